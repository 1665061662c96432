/*
 * Snapshots one location fix into flat fields and serialises them through toByteArray as a UTF-8
 * JSON object, as bus data of type 1. One constructor copies a LocationSignal field by field. The
 * other derives the same fields from a FusionLocation, the shared NmeaAnalysis instance, an
 * optional GnssStatus and the request's background flag. It uses the private helpers to compute
 * the GPS flag, the route source code and the satellite system whose DOP values are reported.
 * build yields null, so instances only travel outward.
 */
package c.t.m.location;

import android.location.GnssStatus;
import android.location.LocationManager;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentMotion;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.util.DateUtils;
import com.tencent.map.geolocation.util.NmeaAnalysis;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationSignalData extends BaseBusData {

    private double latitude;
    private double longitude;
    private double altitude;
    private int type;
    private float accuracy;
    /**
     * These initial values (1 here, 1 for isEncrypted, -12 for viaStatus, -1 for viaStatusConf)
     * are what toByteArray emits when the constructor got null or does not set the field.
     */
    private int gpsAvailable = 1;
    private int satelliteNum;
    private float hdop;
    private float vdop;
    private float pdop;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private long tickTime;
    private long timestamp;
    private long callbackTime;
    private int motion;
    private double mainConfidence;
    private double quality = 0;
    private int inOut;
    private int isEncrypted = 1;
    private int sourceForRoute;
    private float bearing;
    private float direction;
    private float deltaAngle;
    private float deltaSpeed;
    private float speed;
    private float originAcc;
    private int backTriggerFlag = 0;
    private int netLocType = 0;
    private int viaStatus = -12;
    private double viaStatusConf = -1;
    /**
     * Filled only by the FusionLocation constructor and stays null otherwise; toByteArray then
     * writes an empty candidateLocs array.
     */
    private CandidateLocation[] candidateLocs;
    /**
     * Copies the values as they are, with no unit scaling; a null signal leaves every field at its
     * initial value. callbackTime takes the same timestamp value as timestamp here.
     */
    public LocationSignalData(LocationSignal loc){
        if(loc != null){
            this.latitude = loc.getLatitude();
            this.longitude =  loc.getLongitude();
            this.altitude =  loc.getAltitude();
            this.accuracy = loc.getAccuracy();
            this.bearing = loc.getBearing();
            this.direction = loc.getDirection();
            this.deltaAngle = loc.getDeltaAngle();
            this.deltaSpeed = loc.getDeltaSpeed();
            this.speed = loc.getSpeed();
            this.type =  loc.getType();
            this.gpsAvailable = loc.getGpsAvailable();
            this.satelliteNum = loc.getSatelliteNum();
            this.sourceForRoute = loc.getSourceForRoute();
            this.hdop = loc.getHdop();
            this.vdop = loc.getVdop();
            this.pdop = loc.getPdop();
            this.year= loc.getYear();
            this.month = loc.getMonth();
            this.day = loc.getDay();
            this.hour = loc.getHour();
            this.minute = loc.getMinute();
            this.second = loc.getSecond();
            this.tickTime = loc.getTickTime();
            this.timestamp = loc.getTimestamp();
            this.callbackTime = loc.getTimestamp();
            this.motion = loc.getMotion();
            this.mainConfidence = loc.getMainConfidence();
            this.quality = loc.getQuality();
            this.inOut = loc.getInOut();
            this.isEncrypted = loc.getIsEncrypted();
        }
    }
    public LocationSignalData(FusionLocation fusionLocation, Object obj, TencentLocationRequest locationRequest) {
        if (fusionLocation != null) {
            NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
            // True when at least one of satellite systems 0 to 3 reports available; for example
            // availabilities 0, 1, 0, 0 sum to 1 and count as a fix. These values are whatever the
            // process-wide NmeaAnalysis instance holds when this constructor runs.
            boolean gpsFix = (nmeaAnalysis.getSatelliteSystem(0).getIsAvailable()
                    + nmeaAnalysis.getSatelliteSystem(1).getIsAvailable()
                    + nmeaAnalysis.getSatelliteSystem(2).getIsAvailable()
                    + nmeaAnalysis.getSatelliteSystem(3).getIsAvailable()) >= 1;


            this.latitude = fusionLocation.getLatitude();
            this.longitude = fusionLocation.getLongitude();
            this.altitude = fusionLocation.getAltitude();
            this.accuracy = fusionLocation.getAccuracy();
            this.originAcc = fusionLocation.getOriginAccuracy();
            this.netLocType = fusionLocation.getNetLocType();
            this.bearing = fusionLocation.getBearing();
            this.direction = (float) fusionLocation.getDirection();
            this.deltaAngle = fusionLocation.getDeltaAngle();
            // Both speeds are multiplied by 3.6, so 10 from the FusionLocation is stored as 36;
            // the LocationSignal constructor applies no such scaling.
            this.deltaSpeed = fusionLocation.getDeltaSpeed() * 3.6f;
            this.speed = fusionLocation.getSpeed() * 3.6f;
            // type is 1 only when the provider string equals the network provider, otherwise 0;
            // the GPS flag below relies on type == 0.
            this.type = fusionLocation.getProvider().equals(LocationManager.NETWORK_PROVIDER) ? 1 : 0;

            // The negation of LocationFlags.showFusion is passed as the show-no-fusion input, and
            // the satellites used in the fix are counted from obj.
            this.gpsAvailable = computeLocationFlag(
                    fusionLocation.isMockGps() == 1,
                    !LocationFlags.showFusion,
                    gpsFix,
                    type == 0,
                    countUsedSatellites(obj) >= 4);
            // satelliteNum is the total visible count from NMEA, not the used-in-fix count that
            // feeds the flag above.
            this.satelliteNum = NmeaAnalysis.getInstance().getTotalVisibleSatelliteNum();
            this.sourceForRoute = providerCode(fusionLocation.getFusionProvider());
            // All three DOP values come from the same system so they stay consistent with one
            // another.
            int bestSatelliteSystem = findBestSatelliteSystem();
            this.hdop = nmeaAnalysis.getSatelliteSystem(bestSatelliteSystem).getHdop();
            this.vdop = nmeaAnalysis.getSatelliteSystem(bestSatelliteSystem).getVdop();
            this.pdop = nmeaAnalysis.getSatelliteSystem(bestSatelliteSystem).getPdop();
            // The calendar parts come from the fix time, while tickTime is read now from
            // DateUtils.getBootTime in milliseconds, so it marks when this object was built.
            this.year = DateUtils.getYear(fusionLocation.getTime());
            this.month = DateUtils.getMonth(fusionLocation.getTime());
            this.day = DateUtils.getDay(fusionLocation.getTime());
            this.hour = DateUtils.getHour(fusionLocation.getTime());
            this.minute = DateUtils.getMinute(fusionLocation.getTime());
            this.second = DateUtils.getSecond(fusionLocation.getTime());
            this.tickTime = DateUtils.getBootTime(TimeUnit.MILLISECONDS);
            this.timestamp = fusionLocation.getTime();
            this.callbackTime = fusionLocation.getCallbackTime();
            TencentMotion motion = fusionLocation.getMotion();
            // Without a motion object, motion and mainConfidence stay 0.
            if (motion != null) {
                this.motion = motion.getSubType();
                this.mainConfidence = motion.getSubConfidence();
            }
            this.quality = fusionLocation.getGpsQuality();
            this.inOut = fusionLocation.getInOutStatus();
            // backTriggerFlag is 1 when the request is in background mode, otherwise 0.
            this.backTriggerFlag = (locationRequest.ismBackgroundMode()?1:0);
            this.viaStatus = fusionLocation.getViaStatus();
            this.viaStatusConf = fusionLocation.getViaStatusConf();
            // The array is sized from the candidate list, and each element is cast to
            // CandidateLocation and stored as the result of its copy().
            this.candidateLocs = new CandidateLocation[fusionLocation.getCandidateLocations().size()];
            for(int i = 0; i < fusionLocation.getCandidateLocations().size(); i++) {
                candidateLocs[i] = ((CandidateLocation) fusionLocation.getCandidateLocations().get(i)).copy();
            }
        }
    }

    /**
     * Returns 1 if the fix is mock, fusion display is off, a satellite fix exists, or the location
     * came from GPS with at least four satellites used; otherwise 0. Example: not mock, fusion
     * shown, no fix, type 0 and 5 used satellites gives 1; the same inputs with type 1 give 0.
     */
    private int computeLocationFlag(boolean isMockGps, boolean isShowNoFusion, boolean isGpsFixValid,
                                    boolean isLocByGps, boolean hasFourUsedSatellites) {
        return isMockGps || isShowNoFusion
                || (isGpsFixValid
                ? true
                : isLocByGps && hasFourUsedSatellites) ? 1 : 0;
    }

    // first satellite system with a valid HDOP, checked in the order 0, 2, 3, 1
    private int findBestSatelliteSystem() {
        NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
        if (nmeaAnalysis.getSatelliteSystem(0).getHdop() > 0) {
            return 0;
        } else if (nmeaAnalysis.getSatelliteSystem(2).getHdop() > 0) {
            return 2;
        } else if (nmeaAnalysis.getSatelliteSystem(3).getHdop() > 0) {
            return 3;
        } else if (nmeaAnalysis.getSatelliteSystem(1).getHdop() > 0) {
            return 1;
        }
        // Falls back to system 0 when no system reports a positive HDOP, so that system's DOP
        // values are reported as they stand.
        return 0;
    }

    /**
     * Maps the fusion provider name to the sourceForRoute code: network gives 10, gps_dr 12,
     * network_dr 11 and low_conf -1. Any other name, including null, gives 0.
     */
    private int providerCode(String fusionProvider) {
        if (LocationManager.NETWORK_PROVIDER.equals(fusionProvider)) return 10;
        else if ("gps_dr".equals(fusionProvider)) {
            return 12;
        } else if ("network_dr".equals(fusionProvider)) {
            return 11;
        } else if ("low_conf".equals(fusionProvider)) {
            return -1;
        }
        return 0;
    }

    /**
     * Counts satellites flagged as used in the fix and returns 0 for a null obj. If obj is not a
     * GnssStatus, the cast throws, a warning is logged and 0 is returned. The count is stored only
     * after the loop finishes, so a failure mid-loop also yields 0.
     */
    private int countUsedSatellites(Object obj) {
        int usedMarkCount = 0;
        if (obj != null) {
            try {
                GnssStatus mGnssStatus = (GnssStatus) obj;
                int count = 0;
                for (int i = 0; i < mGnssStatus.getSatelliteCount(); i++) {
                    if (mGnssStatus.usedInFix(i))
                        count++;
                }
                usedMarkCount = count;
            } catch (Exception e) {
                c.t.m.location.Logger.warn("LocationSignal", "getUsedSatelliteNum error -> " + e.getMessage());
            }

        }
        return usedMarkCount;
    }

    /**
     * Overrides the encryption flag written to JSON; otherwise it stays 1 or holds the value
     * copied from a LocationSignal.
     */
    public void setIsEncrypted(int isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public BaseBusData build(byte[] data) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        // Any exception from put or from encoding falls to the catch and makes the method return
        // EMPTY_BYTE_ARRAY. This includes a NaN or infinite value in a field other than direction,
        // which JSONObject rejects.
        JSONObject json = new JSONObject();
        try {
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("altitude", altitude);
            json.put("accuracy", accuracy);
            json.put("originAcc", originAcc);
            json.put("bearing", bearing);
            // A NaN direction is written as 0, so this one field cannot abort the whole
            // serialisation.
            json.put("direction", Double.isNaN(direction) ? 0 : direction);
            json.put("deltaAngle", deltaAngle);
            json.put("deltaSpeed", deltaSpeed);
            json.put("speed", speed);
            json.put("type", type);
            json.put("gpsAvailable", gpsAvailable);
            json.put("satelliteNum", satelliteNum);
            json.put("sourceForRoute", sourceForRoute);
            json.put("hdop", hdop);
            json.put("vdop", vdop);
            json.put("pdop", pdop);
            json.put("year", year);
            json.put("month", month);
            json.put("day", day);
            json.put("hour", hour);
            json.put("minute", minute);
            json.put("second", second);
            json.put("tickTime", tickTime);
            json.put("timestamp", timestamp);
            json.put("callbackTime", callbackTime);
            json.put("motion", motion);
            json.put("mainConfidence", mainConfidence);
            json.put("quality", quality);
            json.put("inOut", inOut);
            json.put("isEncrypted", isEncrypted);
            json.put("backTriggerFlag", backTriggerFlag);
            json.put("netLocType", netLocType);
            json.put("viaStatus", viaStatus);
            json.put("viaStatusConf", viaStatusConf);
            JSONArray candidateLocsJsonArray = new JSONArray();
            if(candidateLocs != null){
                for (CandidateLocation candidateLoc : candidateLocs) {
                    JSONObject candidateLocJson = new JSONObject();
                    // Each candidate becomes an object with the short keys lat, lng, conf, cid and
                    // info, kept in array order.
                    candidateLocJson.put("lat", candidateLoc.getLatitude());
                    candidateLocJson.put("lng", candidateLoc.getLongitude());
                    candidateLocJson.put("conf", candidateLoc.getConfidence());
                    candidateLocJson.put("cid", candidateLoc.getCid());
                    candidateLocJson.put("info", candidateLoc.getInfo());
                    candidateLocsJsonArray.put(candidateLocJson);
                }
            }
            json.put("candidateLocs", candidateLocsJsonArray);
            return json.toString().getBytes("UTF-8");
        } catch (Throwable e) {
            Logger.error("LocationSignal", getType() + " toByteArray() error.", e);
        }
        return BaseBusData.EMPTY_BYTE_ARRAY;
    }
}
