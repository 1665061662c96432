// Stand-in for the location SDK's dead-reckoning debug text: the current options.
package c.t.m.location;

public final class VdrDebugInfo {
    private VdrDebugInfo() {
    }

    public static String describe() {
        return "mode=" + NavConfig.defaultMode + ",stable=" + NavConfig.stableMode + ",options=" + NavConfig.options;
    }
}
