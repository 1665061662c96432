// Stand-in for the location SDK's exception text helper.
package c.t.m.location;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Throwable t) {
        return t == null ? "null" : t.getClass().getSimpleName() + ":" + t.getMessage();
    }

    public static void log(String tag, String msg, Throwable t) {
        Logger.error(tag, msg + format(t), t);
    }
}
