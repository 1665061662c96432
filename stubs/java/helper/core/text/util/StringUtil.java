// Stand-in for a shared logging helper (missing from the tree): builds a message and logs an
// exception with it through TLog.
package helper.core.text.util;

import com.tencent.map.navi.support.logutil.TLog;

public class StringUtil {
    public static StringBuilder buildMessage(String text) {
        return new StringBuilder(text == null ? "" : text);
    }

    public static void logException(Throwable e, StringBuilder message, String tag, int level) {
        TLog.e(tag, level, message.append(e).toString());
    }
}
