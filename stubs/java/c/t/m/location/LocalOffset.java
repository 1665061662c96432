// Stand-in for the location SDK's position in the map's datum (GCJ-02): latitude, longitude.
package c.t.m.location;

public class LocalOffset {
    private final double latitude;
    private final double longitude;

    public LocalOffset(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
