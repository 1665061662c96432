package com.tencent.map.voice;

/**
 * 语音合成引擎
 */
public interface TtsEngine {

    /**
     * 初始化
     */
    void init();

    /**
     * 播放指定的文本
     *
     * @param text 要播放的文本
     */
    int playText(String text);

    /**
     * 是否正在播放
     *
     * @return 是否正在播放
     */
    boolean isPlaying();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 设置播放开始和结束的回调
     */
    void setPlayListener(TtsPlayListener listener);

    /**
     * 设置音量
     */
    void setVolume(float volume);

    /**
     * 清理资源
     */
    void destroy();

}
