/*
 * Global navigation settings shared through statics: a platform mode, one VdrOptions instance, the
 * last known point, filter constants, two three-element state vectors and names for status codes
 * -1 to 4. resetFilters zeroes both state vectors in place through the FilterState setters.
 */
package c.t.m.location;

import java.util.HashMap;

public class NavConfig {

    public static boolean stableMode = true;
    // 平台模式
    public static final PlatformMode defaultMode = PlatformMode.NORMAL;
    public static final VdrOptions options = new VdrOptions();
    public static volatile GeoPoint2 lastPoint = new GeoPoint2();
    /**
     * Both names refer to one FilterState object, and since FilterState has only static members,
     * that instance carries no state of its own.
     */
    public static final FilterState params = new FilterState(), biasState = params;

    /**
     * Passing fresh arrays works because the setters copy elements into the final arrays instead
     * of replacing them.
     */
    public static void resetFilters() {
        FilterState.setStateA(new double[3]);
        FilterState.setStateB(new double[3]);
    }

    public enum PlatformMode {
        NORMAL,
        AR_NAVI,
        iOS,
        MAPEVA,
    }

    public static class FilterState {
        public static final double ONE_DEGREE_RAD = Math.toRadians(1f);
        public static final double CENTI_DEGREE_RAD = Math.toRadians(0.01);
        /**
         * 3 / sqrt(3) equals sqrt(3), about 1.732.
         */
        public static final double SQRT3_SCALE = 3f / Math.sqrt(3);
        public static final double gyroNoise = ONE_DEGREE_RAD, gyroBiasNoise = CENTI_DEGREE_RAD, positionNoise = SQRT3_SCALE;
        public static final double[] scaleFactors = new double[]{
                1.52587125, 1.21297072, 1.47158771
        };
        public static final double[] noiseLimits = new double[]{
                100, 50, ONE_DEGREE_RAD, ONE_DEGREE_RAD, Math.toRadians(180), 1, ONE_DEGREE_RAD
        };
        public static final double[] stateA = new double[3];
        public static final double[] stateB = new double[3];

        /**
         * Copies exactly three elements; a shorter input writes what it has and then throws
         * ArrayIndexOutOfBoundsException.
         */
        public static void setStateA(double[] values) {
            for (int i = 0; i < stateA.length; i++) {
                stateA[i] = values[i];
            }
        }

        public static void setStateB(double[] values) {
            for (int i = 0; i < stateB.length; i++) {
                stateB[i] = values[i];
            }
        }
    }

    public static final HashMap<Integer, String> statusNames = new HashMap<Integer, String>();

    static {
        // 状态名称
        statusNames.put(-1, "never_has_gps");
        statusNames.put(0, "not_inited");
        statusNames.put(1, "stable_and_gps");
        statusNames.put(2, "stable_and_no_gps");
        statusNames.put(3, "unstable_and_gps");
        statusNames.put(4, "unstable_and_no_gps");
    }

}
