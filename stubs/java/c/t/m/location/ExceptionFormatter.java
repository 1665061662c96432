// Stand-in for the location SDK's helper class of that name: exception text, the header line of
// its log files (device and system), and the log files' encryption key, which is not in the tree
// (a placeholder, as the tree's own DownloadManager key).
package c.t.m.location;

public final class ExceptionFormatter {
    public static final String key = "KEY_PLACEHOLDER";

    private ExceptionFormatter() {
    }

    public static String format(Throwable t) {
        return t == null ? "null" : t.getClass().getSimpleName() + ":" + t.getMessage();
    }

    public static void log(String tag, String msg, Throwable t) {
        Logger.error(tag, msg + format(t), t);
    }

    public static String getInfo() {
        return android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL + "," + android.os.Build.VERSION.SDK_INT;
    }
}
