// Stand-in for the SDK's missing string helper that NaviCrashReport joins version parts with.
package mapsdk.common.api.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
