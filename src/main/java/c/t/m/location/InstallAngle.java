/*
 * Keeps installation angles and a roll value in volatile statics; setInstallAngles stores the
 * caller's array reference unchanged and logs it.
 */
package c.t.m.location;

import androidx.annotation.Nullable;

public class InstallAngle {

    public static volatile double[] installAngles;

    public static volatile double installRoll;

    public static void setInstallAngles(@Nullable double[] angles) {
        installAngles = angles;
        Logger.print("", "setInstallAngle" + ArrayFormatter.formatDoubles(angles, 6, true));
    }
}
