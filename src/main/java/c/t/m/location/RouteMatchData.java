/*
 * Receives a route-matching result as bus data of type 7 and exposes it through the MatchLocation
 * getters. build reads one JSON object with strict getters into the preallocated origin point,
 * road match result, route results, extra info and lane match result, using parsePosPoint for each
 * position block, and returns this. The last geo location is not part of the JSON and is set only
 * through its setter. toByteArray returns an empty array, so data only flows in.
 */
package c.t.m.location;

import android.graphics.Point;
import android.util.Pair;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.routematch.bean.callback.ExtraInfo;
import com.tencent.map.geolocation.routematch.bean.callback.LaneMatchResult;
import com.tencent.map.geolocation.routematch.bean.callback.LocLane;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.callback.MatchResult;
import com.tencent.map.geolocation.routematch.bean.callback.PosPoint;
import com.tencent.map.geolocation.routematch.bean.callback.RoadMatchResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteMatchData extends BaseBusData implements MatchLocation {

    /**
     * Stays -1 until build reaches the matchStatus key, so a parse failure before that point
     * leaves it at -1.
     */
    private int matchStatus = -1;
    private int posType;
    private int posSubType;
    private PosPoint originPos = new PosPoint();
    private RoadMatchResult roadMatchResult = new RoadMatchResult();
    /**
     * build appends to this list and never clears it, so building twice into the same object keeps
     * both sets of route results.
     */
    private List<MatchResult> routeResult = new ArrayList<>();
    private String mainRouteId;
    /**
     * Never filled by build; only the setter changes it, and toString prints it.
     */
    private TencentGeoLocation lastTencentGeoLocation;
    private ExtraInfo extraInfo = new ExtraInfo();
    private LaneMatchResult laneMatchResult = new LaneMatchResult();

    public void setLastTencentGeoLocation(TencentGeoLocation tencentGeoLocation) {
        lastTencentGeoLocation = tencentGeoLocation;
    }

    @Override
    public int getType() {
        return 7;
    }

    /**
     * Every key is read with a strict getter, so one missing or mistyped key throws JSONException.
     * The catch logs it and returns this, with only the fields parsed before that point updated.
     * The whole JSON string is also logged at info level on each call.
     */
    @Override
    public BaseBusData build(byte[] data) {
        String jsonStr = new String(data);
        c.t.m.location.Logger.info("BaseBusData", "json: " + jsonStr);
        JSONObject mJsonObject;
        try {
            mJsonObject = new JSONObject(jsonStr);
            // The top-level identifiers come first, so if any of them is missing nothing else is
            // parsed.
            mainRouteId = mJsonObject.getString("mainRouteId");
            posType = mJsonObject.getInt("posType");
            posSubType = mJsonObject.getInt("posSubType");
            JSONObject originPosJson = mJsonObject.getJSONObject("originPos");
            parsePosPoint(originPos, originPosJson);
            JSONObject rmResult = mJsonObject.getJSONObject("rmResult");
            JSONObject matchPos = rmResult.getJSONObject("matchPos");
            // The new match point is attached first and filled afterwards; because the same object
            // is filled in place, this order gives the same result.
            PosPoint posPoint = new PosPoint();
            roadMatchResult.setMatchPos(posPoint);
            parsePosPoint(posPoint, matchPos);
            // Some JSON names map to differently named setters: offlineRoadlevel to funcClass,
            // offlineRoadProperty to roadKind and matchIndex to matchedIndex.
            int offlineRoadLevel = rmResult.getInt("offlineRoadlevel");
            roadMatchResult.setFuncClass(offlineRoadLevel);
            int offlineRoadProperty = rmResult.getInt("offlineRoadProperty");
            roadMatchResult.setRoadKind(offlineRoadProperty);
            int roadKindConf = rmResult.getInt("roadKindConf");
            roadMatchResult.setRoadKindConf(roadKindConf);
            float roadDir = (float) rmResult.getDouble("roadDir");
            roadMatchResult.setRoadDir(roadDir);
            long linkId = rmResult.getLong("linkId");
            roadMatchResult.setLinkId(linkId);
            int matchedIndex = rmResult.getInt("matchIndex");
            roadMatchResult.setMatchedIndex(matchedIndex);
            boolean isMatchedHead = rmResult.getBoolean("isUsedMatchedHead");
            roadMatchResult.setIsUsedMatchedHead(isMatchedHead);
            JSONArray routeResults = mJsonObject.getJSONArray("routeResults");
            // Each route entry gets a fresh MatchResult with its own match point, and yawTime is
            // stored as the out-of-way duration.
            for (int i = 0; i < routeResults.length(); i++) {
                MatchResult matchResult = new MatchResult();
                JSONObject temp = (JSONObject) routeResults.get(i);
                int tempMatchIndex = temp.getInt("matchIndex");
                matchResult.setMatchIndex(tempMatchIndex);
                String routeId = temp.getString("routeId");
                matchResult.setRouteId(routeId);
                String busSubUid = temp.getString("busSubUid");
                matchResult.setBusSubUid(busSubUid);
                int subType = temp.getInt("subType");
                matchResult.setSubType(subType);
                JSONObject matchPosTemp = temp.getJSONObject("matchPos");
                PosPoint matchPosPoint = new PosPoint();
                parsePosPoint(matchPosPoint, matchPosTemp);
                matchResult.setMatchPos(matchPosPoint);
                int sceneStatus = temp.getInt("sceneStatus");
                matchResult.setSceneStatus(sceneStatus);
                int smartType = temp.getInt("smartType");
                matchResult.setSmartType(smartType);
                int smartStatus = temp.getInt("smartStatus");
                matchResult.setSmartStatus(smartStatus);
                int destinationSubtype = temp.getInt("destinationSubtype");
                matchResult.setDestinationSubtype(destinationSubtype);
                String yawInfo = temp.getString("yawInfo");
                matchResult.setYawInfo(yawInfo);
                int yawType = temp.getInt("yawType");
                matchResult.setYawType(yawType);
                int yawTime = temp.getInt("yawTime");
                matchResult.setOutwayDuringTime(yawTime);
                routeResult.add(matchResult);
            }
            // matchStatus is read after the route list, so a bad route entry leaves it at its
            // previous value.
            matchStatus = mJsonObject.getInt("matchStatus");
            // The extra-info keys map directly onto the setters of the preallocated ExtraInfo
            // object.
            JSONObject extraInfoJson = mJsonObject.getJSONObject("extraInfo");
            int status = extraInfoJson.getInt("gpsStatus");
            extraInfo.setGpsStatus(status);
            long lastTime = extraInfoJson.getLong("gpsWeakLastTime");
            extraInfo.setGpsWeakLastTime(lastTime);
            int available = extraInfoJson.getInt("locationAvailable");
            extraInfo.setLocationAvailable(available);
            int motion = extraInfoJson.getInt("motion");
            extraInfo.setMotion(motion);
            double configure = extraInfoJson.getDouble("motionConfidence");
            extraInfo.setMotionConfidence(configure);
            String buildId = extraInfoJson.getString("buildingId");
            extraInfo.setBuildingId(buildId);
            String floorName = extraInfoJson.getString("floorName");
            extraInfo.setFloorName(floorName);

            // The lane summary values go into the preallocated laneMatchResult.
            JSONObject laneMatchResultJSON = mJsonObject.getJSONObject("laneMatchResult");
            long timeMs = laneMatchResultJSON.getLong("timestamp");
            laneMatchResult.setTimestamp(timeMs);

            int workMode = laneMatchResultJSON.getInt("workMode");
            laneMatchResult.setWorkMode(workMode);

            int curLaneNum = laneMatchResultJSON.getInt("curLaneNum");
            laneMatchResult.setCurLaneNum(curLaneNum);

            float curLaneNumConf = (float) laneMatchResultJSON.getDouble("curLaneNumConf");
            laneMatchResult.setCurLaneNumConf(curLaneNumConf);

            int totalLaneCnt = laneMatchResultJSON.getInt("totalLaneCnt");
            laneMatchResult.setTotalLaneCnt(totalLaneCnt);

            float totalLaneCntConf = (float) laneMatchResultJSON.getDouble("totalLaneCntConf");
            laneMatchResult.setTotalLaneCntConf(totalLaneCntConf);

            // The lane list comes from the top-level locLaneResult array rather than from inside
            // laneMatchResult. It replaces the previous list through setLocLane only if parsing
            // reaches that call.
            ArrayList<LocLane> locLaneList = new ArrayList<>();
            JSONArray locLaneJsonArray = mJsonObject.getJSONArray("locLaneResult");
            for (int i = 0; i < locLaneJsonArray.length(); i++) {
                JSONObject temp = (JSONObject) locLaneJsonArray.get(i);

                LocLane locLane = new LocLane();

                // Each lane entry keeps only its match confidence, narrowed to float, and its lane
                // type.
                float curLaneMatchConf = (float) temp.getDouble("curLaneMatchConf");
                locLane.setCurLaneMatchConf(curLaneMatchConf);

                int laneType = temp.getInt("laneType");
                locLane.setLaneType(laneType);

                locLaneList.add(locLane);
            }
            laneMatchResult.setLocLane(locLaneList);


        } catch (JSONException e) {

            c.t.m.location.Logger.error("BaseBusData", "build() error." + jsonStr, e);
        }
        return this;
    }

    /**
     * Fills the given point in place: first the scalar values, with doubles narrowed to float,
     * then gcjPos lat and lng as a Pair and centMeterPos x and y as an integer Point. A missing
     * key throws JSONException to the caller and leaves the point partly filled.
     */
    private void parsePosPoint(PosPoint posPoint, JSONObject posPointJson) throws JSONException {
        int sourceType = posPointJson.getInt("sourceType");
        posPoint.setSourceType(sourceType);
        float altitude = (float) posPointJson.getDouble("alt");
        posPoint.setAlt(altitude);
        long timestamp = posPointJson.getLong("timestamp");
        posPoint.setTimestamp(timestamp);
        float course = (float) posPointJson.getDouble("course");
        posPoint.setCourse(course);
        float accuracy = (float) posPointJson.getDouble("accuracy");
        posPoint.setPosAcc(accuracy);
        float speed = (float) posPointJson.getDouble("speed");
        posPoint.setSpeed(speed);
        int speedAvailable = posPointJson.getInt("speedAvailable");
        posPoint.setSpeedAvailable(speedAvailable);
        JSONObject gcjPos = posPointJson.getJSONObject("gcjPos");
        double latitude = gcjPos.getDouble("lat");
        double longitude = gcjPos.getDouble("lng");
        // Latitude is the first element of the pair and longitude the second.
        posPoint.setGcj02Pos(new Pair<>(latitude, longitude));
        JSONObject centMeterPos = posPointJson.getJSONObject("centMeterPos");
        int x = centMeterPos.getInt("x");
        int y = centMeterPos.getInt("y");
        posPoint.setCentMeterPos(new Point(x, y));
    }

    /**
     * Labels the output MatchLocationInfo with m-prefixed names and relies on each nested object's
     * own toString.
     */
    @Override
    public String toString() {
        return "MatchLocationInfo{" +
                "mMainRouteId='" + mainRouteId + '\'' +
                " mPosType=" + posType +
                " mPosSubType=" + posSubType +
                ", mOriginPos=" + originPos +
                ", mRoadMatchResult=" + roadMatchResult +
                ", mRouteResult=" + routeResult +
                ", mLastTencentGeoLocation=" + lastTencentGeoLocation +
                ", mMatchStatus=" + matchStatus +
                ", mExtraInfo=" + extraInfo +
                ", mLaneMatchResult=" + laneMatchResult +
                '}';
    }

    /**
     * No serialised form is produced; this type is only built from bytes.
     */
    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    /**
     * These getters return the internal objects themselves, so callers see later build results,
     * and their changes affect this object.
     */
    @Override
    public PosPoint getOriginPos() {
        return originPos;
    }

    @Override
    public int getPosType() {
        return posType;
    }

    @Override
    public int getPosSubType() {
        return posSubType;
    }

    @Override
    public RoadMatchResult getRoadMatchResult() {
        return roadMatchResult;
    }

    @Override
    public List<MatchResult> getRouteResult() {
        return routeResult;
    }

    @Override
    public String getMainRouteId() {
        return mainRouteId;
    }

    @Override
    public TencentGeoLocation getLastTencentGeoLocation() {
        return lastTencentGeoLocation;
    }

    @Override
    public int getMatchStatus() {
        return matchStatus;
    }

    @Override
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    @Override
    public LaneMatchResult getLaneMatchResult() {
        return laneMatchResult;
    }
}
