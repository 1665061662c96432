// Stand-in for the location SDK's device description: the model from android.os.Build.
package c.t.m.location;

import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
