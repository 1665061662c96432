/*
 * Plays a short prompt sound from an asset file through an AudioTrack, treating the file's bytes
 * as 16-bit mono PCM at 11025 Hz. play() keeps the bytes of the last asset loaded and calls
 * loadBeep only when the requested path differs from beepPath. It then streams those bytes into a
 * new track, which it stops and releases before returning, so the calling thread is blocked for
 * about the length of the sound. release() drops the cached bytes and path, so the next play()
 * reads the asset again.
 */
package com.tencent.map.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.tencent.map.navi.support.logutil.TLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * 使用AudioTrack播放提示音
 */
public class BeepPlayer {

    private static final String TLOG_TYPE_TTS = "tts";

    private Context mContext;
    /**
     * Bytes of the asset named by beepPath; null after a failed load or after release().
     */
    private byte[] beepData = null;
    //提示音对应asset中的相对路径
    private String beepPath = "";

    public BeepPlayer(Context context) {
        mContext = context;
    }

    /**
     * Sizes the array from available() and reads once. A short read is only logged, and the partly
     * filled array is kept. Any exception clears beepData and returns false. An empty path returns
     * false without touching the cache.
     */
    private boolean loadBeep(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean result = true;
        InputStream input = null;
        try {
            input = mContext.getAssets().open(path);
            int length = input.available();
            beepData = new byte[length];
            int readLength = input.read(beepData);
            if (readLength != length) {
                String errMsg = "audio length: " + length + ", read count: " + readLength;
                TLog.e(TLOG_TYPE_TTS, 1, errMsg);
            }
        } catch (Exception e) {
            TLog.e(TLOG_TYPE_TTS, 1, "init beep", e);
            beepData = null;
            result = false;
        } finally {
            try {
                if (null != input) {
                    input.close();
                }
            } catch (IOException e) {
                TLog.e(TLOG_TYPE_TTS, 1, "init beep", e);
            }
        }

        return result;
    }

    public void play(String filePath, float volume) {
        if (TextUtils.isEmpty(filePath)) {
            TLog.e(TLOG_TYPE_TTS, 1, "play beep illegal path, don't play");
            return;
        }
        // beepPath is assigned only after a successful load, so a path that failed to load is
        // retried on the next call.
        if (!filePath.equals(beepPath)) {
            if (!loadBeep(filePath)) {
                TLog.e(TLOG_TYPE_TTS, 1, "init beep error!!!");
                return;
            }
            beepPath = filePath;
        }
        AudioTrack track = null;
        try {
            int sampleRateInHz = 11025;
            int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            // Twice the platform minimum; the same size also caps each write chunk below.
            int minBufSize = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat) * 2;
            track = new AudioTrack(AudioManager.STREAM_MUSIC,
                    sampleRateInHz, channelConfig, audioFormat,
                    minBufSize, AudioTrack.MODE_STREAM);
            track.setStereoVolume(volume, volume);
            track.play();
            int size = 0;
            // For example, 30000 bytes with minBufSize 4000 go out as seven writes of 4000 and one
            // of 2000. A zero or negative write result ends the loop early.
            while (size < beepData.length) {
                // 最后一块可能不足一个缓冲区大小
                int count = track.write(beepData, size, Math.min(minBufSize, beepData.length - size));
                if (count > 0) {
                    size += count;
                } else {
                    TLog.e(TLOG_TYPE_TTS, 1, "write result: " + count);
                    break;
                }
            }
            // Frames still buffered play out after stop(); release only once they have had time
            // to. A failure here goes to the catch below, which releases the track.
            int framesLeft = size / 2 - track.getPlaybackHeadPosition();
            track.stop();
            // Each 16-bit mono frame is 2 bytes, so framesLeft is size/2 minus the frames already
            // played. For example, 5512 remaining frames at 11025 Hz give 5512*1000/11025 = 499 ms
            // of sleep.
            Thread.sleep(Math.max(0, framesLeft) * 1000L / sampleRateInHz);
            try {
                track.release();
            } catch (Exception e) {
                TLog.e(TLOG_TYPE_TTS, 1, "play beep", e);
            }
        } catch (Exception e) {
            TLog.e(TLOG_TYPE_TTS, 1, "play beep", e);
            if (track != null) {
                track.release();
            }
            return;
        }
    }

    /**
     * The next play() reloads from assets, even for the same path.
     */
    public void release() {
        beepData = null;
        beepPath = "";
    }

}
