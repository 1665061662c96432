// Stand-in for a navigation SDK type missing from the tree: a point to route from, to or through (latitude, longitude, optional POI id and name).
package com.tencent.map.navi.data;

public class NaviPoi {
    private double latitude;
    private double longitude;
    private String poiId;
    private String poiName;
    private int searchNaviPoiType;

    public NaviPoi(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public NaviPoi(double latitude, double longitude, String poiId) {
        this(latitude, longitude);
        this.poiId = poiId;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getPoiId() { return poiId; }

    public String getPoiName() { return poiName; }

    public int getSearchNaviPoiType() { return searchNaviPoiType; }
}
