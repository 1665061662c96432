// Stand-in for the location SDK's date formatting (log file names and log lines).
package c.t.m.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private DateFormatter() {
    }

    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? DEFAULT_PATTERN : pattern, Locale.US);
    }

    public static String format(String pattern, long timeMs) {
        return createFormat(pattern).format(new Date(timeMs));
    }

    public static String formatTime(String pattern, long timeMs) {
        return format(pattern, timeMs);
    }

    public static String formatNow(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }
}
