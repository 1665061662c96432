// Stand-in for the native guidance engine's base (libtxnavengine is not part of this build): keeps
// the voice mode and pause state it is given; a voice request announces nothing.
package com.tencent.map.engine;

public class GuidanceEngine {
    protected int ttsMode;
    protected boolean paused = true;
    protected int ttsRequests;

    public void setTtsMode(int mode) {
        this.ttsMode = mode;
    }

    public void requestTts() {
        ttsRequests++;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
