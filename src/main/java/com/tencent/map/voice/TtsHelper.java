/*
 * Process-wide singleton that feeds NaviTts items to one lazily created TtsPlayThread. It appends
 * each item to the thread's queue under the thread's lock and notifies the thread. The stop and
 * interrupt paths stop the engine and clear the queue under that same lock. Most operations do
 * nothing unless ttsEnabled is set, and that flag changes only on ARM ABIs. release() ends the
 * worker loop and drops the thread, so a later call creates a new one.
 */
package com.tencent.map.voice;

import android.content.Context;

import com.tencent.map.bitmap.CpuAbiUtil;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.support.logutil.TLog;

/**
 * 负责TTS播放的帮助类
 */
public class TtsHelper {

    /**
     * Stays false on non-ARM ABIs, because setTtsEnabled returns there before assigning it.
     */
    private boolean ttsEnabled = false; //是否支持TTS播报
    private static TtsHelper instance;
    private TtsPlayThread player = null;

    private TtsHelper() {
        this.setTtsEnabled(true);
    }

    public static TtsHelper getInstance() {
        if (instance == null) {
            instance = new TtsHelper();
        }
        return instance;
    }

    /**
     * 播放指定的TTS
     *
     * @param tts           要播放的文本
     * @param context       用于访问asset文件夹
     * @param isInterrupted 是否中断当前的TTS
     */
    public void speak(NaviTts tts, Context context, boolean isInterrupted) {
        if (!ttsEnabled) {
            return;
        }

        // Only the context of the first call creates the player; contexts passed later are ignored
        // until release().
        if (null == player) {
            player = new TtsPlayThread(context);
        }

        synchronized (player.lock) {
            if (isInterrupted) {
                // The pending queue is cleared only when the engine reports it is playing. When
                // the engine is idle, queued items stay and the new item is appended after them.
                if (player.engine.isPlaying()) {
                    player.engine.stop();
                    player.queue.clear();
                }
            }
            player.queue.add(tts);
            // Wakes the worker if it is waiting on an empty queue.
            player.lock.notify();
        }
    }

    /**
     * 添加TTS播放监听器
     */
    public void addTtsPlayListener(TtsPlayListener listener) {
        if (!ttsEnabled) {
            return;
        }

        // Falls back to the application context held by TencentNavi. If that is also null, the
        // listener is silently dropped.
        if (null == player && TencentNavi.applicationContext != null) {
            player = new TtsPlayThread(TencentNavi.applicationContext);
        }
        if (null == player) {
            return;
        }

        player.listeners.add(listener);
    }

    /**
     * 获取TTS开关状态
     */
    public boolean getTtsEnable() {
        return ttsEnabled;
    }

    /**
     * 是否正在播放TTS
     */
    public boolean isPlaying() {
        if (null == player) {
            return false;
        }

        return ttsEnabled && player.engine.isPlaying();
    }

    /**
     * 朗读指定模板的文本
     *
     * @param leftTimeDistance 模板
     */
    @Deprecated
    public void readSpeechText(int leftTimeDistance, Context context) {
        // Accepts only 1 to 9, which maps to PROMPTS[0] to PROMPTS[8]; for example, 3 speaks the
        // third prompt. This variant always interrupts.
        if (ttsEnabled && null != context && leftTimeDistance >= 1
                && leftTimeDistance <= 9) {
            NaviTts tts = new NaviTts();
            tts.setPriority(0);
            tts.setText(PROMPTS[leftTimeDistance - 1]);
            speak(tts, context, true);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (null != player) {
            TLog.e("tts", 1, "NaviTtsHelper release");
            synchronized (player.lock) {
                // Wakes the worker so it sees running as false and leaves its loop; the worker
                // then destroys the engine itself. With audioManager nulled, the engine's onStop
                // callback skips abandoning focus.
                player.running = false;
                player.lock.notify();
            }
            player.audioManager = null;
            player.beeper.release();
        }
        player = null;
    }

    /**
     * 删除指定的TTS监听器
     *
     * @param listener 要删除的监听器
     */
    public void removeTtsPlayListener(TtsPlayListener listener) {
        if (null == player) {
            return;
        }

        player.listeners.remove(listener);
    }

    /**
     * 设置是否支持TTS播报
     */
    public boolean setTtsEnabled(boolean enable) {
        // On non-ARM ABIs this returns false and leaves the flag unchanged.
        if (!CpuAbiUtil.isArmAbi()) {
            return false;
        }

        ttsEnabled = enable;

        return ttsEnabled;
    }

    /**
     * 设置TTS播放音量
     *
     * @param volume 播放音量
     */
    public void setVolume(float volume) {
        if (!ttsEnabled) {
            return;
        }

        if (null == player && TencentNavi.applicationContext != null) {
            player = new TtsPlayThread(TencentNavi.applicationContext);
        }
        if (null == player) {
            return;
        }

        // Clamps to [0, 1]: for example, 1.5 becomes 1 and -0.2 becomes 0. The stored value is
        // used for beeps, and the engine gets it directly.
        volume = volume < 0 ? 0 : volume;
        volume = volume > 1 ? 1 : volume;

        player.volume = volume;
        player.engine.setVolume(volume);
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (ttsEnabled && null != player) {
            synchronized (player.lock) {
                player.engine.stop();
                player.queue.clear();
            }
        }
    }

    /**
     * 朗读指定模板的文本
     *
     * @param leftTimeDistance 模板
     * @param interrupt        为true时不打断当前播报
     */
    public void readSpeechText(int leftTimeDistance,
                               boolean interrupt, Context context) {
        if (ttsEnabled && null != context && leftTimeDistance >= 1
                && leftTimeDistance <= 9) {
            NaviTts tts = new NaviTts();
            tts.setPriority(0);
            tts.setText(PROMPTS[leftTimeDistance - 1]);
            // interrupt is inverted: true means keep the current speech, so speak() receives
            // !interrupt.
            speak(tts, context, !interrupt);
        }
    }

    /**
     * 朗读指定内容的的文本
     *
     * @param text      内容
     * @param interrupt 为true时不打断当前播报
     */
    public void readSpeechText(String text, boolean interrupt,
                               Context context) {
        if (ttsEnabled && null != context && null != text && !text.isEmpty()) {
            NaviTts tts = new NaviTts();
            tts.setPriority(0);
            tts.setText(text);
            speak(tts, context, !interrupt);
        }
    }

    /**
     * Indexed by leftTimeDistance - 1 in the readSpeechText variants.
     */
    private static final String[] PROMPTS = {"开始接单了", "停止接单了",
            "您有新的订单，请及时查看", "现在去接乘客上车", "已接到乘客",
            "行程开始，请您提醒乘客系好安全带", "夜间行驶，请您注意行车安全，平台将实时保护司乘安全",
            "已到达目的地，乘客开门时提醒注意后方来车", "请提醒乘客完成支付再下车"};

}
