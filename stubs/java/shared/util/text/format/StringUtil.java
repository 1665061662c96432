// Stand-in for the navigation SDK's string-builder helper.
package shared.util.text.format;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
