/*
 * Static entry points that forward speaking requests and the playing query to the TtsHelper
 * singleton, so callers need no instance.
 */
package com.tencent.map.voice;

import android.content.Context;

import com.tencent.map.navi.data.NaviTts;

/**
 * 提供语音播报能力
 */
public class TtsFacade {

    /**
     * 播报语音
     *
     * @param tts       要播报的语音
     * @param interrupt 是否打断当前播报语音
     */
    public static void speak(NaviTts tts, Context context, boolean interrupt) {
        TtsHelper.getInstance().speak(tts, context, interrupt);
    }

    /**
     * 当前是否正在播报语音
     */
    public static boolean isPlaying() {
        return TtsHelper.getInstance().isPlaying();
    }

}
