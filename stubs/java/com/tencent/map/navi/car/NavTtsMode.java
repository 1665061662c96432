// Stand-in for a navigation SDK type missing from the tree: the voice-prompt modes of car guidance.
package com.tencent.map.navi.car;

public enum NavTtsMode {
    MODE_GENERAL(0), MODE_CONCISE(1), MODE_MUTE(2);

    private final int code;

    NavTtsMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
