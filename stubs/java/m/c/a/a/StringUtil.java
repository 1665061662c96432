// Stand-in for the location SDK's short-named helper class; only the members called here (file
// check, log-line builders, heading accumulation).
package m.c.a.a;

import java.io.File;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when a file exists at path. */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder appendFields(StringBuilder sb, String... parts) {
        for (String p : parts) sb.append(p);
        return sb;
    }

    /** sum plus the east component of a step of length distance along heading (radians from north). */
    public static double fuseAngle(double heading, double distance, double sum) {
        return sum + Math.sin(heading) * distance;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder joinBuilder(String... parts) {
        return appendFields(new StringBuilder(), parts);
    }

    public static String appendAll(StringBuilder sb, String... parts) {
        return appendFields(sb, parts).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
