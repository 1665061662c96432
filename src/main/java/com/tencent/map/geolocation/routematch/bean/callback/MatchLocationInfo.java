/*
 * Decodes one JSON message, given as a byte array, into a snapshot of map-matching output and
 * serves it through the MatchLocation getters. build reads the top-level object in a fixed order:
 * the raw position, the road match, the list of route matches, the match status, GPS and motion
 * extras, then the lane match. Every PosPoint, at any level, goes through the same helper. The
 * nested result objects are created once with the instance and filled in place, so later getters
 * return those same objects. If a required key is missing or has the wrong type, parsing stops at
 * that key, the error is logged, and the partly filled instance is still returned.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.graphics.Point;
import android.util.Pair;

import c.t.m.location.Logger;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchLocationInfo extends BaseBusData implements MatchLocation {

    /**
     * 主路线id
     */
    private String mMainRouteId;

    /**
     * 定位类型
     */
    private int mPosType;

    /**
     * 定位子类型
     */
    private int mPosSubType;

    /**
     * 原始定位点
     */
    private PosPoint mOriginPos = new PosPoint();

    /**
     * 路网匹配结果
     */
    private RoadMatchResult mRoadMatchResult = new RoadMatchResult();

    /**
     * 附加信息（GPS状态、运动状态等）
     */
    private ExtraInfo mExtraInfo = new ExtraInfo();
    /**
     * 路线匹配结果
     */
    private List<MatchResult> mRouteResult = new ArrayList<>();

    /**
     * Not touched by build; it stays null until its setter is called, and toString prints null
     * before that.
     */
    private TencentGeoLocation mLastTencentGeoLocation;
    /**
     * Holds -1 until build reaches the matchStatus key, so it also stays -1 when parsing fails
     * earlier.
     */
    private int mMatchStatus = -1;
    private LaneMatchResult mLaneMatchResult = new LaneMatchResult();



    /**
     * Copies one position object into the given PosPoint, writing the scalar fields before the two
     * nested coordinate objects. Each JSON getter throws JSONException on a missing or
     * unconvertible key, and any fields written before that point stay set. Altitude, course,
     * accuracy and speed are read as doubles and narrowed to float.
     */
    private void buildPosPonit(PosPoint posPoint, JSONObject json) throws JSONException {
        posPoint.setSourceType(json.getInt("sourceType"));
        posPoint.setAlt((float) json.getDouble("alt"));
        posPoint.setTimestamp(json.getLong("timestamp"));
        posPoint.setCourse((float) json.getDouble("course"));
        posPoint.setPosAcc((float) json.getDouble("accuracy"));
        posPoint.setSpeed((float) json.getDouble("speed"));
        posPoint.setSpeedAvailable(json.getInt("speedAvailable"));

        {// PosPoint gcjPos

            // For {"lat":39.9,"lng":116.4} the pair becomes (39.9, 116.4), so first holds latitude
            // and second holds longitude.
            JSONObject gcjPosJson = json.getJSONObject("gcjPos");
            double latitude = gcjPosJson.getDouble("lat");
            double longitude = gcjPosJson.getDouble("lng");
            posPoint.setGcj02Pos(new Pair<>(latitude, longitude));
        }


        {// PosPoint centMeterPos

            // Coordinates are read as ints, so with org.json a value such as 12.7 is cut to 12
            // rather than rejected.
            JSONObject centMeterPosJson = json.getJSONObject("centMeterPos");
            int x = centMeterPosJson.getInt("x");
            int y = centMeterPosJson.getInt("y");
            posPoint.setCentMeterPos(new Point(x, y));
        }
    }

    @Override
    public BaseBusData build(byte[] data) {
        // The bytes are decoded with the platform default charset before parsing.
        String jsonStr = new String(data);
        try {
            JSONObject json = new JSONObject(jsonStr);
            // The top-level scalars are read first, so a missing key here leaves every nested
            // result as it was after any earlier build.
            mMainRouteId = json.getString("mainRouteId");
            mPosType = json.getInt("posType");
            mPosSubType = json.getInt("posSubType");

            {

                // The origin point is filled in place, so getOriginPos keeps returning the same
                // object across builds.
                JSONObject originPosJsonObject = json.getJSONObject("originPos");
                buildPosPonit(mOriginPos,originPosJsonObject);

            }

            { // RoadMatchResult


                JSONObject rmResultJson = json.getJSONObject("rmResult");


                { // PosPoint matchPos

                    JSONObject matchPosJson = rmResultJson.getJSONObject("matchPos");
                    // The new point is attached before it is filled, so if buildPosPonit throws,
                    // the road result keeps a partly filled point instead of the previous one.
                    PosPoint posPoint = new PosPoint();
                    mRoadMatchResult.setMatchPos(posPoint);
                    buildPosPonit(posPoint,matchPosJson);

                }

                {

                    // The JSON keys differ from the setter names: offlineRoadlevel feeds funcClass
                    // and offlineRoadProperty feeds roadKind.
                    int funcClass = rmResultJson.getInt("offlineRoadlevel");
                    mRoadMatchResult.setFuncClass(funcClass);
                    int roadKind = rmResultJson.getInt("offlineRoadProperty");
                    mRoadMatchResult.setRoadKind(roadKind);
                    int roadKindConf = rmResultJson.getInt("roadKindConf");
                    mRoadMatchResult.setRoadKindConf(roadKindConf);
                    float roadDir = (float) rmResultJson.getDouble("roadDir");
                    mRoadMatchResult.setRoadDir(roadDir);
                    long linkId = rmResultJson.getLong("linkId");
                    mRoadMatchResult.setLinkId(linkId);
                    int matchIndex = rmResultJson.getInt("matchIndex");
                    mRoadMatchResult.setMatchedIndex(matchIndex);
                    boolean isUsedMatchedHead = rmResultJson.getBoolean("isUsedMatchedHead");
                    mRoadMatchResult.setIsUsedMatchedHead(isUsedMatchedHead);

                }

            }

            {

                // Each element becomes a new MatchResult appended to mRouteResult. The list is not
                // cleared here, so a second build on the same instance adds to the entries from
                // the first.
                JSONArray routeResultArray = json.getJSONArray("routeResults");
                for (int i = 0; i < routeResultArray.length(); i++) {
                    MatchResult matchResult = new MatchResult();
                    // The cast throws ClassCastException for an element that is not an object, and
                    // the JSONException handler below does not catch that.
                    JSONObject matchResultJson = (JSONObject) routeResultArray.get(i);

                    matchResult.setMatchIndex(matchResultJson.getInt("matchIndex"));
                    matchResult.setRouteId(matchResultJson.getString("routeId"));
                    matchResult.setBusSubUid(matchResultJson.getString("busSubUid"));
                    matchResult.setSubType(matchResultJson.getInt("subType"));

                    { // PosPoint matchPos

                        JSONObject matchPosJson = matchResultJson.getJSONObject("matchPos");
                        // Unlike the road match, this point is attached only after it parses, and
                        // the entry is added only after all its keys are read. A failure therefore
                        // drops just the current entry, while earlier entries stay in the list.
                        PosPoint posPoint = new PosPoint();
                        buildPosPonit(posPoint,matchPosJson);
                        matchResult.setMatchPos(posPoint);
                    }

                    matchResult.setSceneStatus(matchResultJson.getInt("sceneStatus"));
                    matchResult.setSmartType(matchResultJson.getInt("smartType"));
                    matchResult.setSmartStatus(matchResultJson.getInt("smartStatus"));
                    matchResult.setDestinationSubtype(matchResultJson.getInt("destinationSubtype"));
                    matchResult.setYawInfo(matchResultJson.getString("yawInfo"));
                    matchResult.setYawType(matchResultJson.getInt("yawType"));
                    // The value comes from the yawTime key, although the setter is named for the
                    // out-of-route duration.
                    matchResult.setOutwayDuringTime(matchResultJson.getInt("yawTime"));
                    mRouteResult.add(matchResult);
                }

            }


            {
                mMatchStatus = json.getInt("matchStatus");
            }

            {

                JSONObject extraInfoJson = json.getJSONObject("extraInfo");
                int gpsStatus = extraInfoJson.getInt("gpsStatus");
                mExtraInfo.setGpsStatus(gpsStatus);
                long gpsWeakLastTime = extraInfoJson.getLong("gpsWeakLastTime");
                mExtraInfo.setGpsWeakLastTime(gpsWeakLastTime);
                int locationAvailable = extraInfoJson.getInt("locationAvailable");
                mExtraInfo.setLocationAvailable(locationAvailable);
                int motion = extraInfoJson.getInt("motion");
                mExtraInfo.setMotion(motion);
                double motionConfidence = extraInfoJson.getDouble("motionConfidence");
                mExtraInfo.setMotionConfidence(motionConfidence);
            }

            { // LaneMatchResult

                JSONObject laneMatchResultJsonObject = json.getJSONObject("laneMatchResult");


                mLaneMatchResult.setTimestamp(laneMatchResultJsonObject.getLong("timestamp"));
                mLaneMatchResult.setWorkMode(laneMatchResultJsonObject.getInt("workMode"));
                mLaneMatchResult.setCurLaneNum(laneMatchResultJsonObject.getInt("curLaneNum"));
                mLaneMatchResult.setCurLaneNumConf((float) laneMatchResultJsonObject.getDouble("curLaneNumConf"));
                mLaneMatchResult.setTotalLaneCnt(laneMatchResultJsonObject.getInt("totalLaneCnt"));
                mLaneMatchResult.setTotalLaneCntConf((float) laneMatchResultJsonObject.getDouble("totalLaneCntConf"));

                { // List<LocLane> locLaneResult
                    // Each pass that gets this far replaces the lane list with a new one, unlike
                    // mRouteResult, which is appended to.
                    ArrayList<LocLane> locLanes = new ArrayList<>();

                    JSONArray locLaneResultArray = json.getJSONArray("locLaneResult");
                    for (int i = 0; i < locLaneResultArray.length(); i++) {
                        JSONObject locLaneResultJson = (JSONObject) locLaneResultArray.get(i);
                        LocLane locLane = new LocLane();
                        locLane.setCurLaneMatchConf((float) locLaneResultJson.getDouble("curLaneMatchConf"));
                        locLane.setLaneType(locLaneResultJson.getInt("laneType"));
                        locLanes.add(locLane);
                    }
                    mLaneMatchResult.setLocLane(locLanes);

                }



            }


        } catch (JSONException e) {
            // The whole input text goes to the log together with the exception, and the stack
            // trace is printed as well; no JSONException leaves build.
            Logger.error("BaseBusData", "build() error." + jsonStr, e);
            e.printStackTrace();
        }


        // This object is returned on both the success and the failure path, so the return value
        // does not show whether parsing finished.
        return this;
    }

    @Override
    public ExtraInfo getExtraInfo() {
        // The getters return the live field objects rather than copies, so a caller's changes show
        // up in this instance.
        return mExtraInfo;
    }

    @Override
    public LaneMatchResult getLaneMatchResult() {
        return mLaneMatchResult;
    }

    @Override
    public TencentGeoLocation getLastTencentGeoLocation() {
        return mLastTencentGeoLocation;
    }

    @Override
    public String getMainRouteId() {
        return mMainRouteId;
    }

    @Override
    public int getMatchStatus() {
        return mMatchStatus;
    }

    @Override
    public PosPoint getOriginPos() {
        return mOriginPos;
    }

    @Override
    public int getPosSubType() {
        return mPosSubType;
    }

    @Override
    public int getPosType() {
        return mPosType;
    }

    @Override
    public RoadMatchResult getRoadMatchResult() {
        return mRoadMatchResult;
    }



    @Override
    public List<MatchResult> getRouteResult() {
        return mRouteResult;
    }

    public void setLastTencentGeoLocation(TencentGeoLocation lastTencentGeoLocation) {
        mLastTencentGeoLocation = lastTencentGeoLocation;
    }

    @Override
    public String toString() {
        return "MatchLocationInfo{" +
                "mMainRouteId='" + mMainRouteId + '\'' +
                " mPosType=" + mPosType +
                " mPosSubType=" + mPosSubType +
                ", mOriginPos=" + mOriginPos +
                ", mRoadMatchResult=" + mRoadMatchResult +
                ", mRouteResult=" + mRouteResult +
                ", mLastTencentGeoLocation=" + mLastTencentGeoLocation +
                ", mMatchStatus=" + mMatchStatus +
                ", mExtraInfo=" + mExtraInfo +
                ", mLaneMatchResult=" + mLaneMatchResult +
                '}';
    }

    @Override
    public int getType() {
        // Returns the constant 7 for every instance.
        return 7;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }
}
