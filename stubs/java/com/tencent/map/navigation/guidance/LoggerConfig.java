// Stand-in for the native guidance engine's log switch (libtxnavengine is not part of this build).
package com.tencent.map.navigation.guidance;

public final class LoggerConfig {
    private static final LoggerConfig INSTANCE = new LoggerConfig();
    private boolean logOn;

    public static LoggerConfig getLoggerConfig() {
        return INSTANCE;
    }

    public void setLogOn(boolean logOn) {
        this.logOn = logOn;
    }

    public boolean isLogOn() {
        return logOn;
    }
}
