// Stand-in for the navigation SDK's download callback (missing from the tree).
package com.tencent.map.download;

public interface DownloadListener {
    void onDownloadSuccess(String url, byte[] data);

    void onDownloadFailed(String url, int code);

    void onDownloadError(String url);
}
