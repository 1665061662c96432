// Stand-in for the location SDK's gravity model: the specific force at rest in navigation axes
// (north, east, down), [0, 0, -g], with g from the WGS-84 normal gravity at the given latitude
// (degrees) and altitude (metres).
package c.t.m.location;

public final class QuaternionMath {
    private QuaternionMath() {
    }

    public static double[] gravity(double latitudeDeg, double altitude) {
        double s2 = Math.pow(Math.sin(Math.toRadians(latitudeDeg)), 2);
        double g = 9.7803253359 * (1 + 0.00193185265241 * s2) / Math.sqrt(1 - 0.00669437999013 * s2)
                - 3.086e-6 * altitude;
        return new double[]{0, 0, -g};
    }
}
