// Stand-in for the navigation SDK's traffic-refresh callback (missing from the tree).
package com.tencent.map.traffic;

import com.tencent.map.ama.data.route.TrafficBatchRsp;

public interface TrafficRefreshCallback {
    TrafficReqParam buildRequestParam(int type);

    void onTrafficResult(TrafficBatchRsp rsp, int type);
}
