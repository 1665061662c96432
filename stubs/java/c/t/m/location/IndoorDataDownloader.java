// Stand-in for the location SDK's indoor map data service and its file loader. The indoor data
// service and its file format are the vendor's and are not available here: no layout or floor
// data is ever loaded, so indoor filters stay uninitialised.
package c.t.m.location;

import java.io.File;

public final class IndoorDataDownloader {
    private static final IndoorDataDownloader INSTANCE = new IndoorDataDownloader();

    private IndoorDataDownloader() {
    }

    public static IndoorDataDownloader getInstance() {
        return INSTANCE;
    }

    public MapLayout loadMapLayout(File dir, String building, String floor) {
        return null;
    }

    public FloorMapData loadFloorMap(File dir, String building) {
        return null;
    }
}
