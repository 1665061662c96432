// Stand-in for the speech synthesizer's observer interface (missing from the tree): the results
// Synthesizer relays from its engine.
package com.tencent.btts.api;

public interface SynthesizerObserver {
    void onDataRet(byte[] data, boolean isBegin, boolean isEnd, String msgId);

    void onErrorRet(int retCode, String retMsg, String msgId);

    void onInfomationRet(int retCode, String retMsg, String msgId);

    void onLogCallback(int level, String message);
}
