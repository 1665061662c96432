// Stand-in for the fusion-location SDK's listener of high-frequency location info.
package com.tencent.map.fusionlocation;

import c.t.m.location.HighFreqLocInfoData;

public interface HighFreqLocInfoListener {
    void OnHighFreqLocInfoUpdate(HighFreqLocInfoData data);
}
