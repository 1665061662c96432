package com.calsalix.basemvvm.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The click feedback sound of the base pages: {@link #play(int)} sounds a short beep for the given
 * number of milliseconds.
 */
public class SoundPoolManager {
    public final Context context;
    private ToneGenerator tone;

    public SoundPoolManager(Context context) {
        this.context = context;
    }

    public void play(int durationMs) {
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME / 2);
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, durationMs);
    }
}
