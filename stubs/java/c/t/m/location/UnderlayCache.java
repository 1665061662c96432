// Stand-in for the location SDK's cache of downloaded indoor base maps: the last answer of the
// download service is kept in the app's files (underlay/<version>.dat); the version is the
// newest one kept, -1 when none.
package c.t.m.location;

import android.content.Context;

import java.io.File;

public final class UnderlayCache {
    private UnderlayCache() {
    }

    private static File dir(Context context) {
        return new File(context.getFilesDir(), "underlay");
    }

    public static int getVersion(Context context, String building) {
        File[] files = dir(context).listFiles();
        int version = -1;
        if (files != null) {
            for (File f : files) {
                try {
                    version = Math.max(version, Integer.parseInt(f.getName().replace(".dat", "")));
                } catch (NumberFormatException e) {
                    // not a cache file
                }
            }
        }
        return version;
    }

    public static void save(Context context, byte[] data, int version) {
        FileUtil.writeBytes(new File(dir(context), version + ".dat"), data, false);
    }
}
