// Stand-in for the location SDK's short-named string/file helper; only the members called here.
package m.c.a.a;

import java.io.File;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when a file exists at path. */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
