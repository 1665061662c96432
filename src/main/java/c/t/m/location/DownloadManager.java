/*
 * Downloads indoor underlay map data for one building at a time and stores it through
 * UnderlayCache. startDownload reads the cached version and builds a small JSON request. A
 * background thread then encrypts it with the class key, posts it through a lazily created
 * NetworkService, and decrypts and saves the reply. Results reach the caller only as
 * ResultCallback codes: 0 saved, 1 empty reply, 2 network failure, 3 request or reply handling
 * failure, 4 already busy. The volatile downloading flag is set on the caller's thread and cleared
 * by the worker after its callback returns.
 */
package c.t.m.location;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 室内定位底图下载管理类
 *
 */

public class DownloadManager {
	/**
	 * Passed as a string to CryptoUtil both to encrypt requests and to decrypt replies, so both
	 * directions must keep using the same value.
	 */
	private static final char[] key = new char[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};

	/**
	 * Success results (codes 0 and 1) receive a new empty instance; every failure code receives
	 * null.
	 */
	public interface Tag2 {}

	private static volatile DownloadManager instance = null;
	private NetworkService requestService = null;
	/**
	 * Volatile because it is set inside the synchronized startDownload but cleared by the worker
	 * thread without holding the lock.
	 */
	private volatile boolean downloading = false;


	public interface ResultCallback {
		void onResult(int errcode, String message, Tag2 tag);
	}

	/**
	 * Failures found before the thread starts (busy or JSON error) are reported on the caller's
	 * thread and return false; true means a worker was started and the callback will fire later on
	 * that worker.
	 */
	public synchronized boolean startDownload(final Context context, final String building, final ResultCallback callback) {
		if (downloading) {
			callback.onResult(4, "downloading now", null);
			return false;
		}

		int version = UnderlayCache.getVersion(context, building);

		final String json = buildJson(building, version);
		if (json == null) {
			callback.onResult(3, "json prepare error", null);
			return false;
		}

		// Set before the thread starts, so a second call arriving while the download runs is
		// refused with code 4.
		downloading = true;
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				/* 请求服务器 */
				byte[] reqData = encodeRequest(json);
				// A null bundle means the request threw IOException, which is reported as code 2.
				Bundle bundle = requestBundle(context, reqData);
				if (bundle != null) {
					byte[] bytes = bundle.getByteArray("data_bytes");
					parseResponse(context, bytes, callback);
				}
				else {
					callback.onResult(2, "net error", null);
				}
				// Cleared only after the callback has returned, so a startDownload call made from
				// inside the callback is still refused as busy.
				downloading = false;
			}
		}, "underlay_download");
		thread.start();

		return true;
	}

	/**
	 * Double-checked locking; the volatile field lets other threads see the instance only once it
	 * is fully constructed.
	 */
	public static DownloadManager getInstance() {
		if (instance == null) {
			synchronized (DownloadManager.class) {
				if (instance == null) {
					instance = new DownloadManager();
				}
			}
		}
		return instance;
	}

	private DownloadManager() {}

	/**
	 * 编码请求包内容
	 */
	private byte[] encodeRequest(String json) {
		if (Logger.isDebugEnabled()) {
			Logger.debug("DownloadManager", "request json str: " + json);
		}
		// The JSON bytes use the platform default charset.
		return CryptoUtil.encrypt(json.getBytes(), String.valueOf(key));
	}

	/**
	 * 网络请求
	 */
	private Bundle requestBundle(Context context, byte[] reqData) {
		Bundle bundle = null;
		try {
			bundle = getRequestService(context).request(Constants.DOWNLOAD_URL, reqData);
		}
		catch (IOException e) {
			Logger.error("DownloadManager", "net error:", e);
			Logger.report("DLM", "net,#Err," + e.getMessage());
		}
		return bundle;
	}

	/**
	 * 构造json数据
	 */
	@Nullable
	private String buildJson(String building, int version) {
		JSONObject object = new JSONObject();
		try {
			object.put("building", building);
			// Example: building "B2" with cached version 7 gives {"building":"B2","version":7};
			// with version -1 only the building field is sent.
			if (version != -1) {
				object.put("version", version);
			}
			return object.toString();
		}
		catch (Exception e) {
			Logger.error("DownloadManager", "json prepare error:", e);
			Logger.report("DLM", "json," + ExceptionFormatter.format(e));
			return null;
		}
	}

	/**
	 * 解析下行数据包
	 */
	private void parseResponse(Context context, byte[] data, ResultCallback callback) {
		try {
			// A missing or empty payload is reported as code 1 and leaves the cache untouched.
			if (data == null || data.length == 0) {
				callback.onResult(1, "exist", new Tag2() {});
				return;
			}
            /* 解析内容 */
			byte[] decryData = CryptoUtil.decrypt(data, String.valueOf(key));
			if (decryData == null || decryData.length == 0) {
				throw new Exception("decryBytes is null");
			}
			else {
				// The first decrypted byte is read unsigned, so 0xFF becomes 255 rather than -1;
				// the whole array, including that byte, is still passed to save.
				int error_code = (decryData[0] & 0xff);
				// 保存底图数据
				UnderlayCache.save(context, decryData, error_code);
				callback.onResult(0, "ok", new Tag2() {});
			}
		}
		catch (Exception e) {
			// Any exception here, whether from decrypt or save, is reported as code 3.
			Logger.error("DownloadManager", "parse response exception:", e);
			Logger.report("DLM", "parse res," + ExceptionFormatter.format(e));
			callback.onResult(3, "json parse error", null);
		}
	}

	/**
	 * Created on the first request and reused afterwards; only the worker thread calls this, and
	 * the busy flag keeps two workers from running at once.
	 */
	private NetworkService getRequestService(Context context) {
		if (requestService == null) {
			Bundle bundle = new Bundle();
			bundle.putString("channelId", ChannelUtil.getChannelId(context.getPackageName()));
			requestService = NetworkServiceFactory.getInstance().create(context, bundle);
		}
		return requestService;
	}
}
