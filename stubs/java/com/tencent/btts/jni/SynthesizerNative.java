// Stand-in for the speech synthesizer's JNI bridge (its native library is not part of this build):
// a() reports the library as not loaded, so Synthesizer takes its own "library not found" path;
// the native calls answer with failure and synthesize nothing.
package com.tencent.btts.jni;

public class SynthesizerNative {
    /** Whether the native library is loaded: never here. */
    public static boolean a() {
        return false;
    }

    public int setDebugLevel(int level) { return -1; }
    public int appendSpeakers(String dir) { return -1; }
    public int appendSpeakersForFiles(String[] files) { return -1; }
    public int cancel(String msgId) { return -1; }
    public int destroy() { return -1; }
    public String[] getAvailableSpeaker() { return new String[0]; }
    public String getBaseVersion() { return ""; }
    public String getSpeakerVersion(String speaker) { return ""; }
    public String getVersion() { return ""; }
    public int initialize(String dir, SynthesizerCallback callback) { return -1; }
    public int initializeForFiles(String[] models, SynthesizerCallback callback) { return -1; }
    public boolean isSupportResource(String model) { return false; }
    public boolean setCpuPowersave(int level) { return false; }
    public int synthesizeByName(String text, int language, String speaker, int speed, int volume, String msgId) { return -1; }
    public int synthesize(String text, int language, int speaker, int speed, int volume, String msgId) { return -1; }
    public int unloadSpeaker(String speaker) { return -1; }
}
