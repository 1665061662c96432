// Stand-in for the SDK's missing drawing helper used by TrafficColorBar: the offset that centres an
// item in a span, plus a base offset.
package app.common.util.helper;

public final class StringUtil {
    private StringUtil() {
    }

    public static int offsetCenter(int span, int size, int divisor, int base) {
        return (span - size) / divisor + base;
    }
}
