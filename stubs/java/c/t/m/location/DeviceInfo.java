// Stand-in for the location SDK's device description: the model from android.os.Build and the
// app's map key (manifest meta-data "TencentMapSDK"; empty when the app declares none).
package c.t.m.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getKey() {
        Context c = AppContext.get();
        if (c == null) return "";
        try {
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("TencentMapSDK");
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
