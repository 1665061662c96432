// Stand-in for the speech synthesizer's native callback (missing from the tree): relays the
// engine's results to the observer it was made with.
package com.tencent.btts.jni;

import com.tencent.btts.api.SynthesizerObserver;

public class SynthesizerCallback {
    private final SynthesizerObserver observer;

    public SynthesizerCallback(SynthesizerObserver observer) {
        this.observer = observer;
    }

    public void onDataRet(byte[] data, boolean isBegin, boolean isEnd, String msgId) {
        observer.onDataRet(data, isBegin, isEnd, msgId);
    }

    public void onErrorRet(int retCode, String retMsg, String msgId) {
        observer.onErrorRet(retCode, retMsg, msgId);
    }
}
