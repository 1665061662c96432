/*
 * Holds the match of one position against one route, filled key by key by MatchLocationInfo.build
 * from one element of its routeResults array. Most int fields start at -1, so an unset value lines
 * up with the NONE or NULL constant of the matching nested class. The yaw type and yaw duration
 * start at 0 instead. The nested classes collect the int codes meant for the scene and smart
 * fields, but the setters store any int without checking it against them.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class MatchResult {
    /**
     * Stays -1 until setMatchIndex is called; build copies it from the matchIndex key.
     */
    private int mMatchIndex = -1;
    private String mRouteId;
    private String mBusSubUid;
    /**
     * 子类型
     */
    private int mSubType;
    /**
     * Null until setMatchPos is called; build attaches the point only after it has been fully
     * parsed.
     */
    private PosPoint mMatchPos;
    /**
     * @see {@link SceneStatus}
     */
    private int mSceneStatus = -1;
    /**
     * @see {@link SmartLocType}
     */
    private int mSmartType = -1;
    /**
     * @see {@link SmartLocStatus}
     */
    private int mSmartStatus = -1;
    /**
     * 目的地子类型
     */
    private int mDestinationSubtype = -1;
    /**
     * 偏航信息
     */
    private String mYawInfo;
    /**
     * 偏航类型
     */
    private int mYawType = 0;
    /**
     * 偏航持续时长
     */
    private int mOutwayDuringTime = 0;


    public String getBusSubUid() {
        return mBusSubUid;
    }

    public int getDestinationSubtype() {
        return mDestinationSubtype;
    }

    public int getMatchIndex() {
        return mMatchIndex;
    }

    public PosPoint getMatchPos() {
        return mMatchPos;
    }

    public int getOutwayDuringTime() {
        return mOutwayDuringTime;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public int getSceneStatus() {
        return mSceneStatus;
    }

    public int getSmartStatus() {
        return mSmartStatus;
    }

    public int getSmartType() {
        return mSmartType;
    }

    public int getSubType() {
        return mSubType;
    }

    public String getYawInfo() {
        return mYawInfo;
    }

    public int getYawType() {
        return mYawType;
    }

    public void setBusSubUid(String busSubUid) {
        mBusSubUid = busSubUid;
    }

    public void setDestinationSubtype(int destinationSubtype) {
        mDestinationSubtype = destinationSubtype;
    }

    public void setMatchIndex(int matchIndex) {
        mMatchIndex = matchIndex;
    }

    public void setMatchPos(PosPoint matchPos) {
        mMatchPos = matchPos;
    }

    /**
     * build passes the value of the yawTime key here.
     */
    public void setOutwayDuringTime(int outwayDuringTime) {
        mOutwayDuringTime = outwayDuringTime;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    public void setSceneStatus(int sceneStatus) {
        mSceneStatus = sceneStatus;
    }

    public void setSmartStatus(int smartStatus) {
        mSmartStatus = smartStatus;
    }

    public void setSmartType(int smartType) {
        mSmartType = smartType;
    }

    public void setSubType(int subType) {
        mSubType = subType;
    }

    public void setYawInfo(String yawInfo) {
        mYawInfo = yawInfo;
    }

    public void setYawType(int yawType) {
        mYawType = yawType;
    }

    @Override
    public String toString() {
        return "MatchResult{" +
                "mMatchIndex=" + mMatchIndex +
                ", mRouteId='" + mRouteId + '\'' +
                ", mBusSubUid='" + mBusSubUid + '\'' +
                ", mSubType='" + mSubType + '\'' +
                ", mMatchPos=" + mMatchPos +
                ", mSceneStatus=" + mSceneStatus +
                ", mSmartStatus=" + mSmartStatus +
                ", mDestinationSubtype=" + mDestinationSubtype +
                ", mYawInfo='" + mYawInfo + '\'' +
                ", mYawType=" + mYawType +
                ", mOutwayDuringTime=" + mOutwayDuringTime +
                '}';
    }

    public static class SceneStatus {
        /**
         * Equal to the -1 default of mSceneStatus, so an unset field reads as NULL.
         */
        public static final int NULL = -1;
        public static final int START = 1;
        public static final int SA = 2;
        public static final int OILSTATION = 3;
        public static final int TOLL = 4;
        public static final int TUNNEL = 5;
        public static final int PARKING = 6;
        public static final int BOUNDARY = 7;
        /**
         * Arrival uses 0, below START, instead of continuing the run from 1 to 7.
         */
        public static final int ARRIVAL_DESTINATION = 0;


    }


    public static class SmartLocType {
        /**
         * The same -1 as the mSmartType default; tunnel and common take 0 and 1.
         */
        public static final int SMART_TYPE_NONE = -1;
        public static final int SMART_TYPE_TUNNEL = 0;
        public static final int SMART_TYPE_COMMON = 1;
    }

    public static class SmartLocStatus {
        /**
         * Start, stop and running take 10001 to 10003, while none is -1, the same as the
         * mSmartStatus default.
         */
        public static final int SMART_START = 10001;
        public static final int SMART_STOP = 10002;
        public static final int SMART_RUNNING = 10003;
        public static final int SMART_NONE = -1;
    }
}
