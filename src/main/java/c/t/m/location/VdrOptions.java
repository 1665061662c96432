/*
 * Plain mutable options for VDR sensor logging, mocking, parameter persistence, car speed and a
 * request interval. NavConfig holds one shared instance, and copyFrom overwrites it field by
 * field.
 */
package c.t.m.location;

public class VdrOptions {
    /**
     * vdr 传感器log输出路径
     */
    public String dirOfVdrSensor = "";
    /**
     * 是否保存vdr传感器数据到本地文件
     */
    public boolean allowLogVdrSensor = false;
    /**
     * 是否记录在core log 中
     */
    public boolean allowLogVdrSensorToCoreLog = false;

    public boolean allowMockGps = false;
    public boolean allowMockSensor = false;
    public boolean saveVdrParamsToSp = false;
    /**
     * 是否允许车速
     */
    public boolean allowCarSpeed = false;

    /**
     * Volatile, so a value written on one thread is seen by readers on another without locking;
     * defaults to 1000.
     */
    public volatile long requestInterval = 1000L;

    /**
     * 获取定义的VDR 文件日志存储目录
     *
     * @return 日志存储目录
     */
    public String getDirOfVdrSensor() {
        return dirOfVdrSensor;
    }

    /**
     * 返回是否允许将Vdr Sensor日志，输出到日志文件，默认为false
     */
    public boolean isAllowLogVdrSensor() {
        return allowLogVdrSensor;
    }

    public boolean isAllowLogVdrSensorToCoreLog() {
        return allowLogVdrSensorToCoreLog;
    }

    public boolean isAllowMockGps() {
        return allowMockGps;
    }

    public boolean isAllowMockSensor() {
        return allowMockSensor;
    }

    public boolean isSaveVdrParamsToSp() {
        return saveVdrParamsToSp;
    }

    public boolean isAllowCarSpeed() {
        return allowCarSpeed;
    }

    public long getRequestInterval() {
        return requestInterval;
    }

    /**
     * The labels use the is-prefixed getter names rather than the field names.
     */
    @Override
    public String toString() {
        return "VdrOptions{"
                + "dirOfVdrSensor='" + dirOfVdrSensor + '\''
                + ", isAllowLogVdrSensor=" + allowLogVdrSensor
                + ", isAllowLogVdrSensorToCoreLog=" + allowLogVdrSensorToCoreLog
                + ", isAllowMockGps=" + allowMockGps
                + ", isAllowMockSensor=" + allowMockSensor
                + ", isSaveVdrParamsToSp=" + saveVdrParamsToSp
                + ", isAllowCarSpeed=" + allowCarSpeed
                + ", requestInterval=" + requestInterval + "" + '}';
    }

    /**
     * Copies all eight fields from that; a null argument throws NullPointerException on the first
     * read.
     */
    public void copyFrom(VdrOptions that) {
        this.dirOfVdrSensor = that.dirOfVdrSensor;
        this.allowLogVdrSensor = that.allowLogVdrSensor;
        this.allowLogVdrSensorToCoreLog = that.allowLogVdrSensorToCoreLog;
        this.allowMockGps = that.allowMockGps;
        this.allowMockSensor = that.allowMockSensor;
        this.saveVdrParamsToSp = that.saveVdrParamsToSp;
        this.allowCarSpeed = that.allowCarSpeed;
        this.requestInterval = that.requestInterval;
    }
}
