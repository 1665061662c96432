/*
 * Holds the result of snapping a position onto the road network: the matched point, the link id
 * and the index on it, a road class and kind with a confidence, the road direction and a flag.
 * MatchLocationInfo.build fills it in place from the rmResult object, and getters and setters pass
 * the values through unchanged.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class RoadMatchResult {
    /**
     * 匹配后的点
     */
    private PosPoint mMatchPos;
    /**
     * 匹配后的线id
     */
    private long mLinkId;
    /**
     * 所在线的索引
     */
    private int mMatchedIndex;
    /**
     * Read through isIsUsedMatchedHead; build sets it from the isUsedMatchedHead key.
     */
    private boolean mIsUsedMatchedHead;

    /**
     * -1 until set; build fills it from the offlineRoadlevel key.
     */
    private int mFuncClass = -1;
    /**
     * -1 until set; build fills it from the offlineRoadProperty key.
     */
    private int mRoadKind = -1;
    private float mRoadDir;
    /**
     * An int confidence, unlike the float confidences in the lane result; it defaults to 0.
     */
    private int mRoadKindConf;

    public int getFuncClass() {
        return mFuncClass;
    }

    public long getLinkId() {
        return mLinkId;
    }

    /**
     * Null until setMatchPos is called. build attaches a new point before filling it, so after a
     * parse error this may return a partly filled point.
     */
    public PosPoint getMatchPos() {
        return mMatchPos;
    }

    public int getMatchedIndex() {
        return mMatchedIndex;
    }

    public float getRoadDir() {
        return mRoadDir;
    }

    public int getRoadKind() {
        return mRoadKind;
    }

    public int getRoadKindConf() {
        return mRoadKindConf;
    }

    public boolean isIsUsedMatchedHead() {
        return mIsUsedMatchedHead;
    }

    public void setFuncClass(int funcClass) {
        mFuncClass = funcClass;
    }

    public void setIsUsedMatchedHead(boolean isUsedMatchedHead) {
        mIsUsedMatchedHead = isUsedMatchedHead;
    }

    public void setLinkId(long linkId) {
        mLinkId = linkId;
    }

    public void setMatchPos(PosPoint matchPos) {
        mMatchPos = matchPos;
    }

    public void setMatchedIndex(int matchedIndex) {
        mMatchedIndex = matchedIndex;
    }

    public void setRoadDir(float roadDir) {
        mRoadDir = roadDir;
    }

    public void setRoadKind(int roadKind) {
        mRoadKind = roadKind;
    }

    public void setRoadKindConf(int roadKindConf) {
        mRoadKindConf = roadKindConf;
    }

    @Override
    public String toString() {
        return "RoadMatchResult{" +
                "mMatchPos=" + mMatchPos +
                ", mLinkId=" + mLinkId +
                ", mMatchedIndex=" + mMatchedIndex +
                ", mFuncClass=" + mFuncClass +
                ", mRoadKind=" + mRoadKind +
                ", mRoadDir=" + mRoadDir +
                ", mRoadKindConf=" + mRoadKindConf +
                ", mIsUsedMatchedHead=" + mIsUsedMatchedHead +
                '}';
    }
}
