// Stand-in for the location SDK's point: latitude/longitude (or planar x/y) and altitude/z.
package c.t.m.location;

public class GeoPoint2 {
    private double x;
    private double y;
    private double z;

    public GeoPoint2() {
    }

    public GeoPoint2(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public GeoPoint2(double x, double y, double z) {
        set(x, y, z);
    }

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public double getLatitude() {
        return x;
    }

    public double getLongitude() {
        return y;
    }

    public double getAltitude() {
        return z;
    }
}
