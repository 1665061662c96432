// Stand-in for the location SDK's indoor map data service and its file loader. The indoor data
// service and its file format are the vendor's and are not available here: a download reports
// failure (-1) and no layout or floor data is ever loaded, so indoor filters stay uninitialised.
package c.t.m.location;

import android.content.Context;
import android.os.Bundle;

import java.io.File;

public final class IndoorDataDownloader {
    private static final IndoorDataDownloader INSTANCE = new IndoorDataDownloader();

    private IndoorDataDownloader() {
    }

    public static IndoorDataDownloader getInstance() {
        return INSTANCE;
    }

    /** Told when a building's data download ends; codes 0 and 1 mean the data is there. */
    public interface DownloadCallback {
        void onFinish(int code, String message, Bundle data);
    }

    /** Returns whether a download started; none can here, the callback gets -1. */
    public boolean download(Context context, String building, DownloadCallback callback) {
        callback.onFinish(-1, "no indoor data service", null);
        return false;
    }

    public MapLayout loadMapLayout(File dir, String building, String floor) {
        return null;
    }

    public FloorMapData loadFloorMap(File dir, String building) {
        return null;
    }
}
