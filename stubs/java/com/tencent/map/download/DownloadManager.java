// Stand-in for the navigation SDK's download manager (missing from the tree): fetches a URL with a
// GET through the network-layer stand-in on the SDK's worker pool and reports to the listener;
// cancelled listeners hear nothing more.
package com.tencent.map.download;

import com.tencent.map.bitmap.ExecutorHolder;
import com.tencent.map.tools.net.NetManager;
import com.tencent.map.tools.net.NetResponse;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Set<DownloadListener> cancelled = Collections.newSetFromMap(new WeakHashMap<>());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final String url, final DownloadListener listener) {
        synchronized (cancelled) {
            cancelled.remove(listener);
        }
        ExecutorHolder.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                NetResponse response = NetManager.getInstance().builder().url(url).doGet();
                synchronized (cancelled) {
                    if (listener == null || cancelled.contains(listener)) {
                        return;
                    }
                }
                if (response.exception != null) {
                    listener.onDownloadError(url);
                } else if (response.statusCode == 200 && response.data != null && response.data.length > 0) {
                    listener.onDownloadSuccess(url, response.data);
                } else {
                    listener.onDownloadFailed(url, response.statusCode);
                }
            }
        });
    }

    /** Stops reporting to the listener (the URL is not used to narrow it down). */
    public void cancel(String url, DownloadListener listener) {
        if (listener != null) {
            synchronized (cancelled) {
                cancelled.add(listener);
            }
        }
    }
}
