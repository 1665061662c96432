/*
 * Wraps one streaming AudioTrack for 16 kHz mono 16-bit PCM, created once in the constructor and
 * reused for every write. playing is a flag that only write() and stop() set; it is not read back
 * from the track's state.
 */
package com.tencent.map.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * 封装操作AudioTrack播放语音的接口
 */
public class PcmPlayer {

    private final AudioTrack track;
    private volatile boolean playing = false;

    public PcmPlayer() {
        int sampleInHz = 16000;
        int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // The minimum buffer is queried for 32000 Hz, twice the 16000 Hz the track is built with.
        int bufferSize = AudioTrack.getMinBufferSize(sampleInHz * 2, channelConfig, audioFormat);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleInHz, channelConfig,
                audioFormat, bufferSize, AudioTrack.MODE_STREAM);
    }

    public void write(byte[] data, boolean start, boolean finished) {
        track.write(data, 0, data.length);
        // Data is written before play(), so the first chunk is already buffered when playback
        // starts.
        if (start) {
            track.play();
            playing = true;
        }
        if (finished) {
            playing = false;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVolume(float volume) {
        track.setStereoVolume(volume, volume);
    }

    public void stop() {
        // AudioTrack.flush() discards queued data only while the track is paused or stopped, so it
        // is the flush after pause() that clears pending audio.
        track.flush();
        track.pause();
        track.flush();

        playing = false;
    }

}
