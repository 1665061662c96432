/*
 * Bridges native NPD requests to the Java downloader. init registers this object as the native
 * callback, netRequest passes the request bytes to NpdDownloadMgr, and the download outcome is
 * pushed back to native code. mLock serializes init, destroy, the destroy flag and result
 * delivery, so a result is never handed to native code while the callback is being set or removed.
 */
package com.tencent.map.geolocation.npd;

import c.t.m.location.Logger;

public class NpdEngine implements NpdJNI.NpdCallback {

    private static final String TAG = "NpdEngine";

    private final byte[] mLock = new byte[0];
    private volatile boolean mIsNpdDestroy;

    public void destroy() {
        Logger.debug(TAG, "destroy");
        synchronized (mLock) {

            NpdJNI.NpdRemoveCallback();

            NpdDownloadMgr.getInstance().destroy();
        }
    }

    public void init() {
        Logger.debug(TAG, "init");
        synchronized (mLock) {

            NpdJNI.NpdSetCallback(this);
        }
    }

    /**
     * A non-empty response is forwarded with NpdOnlineSetResponse. An empty response or a failure
     * calls NpdOnlineCancelBlock for the same regionNumber. Once setNpdDestroy(true) has been
     * called, results are dropped without any native call.
     */
    @Override
    public void netRequest(final int regionNumber, byte[] bytes) {
        NpdDownloadMgr.getInstance().downloadRouteData(bytes, new NpdResultCallback<NpdResponse>() {
            @Override
            public void onSuccess(NpdResponse response) {
                synchronized (mLock) {
                    if (mIsNpdDestroy) {
                        return;
                    }

                    if (response != null && response.responseData.length > 0) {
                        Logger.debug(TAG, "netRequest onSuccess, data length: " + response.responseData.length);
                        NpdJNI.NpdOnlineSetResponse(response.responseData);
                    } else {
                        Logger.debug(TAG, "netRequest onSuccess, data length: zero");
                        NpdJNI.NpdOnlineCancelBlock(regionNumber);
                    }
                }
            }

            @Override
            public void onFail(String error) {
                synchronized (mLock) {
                    if (mIsNpdDestroy) {
                        return;
                    }

                    Logger.debug(TAG, "netRequest onFail");

                    NpdJNI.NpdOnlineCancelBlock(regionNumber);
                }
            }
        });
    }

    public void setNpdDestroy(boolean isNpdDestroy) {
        synchronized (mLock) {
            mIsNpdDestroy = isNpdDestroy;
        }
    }
}
