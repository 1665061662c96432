/*
 * Stores two VDR settings through Prefs: whether the vehicle is still, which defaults to false,
 * and the INS filter mode, which defaults to -1.
 */
package c.t.m.location;

public class VdrConfig {
    private static final String kVehicleStillState = "VDR_IS_VEHICLE_STILL";
    private static final String kInsFilterMode = "VDR_INS_FILTER_MODE";

    public static void setVehicleStill(boolean flag) {
        Prefs.put(kVehicleStillState, flag);
    }

    public static int getInsFilterMode() {
        return Prefs.get(kInsFilterMode, -1);
    }

    /**
     * Writes both defaults back, so later reads return the same values as a fresh store.
     */
    public static void resetVdrState() {
        setVehicleStill(false);
        setInsFilterMode(-1);
    }

    public static boolean isVehicleStill() {
        return Prefs.get(kVehicleStillState, false);
    }

    public static void setInsFilterMode(int mode) {
        Prefs.put(kInsFilterMode, mode);
    }
}
