// Stand-in for the route-match SDK's resource paths.
package com.tencent.map.geolocation.routematch.bean.init;

public class ResourceConfig {
    private String locConfigPath;
    private String logPath;
    private int npdLog;
    private String offlineDataPath;
    private String onlineDataPath;
    private String imei;
    private String hmmModelPath;

    public void setLocConfigPath(String locConfigPath) {
        this.locConfigPath = locConfigPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setNpdLog(int npdLog) {
        this.npdLog = npdLog;
    }

    public void setOfflineDataPath(String offlineDataPath) {
        this.offlineDataPath = offlineDataPath;
    }

    public void setOnlineDataPath(String onlineDataPath) {
        this.onlineDataPath = onlineDataPath;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getHmmModelPath() {
        return hmmModelPath;
    }
}
