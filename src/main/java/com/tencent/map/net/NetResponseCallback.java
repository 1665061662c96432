/*
 * Base callback whose convert returns the raw response unchanged and passes successes to
 * handleResponse. onResponse, onCancel and onError do nothing until a subclass overrides them.
 */
package com.tencent.map.net;

import com.tencent.map.tools.net.NetResponse;

import sdk.common.navauth.callback.ResultCallback;

/**
 *  请求回调，convert 直接返回原始响应
 */
public class NetResponseCallback implements ResultCallback<NetResponse> {

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(NetResponse resp) {
        handleResponse(resp);
    }

    @Override
    public NetResponse convert(NetResponse from) {
        return from;
    }

    public void handleResponse(NetResponse resp) {
    }

    public void onResponse(Object response) {
    }

    @Override
    public void onError(Exception e) {

    }
}
