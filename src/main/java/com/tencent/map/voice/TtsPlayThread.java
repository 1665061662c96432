/*
 * Worker thread that starts itself in its constructor and drains queue. Each pass takes the head
 * item, requests transient audio focus, plays the item's optional beep, and then hands the text to
 * engine.playText. Producers add items under lock and call notify. The engine's onStop callback
 * abandons focus and forwards start and stop events to every registered listener. Once running is
 * false, the loop ends, waits two seconds and destroys the engine on this thread.
 */
package com.tencent.map.voice;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.voice.engine.TtsEngineImpl;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 处理播放tts的线程
 */
public class TtsPlayThread extends Thread {

    private static final String TLOG_TYPE_TTS = "tts";

    public boolean running;
    /**
     * Monitor that guards queue and serves for wait/notify between producers and this thread.
     */
    public final byte[] lock = new byte[0];
    public ArrayList<NaviTts> queue = new ArrayList<NaviTts>();
    public AudioManager audioManager; //用于请求音频焦点
    public TtsEngine engine; //语音合成引擎
    public BeepPlayer beeper; //滴声音播放器
    public float volume = 1.0f; //播放音量
    /**
     * The same instance is passed to both requestAudioFocus and abandonAudioFocus, so the abandon
     * call matches the request.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusChangeListener();
    public CopyOnWriteArrayList<TtsPlayListener> listeners = new CopyOnWriteArrayList<TtsPlayListener>();

    public TtsPlayThread(Context context) {
        super();
        beeper = new BeepPlayer(context.getApplicationContext());
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.running = true;
        this.engine = new TtsEngineImpl(context.getApplicationContext());
        engine.init();
        engine.setPlayListener(new TtsPlayListener() {

            @Override
            public void onStart(String text) {
                for (TtsPlayListener listener : listeners) {
                    listener.onStart(text);
                }
            }

            @Override
            public void onStop(String text, boolean interrupt) {
                // Reads the field once into a local, because release() can null it from another
                // thread.
                AudioManager manager = audioManager;
                if (null != manager) {
                    manager.abandonAudioFocus(focusListener);
                }

                for (TtsPlayListener listener : listeners) {
                    listener.onStop(text, interrupt);
                }
            }
        });
        // The thread starts at construction; callers never call start() themselves.
        start();
    }

    @Override
    public void run() {
        while (running) {
            NaviTts tts = null;
            synchronized (lock) {
                if (!queue.isEmpty()) {
                    tts = queue.remove(0);
                    // Each taken item whose priority value is greater than that of the next item
                    // is discarded in favour of the next item. For example, priorities [2, 1, 1]
                    // play the first 1 and leave [1] queued.
                    while (!queue.isEmpty()) {
                        if (tts.getPriority() > queue.get(0).getPriority()) {
                            tts = queue.remove(0);
                        } else {
                            break;
                        }
                    }
                } else {
                    try {
                        // After waking, tts is still null, so the pass ends and the running check
                        // is made again.
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (null == tts) {
                continue;
            }
            String text = tts.getText();
            // An item with empty text is skipped entirely, including its beep.
            if (TextUtils.isEmpty(text)) {
                continue;
            }

            AudioManager manager = audioManager;
            if (null != manager) {
                int status = manager.requestAudioFocus(focusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    TLog.d(TLOG_TYPE_TTS, 4, "audio focus request granted");
                }
            }
            //播放提示音
            if (!TextUtils.isEmpty(tts.getAssetPath())) {
                // The beep plays to completion on this thread before the text starts.
                beeper.play(tts.getAssetPath(), volume);
            }
            // Runs whether or not audio focus was granted.
            engine.playText(text);
        }

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }
        engine.destroy();
    }

    private class AudioFocusChangeListener implements android.media.AudioManager.OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
            TLog.d(TLOG_TYPE_TTS, 2, "audio focus changed focusChange: " + focusChange);
        }
    }

}
