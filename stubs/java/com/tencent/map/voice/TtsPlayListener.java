// Stand-in for the navigation SDK's TTS playback listener (missing from the tree): told when an
// engine starts and stops saying a text.
package com.tencent.map.voice;

public interface TtsPlayListener {
    void onStart(String text);

    void onStop(String text, boolean interrupt);
}
