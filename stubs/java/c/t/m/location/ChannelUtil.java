// Stand-in for the location SDK's distribution-channel lookup: the app declares none, so the
// channel is the package name.
package c.t.m.location;

public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannelId(String packageName) {
        return packageName;
    }
}
