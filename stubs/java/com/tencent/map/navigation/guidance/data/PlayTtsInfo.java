// Stand-in for the native guidance engine's voice-prompt record (missing from the tree): the text
// and the prompt and beep kinds that the engine hands to the TTS glue.
package com.tencent.map.navigation.guidance.data;

public class PlayTtsInfo {
    public String text;
    public int ttsType;
    public int beepType;
}
