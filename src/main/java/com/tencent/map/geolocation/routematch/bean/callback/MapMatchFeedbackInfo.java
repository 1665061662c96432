/*
 * Parses a JSON payload from a byte buffer into map-matching feedback: a tick time, a road count,
 * distances to road start and end, a list of MapMatchFeedbackNode entries, three flags and a
 * working status. build fills this same object in place and returns it. For each node it reads the
 * match and delta points, the road values, and the nested indoor and parking-slope objects.
 * getType reports a fixed code and toByteArray yields no bytes, so data only flows in through
 * build.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.util.Pair;

import c.t.m.location.Logger;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapMatchFeedbackInfo extends BaseBusData {

    /**
     * Values 0 through 5 that msWorkingStatus is meant to take, though build copies the JSON
     * integer without checking it against them.
     */
    public static final int MSWORING_STATUS_IDLE = 0;//未工作
    public static final int MSWORING_STATUS_START = 1;//启动工作
    public static final int MSWORING_STATUS_DOINT = 2;//工作匹配
    public static final int MSWORING_STATUS_KEEPJUMP = 3;//跳点保持
    public static final int MSWORING_STATUS_JUMP = 4;//超时跳变
    public static final int MSWORING_STATUS_END = 5;//结束工作

    private long ticktime = 0;
    private int roadCount = 0;
    private double toRoadStartDist = 0;
    private double toRoadEndDist = 0;
    /**
     * Created empty with the object, and build appends to it, so calling build twice on one
     * instance keeps the first call's nodes and adds the new ones after them.
     */
    private List<MapMatchFeedbackNode> feedbackNodes = new ArrayList<MapMatchFeedbackNode>();
    private boolean onFlat = false;
    private boolean hasMapData = false;
    private boolean gpsOnRoad = false;
    private int msWorkingStatus = MSWORING_STATUS_IDLE;

    /**
     * Reads the required lat and lon numbers from node and stores them on pos as a Pair in (lat,
     * lon) order through setGcj02Pos. A missing or non-numeric key throws JSONException to the
     * caller.
     */
    private void buildPosPonit(PosPoint pos, JSONObject node)
            throws JSONException {

        double lat = node.getDouble("lat");
        double lon = node.getDouble("lon");

        pos.setGcj02Pos(new Pair<>(lat, lon));

    }

    @Override
    public BaseBusData build(byte[] buffer) {
        // Uses the platform default charset, which is UTF-8 on Android.
        String json = new String(buffer);//字节数组转JSON字符串

        // Logs the full payload on every call.
        Logger.log("BaseBusData", "json: " + json);

        // Every key below is read with a get method that throws JSONException when the key is
        // missing. The first failure skips all remaining reads, so earlier fields stay set and
        // later ones keep their previous values.
        try {
            JSONObject obj = new JSONObject(json);

            ticktime = obj.getLong("ticktime");
            roadCount = obj.getInt("count");

            toRoadStartDist = obj.getDouble("toRoadStartDist");
            toRoadEndDist = obj.getDouble("toRoadEndDist");

            // Because onFlat, hasMapData, gpsOnRoad and msWorkingStatus are read after this loop,
            // a bad or missing node field leaves those four unchanged.
            JSONArray nodes = obj.getJSONArray("feedbackNodes");

            for (int i = 0; i < nodes.length(); i++) { //nodes 中的每个节点

                JSONObject node = (JSONObject) nodes.get(i);

                MapMatchFeedbackNode matchNode = new MapMatchFeedbackNode();

                JSONObject matchPointObj = node.getJSONObject("matchPoint"); //matchPoint
                PosPoint matchPoint = new PosPoint();//matchPoint
                buildPosPonit(matchPoint, matchPointObj);
                matchNode.setMatchPoint(matchPoint); //matchPoint

                //deltaPoint
                JSONObject deltaPointObj = node.getJSONObject("deltaPoint");
                PosPoint deltaPoint = new PosPoint();
                buildPosPonit(deltaPoint, deltaPointObj);
                matchNode.setDeltaPoint(deltaPoint);

                // JSON numbers are read as doubles and narrowed to float here, while type and
                // roadWidth go through getInt instead.
                matchNode.setRoadAzi((float) node.getDouble("roadAzi"));
                matchNode.setProbability((float) node.getDouble("probability"));
                matchNode.setType(node.getInt("type"));
                matchNode.setRoadWidth(node.getInt("roadWidth"));

                // buildingFloor is not read from this object, so each parsed IndoorData keeps
                // buildingFloor at 0.
                JSONObject indoor = node.getJSONObject("indoor");

                IndoorData indoorData = new IndoorData();
                indoorData.setInParking(indoor.getBoolean("isInParking"));
                indoorData.setBuildingID(indoor.getString("buildingID"));
                indoorData.setFloorName(indoor.getString("floorName"));
                indoorData.setBuildingLinkType(indoor.getInt("buildingLinkType"));
                indoorData.setParkingFloorIdx(indoor.getInt("parkingFloorIdx"));

                JSONObject parkingSlope = indoor.getJSONObject("parkingSlope");

                ParkingSlope slop = new ParkingSlope();
                slop.setParkingSlopeFromFloor(parkingSlope.getInt("parkingSlopeFromFloor"));
                slop.setParkingSlopeToFloor(parkingSlope.getInt("parkingSlopeToFloor"));
                slop.setParkingSlopeType(parkingSlope.getInt("parkingSlopeType"));
                slop.setParkingSlopeLength((float) parkingSlope.getDouble("parkingSlopeLength"));
                slop.setParkingSlopeHeight((float) parkingSlope.getDouble("parkingSlopeHeight"));
                slop.setParkingSlopeAngle((float) parkingSlope.getDouble("parkingSlopeAngle"));

                indoorData.setParkingSlope(slop);
                matchNode.setIndoor(indoorData);

                // A node is added only after it is fully built, so a failure partway through a
                // node drops that node but keeps the ones already added.
                feedbackNodes.add(matchNode); //完成 添加

            }

            onFlat = obj.getBoolean("onFlat");
            hasMapData = obj.getBoolean("hasMapData");
            gpsOnRoad = obj.getBoolean("gpsOnRoad");

            msWorkingStatus = obj.getInt("msWorkingStatus");

        } catch (JSONException e) {
            // The exception is swallowed after printing, so callers get this object back with no
            // sign that parsing stopped early.
            e.printStackTrace();
        }


        return this;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MapMatchFeedbackNode> getFeedbackNodes() {
        return feedbackNodes;
    }

    public int getMsWorkingStatus() {
        return msWorkingStatus;
    }

    public int getRoadCount() {
        return roadCount;
    }

    public long getTicktime() {
        return ticktime;
    }

    public double getToRoadEndDist() {
        return toRoadEndDist;
    }

    public double getToRoadStartDist() {
        return toRoadStartDist;
    }

    public boolean isGpsOnRoad() {
        return gpsOnRoad;
    }

    public boolean isHasMapData() {
        return hasMapData;
    }

    public boolean isOnFlat() {
        return onFlat;
    }

    public void setFeedbackNodes(List<MapMatchFeedbackNode> feedbackNodes) {
        this.feedbackNodes = feedbackNodes;
    }

    public void setGpsOnRoad(boolean gpsOnRoad) {
        this.gpsOnRoad = gpsOnRoad;
    }

    public void setHasMapData(boolean hasMapData) {
        this.hasMapData = hasMapData;
    }

    public void setMsWorkingStatus(int msWorkingStatus) {
        this.msWorkingStatus = msWorkingStatus;
    }

    public void setOnFlat(boolean onFlat) {
        this.onFlat = onFlat;
    }

    public void setRoadCount(int roadCount) {
        this.roadCount = roadCount;
    }

    public void setTicktime(long ticktime) {
        this.ticktime = ticktime;
    }

    public void setToRoadEndDist(double toRoadEndDist) {
        this.toRoadEndDist = toRoadEndDist;
    }

    public void setToRoadStartDist(double toRoadStartDist) {
        this.toRoadStartDist = toRoadStartDist;
    }

    @Override
    public int getType() {
        // A fixed code of 15, the same for every instance.
        return 15;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MapMatchFeedbackInfo{");
        sb.append("ticktime=").append(ticktime);
        sb.append(", roadCount=").append(roadCount);
        sb.append(", toRoadStartDist=").append(toRoadStartDist);
        sb.append(", toRoadEndDist=").append(toRoadEndDist);
        sb.append(", feedbackNodes=").append(feedbackNodes);
        sb.append(", onFlat=").append(onFlat);
        sb.append(", hasMapData=").append(hasMapData);
        sb.append(", gpsOnRoad=").append(gpsOnRoad);
        sb.append(", msWorkingStatus=").append(msWorkingStatus);
        sb.append('}');
        return sb.toString();
    }
}
