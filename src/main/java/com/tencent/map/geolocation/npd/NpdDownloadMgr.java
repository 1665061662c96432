/*
 * Runs network requests for route data on a lazily created cached thread pool and reports each
 * result to a caller-supplied callback. downloadRouteData wraps the request bytes in a
 * DownloadTask that shares one HttpClient. destroy shuts the pool down and drops it, so the next
 * request starts a fresh pool. Both methods are synchronized on the singleton, so submitting and
 * shutting down never interleave.
 */
package com.tencent.map.geolocation.npd;

import android.os.Bundle;

import c.t.m.location.ConfigManager;
import c.t.m.location.AppContext;
import c.t.m.location.Constants;
import c.t.m.location.Logger;
import c.t.m.location.HashUtil;
import c.t.m.location.DeviceInfo;
import c.t.m.location.DefaultHttpClient;
import c.t.m.location.HttpClient;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * 线程池，请求管理
 */
public class NpdDownloadMgr {

    private static String URL = Constants.SERVER_URL;
    private static final String TAG = "NpdDownloadMgr";
    private static NpdDownloadMgr mInstance = null;

    public static NpdDownloadMgr getInstance() {
        if (mInstance == null) {
            synchronized (NpdDownloadMgr.class) {
                if (mInstance == null) {
                    mInstance = new NpdDownloadMgr();
                }
            }
        }
        return mInstance;
    }

    private NpdDownloadMgr() {

    }

    /**
     * Built once per instance from the application context, an MD5 hash of the device key and the
     * boolean config value set_enable_halley; every task uses this same client.
     */
    private final HttpClient mHttpClient = new DefaultHttpClient(AppContext.get(),
            HashUtil.create(DeviceInfo.getKey(), "MD5"),
            ConfigManager.getInstance().getBoolean("set_enable_halley"));

    private ExecutorService mDownloadExecutor;

    public synchronized void destroy() {
        if (mDownloadExecutor != null && !mDownloadExecutor.isShutdown()) {
            mDownloadExecutor.shutdown();
            mDownloadExecutor = null;
        }
    }

    /**
     * The callback runs on a pool thread, not on the caller's thread.
     */
    public synchronized void downloadRouteData(byte[] param, NpdResultCallback<NpdResponse> callback) {
        if (mDownloadExecutor == null) {
            mDownloadExecutor = Executors.newCachedThreadPool();
        }

        if (!mDownloadExecutor.isShutdown()) {
            mDownloadExecutor.submit(new DownloadTask(param, callback, mHttpClient));
        } else {
            Logger.debug(TAG, "thread pool is shutdown");
        }
    }


    public static class DownloadTask implements Runnable {

        private byte[] param;
        private HttpClient httpClient;
        private NpdResultCallback<NpdResponse> callback;

        public DownloadTask(byte[] param, NpdResultCallback<NpdResponse> callback, HttpClient httpClient) {
            this.param = param;
            this.callback = callback;
            this.httpClient = httpClient;
        }

        /**
         * Each run re-reads the server address from Constants.SERVER_URL. A non-empty data_bytes
         * array in the returned Bundle leads to onSuccess. A missing or zero-length array leads to
         * onFail with "response is null", and an IOException leads to onFail with its message.
         */
        @Override
        public void run() {
            try {
                URL = Constants.SERVER_URL;
                Bundle bundle = httpClient.request(URL, param);
                byte[] response = bundle.getByteArray("data_bytes");
                if (response != null && response.length > 0) {
                    NpdResponse resp = new NpdResponse();
                    resp.responseData = response;
                    callback.onSuccess(resp);
                } else {
                    callback.onFail("response is null");
                }
            } catch (IOException e) {
                callback.onFail(e.getMessage());
            }
        }
    }
}
