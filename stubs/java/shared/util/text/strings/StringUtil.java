// Stand-in for a string helper of the crash/analytics SDK (not served): joins strings and formats
// the current time.
package shared.util.text.strings;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The current time in the given format (the format is shared, so it is used under its lock). */
    public static String formatDate(SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date());
        }
    }
}
