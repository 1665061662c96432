/*
 * Runs HTTP requests off the caller's thread and reports each result to a callback. One lazily
 * created process-wide instance owns a single HTTP client, built once in the constructor. It also
 * owns an executor that downloadRouteData creates on first use. destroy shuts that executor down
 * and drops it, so a later download starts a fresh pool. Both methods synchronize on the instance,
 * which keeps executor creation and shutdown from interleaving.
 */
package com.tencent.map.geolocation.routematch.net;

import c.t.m.location.ConfigManager;
import c.t.m.location.AppContext;
import c.t.m.location.Logger;
import c.t.m.location.HashUtil;
import c.t.m.location.DeviceInfo;
import c.t.m.location.DefaultHttpClient;
import c.t.m.location.HttpClient;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetDownloadMgr {
	private static final String TAG = "NetDownloadMgr";

	private final HttpClient mHttpClient;

	private ExecutorService mDownloadExecutor;

	private static NetDownloadMgr mInstance;
	private NetDownloadMgr() {
		// The client gets the application context, an MD5 hash of the device key and the boolean
		// config flag set_enable_halley. These are read only once, when the instance is first
		// created.
		mHttpClient = new DefaultHttpClient(AppContext.get(),
				HashUtil.create(DeviceInfo.getKey(), "MD5"), ConfigManager.getInstance().getBoolean("set_enable_halley"));
	}

	public static NetDownloadMgr getInstance() {
		if (mInstance == null) {
			synchronized (NetDownloadMgr.class) {
				if (mInstance == null) {
					mInstance = new NetDownloadMgr();
				}
			}
		}
		return mInstance;
	}

	public synchronized void destroy() {
		if (mDownloadExecutor != null && !mDownloadExecutor.isShutdown()) {
			mDownloadExecutor.shutdown();
			mDownloadExecutor = null;
		}
	}

	public synchronized void downloadRouteData(String urlHost, byte[] param,final NetResultCallback<NetResponse> callback) {
		if (mDownloadExecutor == null) {
			mDownloadExecutor = Executors.newCachedThreadPool();
		}
		if (!mDownloadExecutor.isShutdown()) {
			mDownloadExecutor.submit(new DownloadTask(urlHost,param,callback,mHttpClient));
		}else {
			Logger.info(TAG,"thread pool is shutdown");
		}
	}


	/**
	 * Performs one request on a pool thread, so the callback runs on that thread and not on the
	 * thread that submitted the task.
	 */
	public static class DownloadTask implements Runnable {
		private byte[] param;
		private NetResultCallback<NetResponse> callback;
		private HttpClient httpClient;
		private String url = "";

		public DownloadTask(String url,byte[] param,NetResultCallback<NetResponse> callback,HttpClient httpClient){
			this.param = param;
			this.callback = callback;
			this.httpClient = httpClient;
			this.url = url;
		}

		@Override
		public void run() {
			try {
				// The body is read from the data_bytes entry of the result. A null or zero-length
				// array goes to onFail with a fixed message. Only IOException is caught here, and
				// its message becomes the failure text.
				byte[] data = httpClient.request(url,param).getByteArray("data_bytes");
				if (data != null && data.length > 0) {
					NetResponse response = new NetResponse();
					response.responseData = data;
					callback.onSuccess(response);
				}else {
					callback.onFail("response is null");
				}
			} catch (IOException e) {
				callback.onFail(e.getMessage());
			}
		}
	}

}
