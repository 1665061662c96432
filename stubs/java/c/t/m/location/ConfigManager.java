// Stand-in for the location SDK's cloud configuration. The configuration server is not reached
// here, so every switch reads its default (off).
package c.t.m.location;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
