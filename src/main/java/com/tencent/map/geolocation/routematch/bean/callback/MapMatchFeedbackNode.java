/*
 * Describes one map-matching feedback entry: the matched point, a delta point, road azimuth,
 * probability, a type code, road width and indoor data. MapMatchFeedbackInfo.build creates one of
 * these for each element of its feedbackNodes array and sets each field through the setters.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class MapMatchFeedbackNode {

    /**
     * Apart from 0, the codes are distinct powers of two from 1 up to 64, so several can be
     * combined in one int with OR and tested with AND. For example, TUNNEL | ELEVATED is 2 | 8 =
     * 10, and 10 & 8 is nonzero.
     */
    public static final int MAP_MATCH_FEEDBACK_TYPE_INVALID = 0x00;//无效状态
    public static final int MAP_MATCH_FEEDBACK_TYPE_MATCH = 0x01;//道路匹配
    public static final int MAP_MATCH_FEEDBACK_TYPE_TUNNEL = 0x01 << 1;//隧道
    public static final int MAP_MATCH_FEEDBACK_TYPE_ROUNDABOUT = 0x01 << 2;//环岛
    public static final int MAP_MATCH_FEEDBACK_TYPE_ELEVATED = 0x01 << 3;//高架
    public static final int MAP_MATCH_FEEDBACK_TYPE_BRIDGE = 0x01 << 4;//桥
    public static final int MAP_MATCH_FEEDBACK_TYPE_CROSSLINK = 0x01 << 5;//crossLink
    public static final int MAP_MATCH_FEEDBACK_TYPE_PARKING = 0x01 << 6;//停车场


    private PosPoint matchPoint; //匹配到道路的点
    /**
     * Parsed from the node's deltaPoint object the same way as matchPoint, as a lat/lon pair.
     */
    private PosPoint deltaPoint;
    private float roadAzi;
    /**
     * build narrows this from a JSON double to float, and no range is enforced.
     */
    private float probability;
    /**
     * Stored as given, because build does not check it against the constants above.
     */
    private int type;
    private int roadWidth;
    private IndoorData indoor;

    public MapMatchFeedbackNode() {
    }

    public PosPoint getDeltaPoint() {
        return deltaPoint;
    }

    public IndoorData getIndoor() {
        return indoor;
    }

    public PosPoint getMatchPoint() {
        return matchPoint;
    }

    public float getProbability() {
        return probability;
    }

    public float getRoadAzi() {
        return roadAzi;
    }

    public int getRoadWidth() {
        return roadWidth;
    }

    public int getType() {
        return type;
    }

    public void setDeltaPoint(PosPoint deltaPoint) {
        this.deltaPoint = deltaPoint;
    }

    public void setIndoor(IndoorData indoor) {
        this.indoor = indoor;
    }

    public void setMatchPoint(PosPoint matchPoint) {
        this.matchPoint = matchPoint;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    public void setRoadAzi(float roadAzi) {
        this.roadAzi = roadAzi;
    }

    public void setRoadWidth(int roadWidth) {
        this.roadWidth = roadWidth;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MapMatchFeedbackNode{");
        sb.append("matchPoint=").append(matchPoint);
        sb.append(", deltaPoint=").append(deltaPoint);
        sb.append(", roadAzi=").append(roadAzi);
        sb.append(", probability=").append(probability);
        sb.append(", type=").append(type);
        sb.append(", roadWidth=").append(roadWidth);
        sb.append(", indoor=").append(indoor);
        sb.append('}');
        return sb.toString();
    }
}
