// Stand-in for the navigation SDK's speech engine (its native synthesizer is not part of this
// build): silent. Each text is "played" at once: the listener hears start and stop, no audio is made.
package com.tencent.map.voice.engine;

import android.content.Context;

import com.tencent.map.voice.TtsEngine;
import com.tencent.map.voice.TtsPlayListener;

public class TtsEngineImpl implements TtsEngine {
    private volatile TtsPlayListener listener;
    private volatile boolean playing;
    private float volume = 1.0f;

    public TtsEngineImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public int playText(String text) {
        TtsPlayListener l = listener;
        playing = true;
        if (l != null) {
            l.onStart(text);
        }
        playing = false;
        if (l != null) {
            l.onStop(text, false);
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void setPlayListener(TtsPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void destroy() {
        listener = null;
        playing = false;
    }
}
