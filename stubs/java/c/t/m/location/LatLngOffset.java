// Stand-in for the location SDK's WGS-84 position, convertible to the map's datum (GCJ-02).
package c.t.m.location;

public class LatLngOffset {
    private final double latitude;
    private final double longitude;

    public LatLngOffset(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LocalOffset toGcj() {
        GeoPoint2 p = new GeoPoint2();
        CoordConverter.convertDefault(p, latitude, longitude);
        return new LocalOffset(p.getLatitude(), p.getLongitude());
    }
}
