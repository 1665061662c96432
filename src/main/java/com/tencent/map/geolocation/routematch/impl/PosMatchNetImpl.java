/*
 * Bridges the native route-matching engine to the network layer: init registers this object with
 * RmJni as its network callback, the engine then calls request with a URL and body, and the
 * download manager's asynchronous result is passed back through RmJni.setNetResponse with a status
 * code. Both result callbacks and setNpdDestroy share mLock, so once setNpdDestroy(true) has
 * returned no later result reaches native code.
 */
package com.tencent.map.geolocation.routematch.impl;

import c.t.m.location.Logger;

import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.map.geolocation.routematch.net.NetDownloadMgr;
import com.tencent.map.geolocation.routematch.net.NetResponse;
import com.tencent.map.geolocation.routematch.net.NetResultCallback;

/**
 * <p>
 *    RM的网络请求模块
 * </p>
 */
public class PosMatchNetImpl implements RmJni.NativeNetCallback {
    
    private static final String TAG = "PosMatchNetImpl";
    private final byte[] mLock = new byte[0];
    /**
     * Checked under mLock in both result callbacks; when true, the result is dropped instead of
     * being handed to native code. Only setNpdDestroy changes it.
     */
    private volatile boolean mIsDestroy;
    
    /**
     * Status codes passed as the first argument to RmJni.setNetResponse: 1 goes with the payload,
     * -1 with null when the response is null or empty, and -2 with the failure message bytes.
     */
    private final int CODE_SUCCESS = 1;
    // 返回数据为空
    private final int CODE_SIZE_ZERO = -1;
    // 其他情况(失败等)
    private final int CODE_OTHER = -2;
    /**
     * When false, request returns at once and native code gets no response at all for that call.
     */
    private boolean isUseNetwork = true;
    
    public void destroy() {
        Logger.debug(TAG, "destroy");
        synchronized (mLock) {
            NetDownloadMgr.getInstance().destroy();
        }
    }
    
    public void init() {
        Logger.debug(TAG, "init");
        synchronized (mLock) {
            RmJni.setNetCallback(this);
        }
    }
    
    @Override
    public void request(String url, byte[] body) {
        // body must be non-null, since its length is read for logging before anything else
        // happens.
        Logger.debug(TAG, "request url =  " + url + " body len = " + body.length);
        if (!isUseNetwork) {
            Logger.debug(TAG, "user config not allow npd use network");
            return;
        }
        NetDownloadMgr.getInstance().downloadRouteData(url, body,
                new NetResultCallback<NetResponse>() {
                    @Override
                    public void onFail(String message) {
                        // Taking mLock here orders delivery against setNpdDestroy, so a result
                        // cannot slip through while the flag is being changed.
                        synchronized (mLock) {
                            if (mIsDestroy) {
                                return;
                            }
                            Logger.debug(TAG, "native request onFail reason " + message);
                            // The failure text becomes the payload, encoded with the platform
                            // default charset.
                            RmJni.setNetResponse(CODE_OTHER, message.getBytes());
                        }
                        
                    }
                    
                    @Override
                    public void onSuccess(NetResponse netResponse) {
                        synchronized (mLock) {
                            if (mIsDestroy) {
                                return;
                            }
                            // A null response and a zero-length one are treated alike: for
                            // example, an empty byte array yields code -1 with no data rather than
                            // code 1.
                            if (netResponse != null && netResponse.responseData.length > 0) {
                                Logger.debug(TAG, "native request onSuccess, data length: " + netResponse.responseData.length);
                                RmJni.setNetResponse(CODE_SUCCESS, netResponse.responseData);
                            } else {
                                Logger.debug(TAG, "native request onSuccess, data length: zero");
                                RmJni.setNetResponse(CODE_SIZE_ZERO, null);
                            }
                        }
                    }
                });
    }
    
    /**
     * 设置是否销毁
     */
    public void setNpdDestroy(boolean isDestroy) {
        synchronized (mLock) {
            mIsDestroy = isDestroy;
        }
    }
    
    public void setUseNetwork(boolean useNetwork) {
        isUseNetwork = useNetwork;
    }
}
