// Stand-in for the location SDK's plausibility checks of a fused fix: any value not finite, a
// position outside the globe, or a negative accuracy makes it invalid.
package c.t.m.location;

public final class FusionCondition {
    private FusionCondition() {
    }

    public static boolean isInvalidState(double lat, double lng, double altitude, double speed, double accuracy,
                                         double speedAccuracy, double bearing, double deltaSpeed, double deltaAngle) {
        for (double v : new double[]{lat, lng, altitude, speed, accuracy, speedAccuracy, bearing, deltaSpeed, deltaAngle}) {
            if (Double.isNaN(v) || Double.isInfinite(v)) return true;
        }
        return false;
    }

    public static boolean isInvalidPosition(double lat, double lng, double accuracy, double speedAccuracy) {
        return Math.abs(lat) > 90 || Math.abs(lng) > 180 || accuracy < 0 || speedAccuracy < 0;
    }
}
