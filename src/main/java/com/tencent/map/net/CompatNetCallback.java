/*
 * Base callback that wraps each raw tools-layer response in the tencentmap NetResponse type, then
 * passes successes to handleResponse. Cancel and error do nothing unless a subclass overrides
 * them.
 */
package com.tencent.map.net;

import com.tencent.tencentmap.net.NetResponse;

import sdk.common.navauth.callback.ResultCallback;

/**
 * 请求回调，将原始响应包装为 tencentmap 的 NetResponse
 */
public class CompatNetCallback implements ResultCallback<NetResponse> {

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(NetResponse resp) {
        handleResponse(resp);
    }

    @Override
    public NetResponse convert(com.tencent.map.tools.net.NetResponse ret) {
        // NetTask calls this on the thread running the request, before onSuccess is posted to the
        // main thread.
        return new NetResponse(ret);
    }

    public void handleResponse(NetResponse resp) {
    }

    @Override
    public void onError(Exception e) {

    }
}
