// Stand-in for the fusion-location SDK's satellite summary: visible and used satellites.
package com.tencent.map.fusionlocation.model;

public class TencentGnssInfo {
    private final int visibleNum;
    private final int usedNum;

    public TencentGnssInfo(int visibleNum, int usedNum) {
        this.visibleNum = visibleNum;
        this.usedNum = usedNum;
    }

    public int getVisibleNum() {
        return visibleNum;
    }

    public int getUsedNum() {
        return usedNum;
    }
}
