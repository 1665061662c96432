/*
 * Converts one position fix between two forms: a LocationSignal from the fusion side and a
 * TencentLocation from the geolocation API. It also wraps the TencentLocation with a status code,
 * a reason text and a timestamp. The LocationSignal constructor builds an anonymous
 * TencentLocation that reads the signal on each call. transLocationSignal builds an anonymous
 * LocationSignal that reads the stored location the same way, so neither side copies field values.
 * Speed is scaled by 3.6 in each direction, provider strings map to types 0/1, and route sources
 * map between integer codes and provider strings. GNSS availability, DOP values and satellite
 * counts come from process-wide singletons, not from the location.
 */
package com.tencent.map.fusionlocation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

import c.t.m.location.Logger;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentMotion;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.map.geolocation.util.DateUtils;
import com.tencent.map.geolocation.util.EmulatorDetector;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.map.geolocation.util.NmeaAnalysis;

import java.util.List;

public class TencentGeoLocation {


    /**
     * The wrapped fix; the signal constructor makes it an anonymous view over the signal, and the
     * four-argument constructor stores whatever the caller passes.
     */
    private TencentLocation location;


    /**
     * Status code paired with reason; the signal constructor sets 0 with "ok", while the
     * four-argument constructor takes any pair.
     */
    private int status;


    private String reason;

    /**
     * Kept apart from location.getTime(); the signal constructor reads it once, whereas the
     * location view reads the signal's timestamp on every call.
     */
    private long timestamp;

    private static final String TAG = "TencentGeoLocation";




    /**
     * Inverse of getFusionProvider: "gps_dr" gives 12, "network" 10, "network_dr" 11 and
     * "low_conf" -1. Any other string, "gps" and null among them, stays 0, which getFusionProvider
     * reads back as "gps".
     */
    private int transFusionProvider2Num(String fusionProvider){
        int sourceForRoute = 0;
        if("gps_dr".equals(fusionProvider)) {
            sourceForRoute = 12;
        } else if("network".equals(fusionProvider)) {
            sourceForRoute = 10;
        } else if("network_dr".equals(fusionProvider)) {
            sourceForRoute = 11;
        } else if("low_conf".equals(fusionProvider)) {
            sourceForRoute = -1;
        }
        return sourceForRoute;
    }

    public TencentLocation getLocation() {
        return location;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Reads only the wrapped location and status; for a signal-based instance the building id
        // and floor come back null and print as "null".
        return "Lati: "+location.getLatitude()
                +", Long: "+location.getLongitude()
                +", buildingId: "+location.getIndoorBuildingId()
                +", floor: "+location.getIndoorBuildingFloor()
                +", status: "+status;
    }

    public TencentGeoLocation(TencentLocation location, int status, String reason,long timestamp) {
        this.location = location;
        this.status = status;
        this.reason = reason;
        this.timestamp=timestamp;
    }

    /**
     * Each getter of the anonymous location delegates to the captured signal at call time; fields
     * the signal does not carry return null, 0 or 0.0f.
     */
    public TencentGeoLocation(LocationSignal signal){
        location = new TencentLocation() {
            @Override
            public String getAddress() {
                return null;
            }

            @Override
            public double getAltitude() {
                return signal.getAltitude();
            }

            @Override
            public Integer getAreaStat() {
                return null;
            }

            @Override
            public String getCity() {
                return null;
            }

            @Override
            public String getCityCode() {
                return null;
            }

            @Override
            public String getCityPhoneCode() {
                return null;
            }

            @Override
            public int getCoordinateType() {
                return 0;
            }

            @Override
            public String getDistrict() {
                return null;
            }

            @Override
            public int getGPSRssi() {
                return 0;
            }

            @Override
            public float getAccuracy() {
                return signal.getAccuracy();
            }

            @Override
            public float getDeltaAngle() {
                return signal.getDeltaAngle();
            }

            @Override
            public long getElapsedRealtime() {
                return signal.getTickTime();
            }

            @Override
            public float getFakeProbability() {
                return 0.0f;
            }

            @Override
            public int getFakeReason() {
                return 0;
            }

            @Override
            public float getBearing() {
                return signal.getBearing();
            }

            @Override
            public float getSpeed() {
                // Treats the signal speed as km/h and returns m/s: a signal speed of 36 yields 10,
                // and transLocationSignal multiplies back by 3.6.
                return signal.getSpeed() / 3.6f;
            }

            @Override
            public long getTime() {
                return signal.getTimestamp();
            }

            @Override
            public float getDeltaSpeed() {
                return signal.getDeltaSpeed();
            }

            @Override
            public Bundle getExtra() {
                return null;
            }

            @Override
            public String getIndoorBuildingFloor() {
                return null;
            }

            @Override
            public String getIndoorBuildingId() {
                return null;
            }

            @Override
            public int getGpsQuality() {
                // Quality reuses the signal's GPS availability flag, and getQuality in
                // transLocationSignal hands it back as a double.
                return signal.getGpsAvailable();
            }

            @Override
            public int getIndoorLocationType() {
                return 0;
            }

            @Override
            public double getLatitude() {
                return signal.getLatitude();
            }

            @Override
            public int getInOutStatus() {
                return signal.getInOut();
            }

            @Override
            public double getLongitude() {
                return signal.getLongitude();
            }

            @Override
            public TencentMotion getMotion() {
                return null;
            }

            @Override
            public String getName() {
                return null;
            }

            @Override
            public String getNation() {
                return null;
            }

            @Override
            public List<TencentPoi> getPoiList() {
                return null;
            }

            @Override
            public String getProvider() {
                // Type 0 is reported as "gps" and every other type as "network";
                // transLocationSignal maps "gps" back to 0 and anything else to 1, so a type of 5
                // returns as 1.
                if(signal.getType() == 0){
                    return "gps";
                }else{
                    return "network";
                }
            }

            @Override
            public String getProvince() {
                return null;
            }

            @Override
            public String getSourceProvider() {
                // Source provider is the same string as the fusion provider.
                return getFusionProvider();
            }

            @Override
            public String getStreet() {
                return null;
            }

            @Override
            public String getStreetNo() {
                return null;
            }

            @Override
            public String getTown() {
                return null;
            }

            @Override
            public String getVillage() {
                return null;
            }

            @Override
            public int isMockGps() {
                return 0;
            }

            @Override
            public double getDirection() {
                return signal.getDirection();
            }

            @Override
            public String getFusionProvider() {
                String fusionProvider = "";
                // Codes 0, 10, 11 and 12 map to provider names; any other code, -1 included, keeps
                // the initial value, which transFusionProvider2Num turns into 0.
                switch (signal.getSourceForRoute()){
                    case 0 :
                        fusionProvider = "gps";
                        break;
                    case 10 :
                        fusionProvider = "network";
                        break;
                    case 11 :
                        fusionProvider = "network_dr";
                        break;
                    case 12 :
                        fusionProvider = "gps_dr";
                        break;
                }

                return fusionProvider;
            }

        };
        // The wrapper timestamp is copied once from the signal, and the status is fixed at 0 with
        // reason "ok".
        timestamp = signal.getTimestamp();
        status = 0;
        reason = "ok";


    }


    /**
     * Returns null when no location is wrapped; otherwise returns an anonymous LocationSignal
     * whose getters read the location on each call, with main confidence always 0.
     */
    public LocationSignal transLocationSignal(){
        return location != null?new LocationSignal() {


            @Override
            public long getTimestamp() {
                return location.getTime();
            }

            @Override
            public int getType() {
                if(!"gps".equals(location.getProvider())){
                    return 1;
                }else{
                    return 0;
                }
            }

            @Override
            public double getMainConfidence() {
                return 0;
            }

            @Override
            public double getLatitude() {
                return location.getLatitude();
            }

            @Override
            public double getLongitude() {
                return location.getLongitude();
            }

            @Override
            public float getAccuracy() {
                return location.getAccuracy();
            }

            @Override
            public float getSpeed() {
                // Multiplies by 3.6 to turn m/s into km/h, the inverse of getSpeed in the signal
                // constructor: 10 becomes 36.
                return location.getSpeed() * 3.6f;
            }

            @Override
            public float getBearing() {
                return location.getBearing();
            }

            @Override
            public float getDirection() {
                return (float) location.getDirection();
            }

            @Override
            public double getAltitude() {
                return location.getAltitude();
            }

            @Override
            public float getDeltaAngle() {
                return location.getDeltaAngle();
            }

            @Override
            public float getDeltaSpeed() {
                return location.getDeltaSpeed();
            }

            @Override
            public long getTickTime() {
                return location.getElapsedRealtime();
            }

            @Override
            public float getHdop() {
                // Each DOP getter picks its system separately, so HDOP, VDOP and PDOP come from
                // separate lookups of the shared NmeaAnalysis state.
                int validDopSystem = getValidDopSystem();
                return NmeaAnalysis.getInstance().getSatelliteSystem(validDopSystem).getHdop();
            }

            @Override
            public float getVdop() {
                int validDopSystem = getValidDopSystem();
                return NmeaAnalysis.getInstance().getSatelliteSystem(validDopSystem).getVdop();
            }

            @Override
            public float getPdop() {
                int validDopSystem = getValidDopSystem();
                return NmeaAnalysis.getInstance().getSatelliteSystem(validDopSystem).getPdop();
            }

            @Override
            public int getGpsAvailable() {
                // Availability comes from the shared NMEA state, not from the location. Systems 0
                // to 3 each report a flag, and a sum of at least 1 gives 1: flags 0, 0, 1, 0 sum
                // to 1, so gpsAvailable is 1.
                NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
                int gpsAvailable = 0,gps = nmeaAnalysis.getSatelliteSystem(0).getIsAvailable(),
                        glos = nmeaAnalysis.getSatelliteSystem(1).getIsAvailable(),
                        bds = nmeaAnalysis.getSatelliteSystem(2).getIsAvailable(),
                        gal = nmeaAnalysis.getSatelliteSystem(3).getIsAvailable();
                if (gps + glos + bds + gal >= 1) {
                    gpsAvailable = 1;
                }
                int mockGps = location.isMockGps();
                boolean isEmulator = EmulatorDetector.detect();
                int re = gpsAvailable;
                // An emulator or a mock-GPS flag of 1 forces the result to 1 whatever the
                // satellite flags say; the signal-based location reports isMockGps as 0, so for it
                // only emulator detection can force this.
                if (isEmulator || mockGps ==1) {
                    re = 1;
                }
                Logger.log(TAG, "gpsAvailable: " + gpsAvailable + ", mockGps: " + mockGps + ", isEmulator: " + isEmulator + ", re: " + re);
                return re;
            }

            // First satellite system with a positive HDOP, checked in the order 0, 2, 3, 1
            private int getValidDopSystem(){
                NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
                if(nmeaAnalysis.getSatelliteSystem(0).getHdop() > 0) return 0;
                if(nmeaAnalysis.getSatelliteSystem(2).getHdop() > 0) return 2;
                if(nmeaAnalysis.getSatelliteSystem(3).getHdop() > 0) return 3;
                if(nmeaAnalysis.getSatelliteSystem(1).getHdop() > 0) return 1;
                // If no system has a positive HDOP, system 0 is used, so the DOP getters return
                // system 0's values, which are then not positive.
                return 0;
            }


            @Override
            public int getInOut() {
                return location.getInOutStatus();
            }

            @Override
            public double getQuality() {
                // Quality and the encryption flag reuse the location's GPS quality and coordinate
                // type.
                return location.getGpsQuality();
            }

            @Override
            public int getIsEncrypted() {
                return location.getCoordinateType();
            }

            @Override
            public int getSourceForRoute() {
                // A round trip through getFusionProvider keeps 10, 11 and 12, keeps 0 through the
                // fallback, and turns every other code into 0.
                return transFusionProvider2Num(location.getFusionProvider());
            }

            @Override
            public int getMotion() {
                // Returns the motion subtype, or 0 when the location has no motion object; the
                // signal-based location never has one.
                return location.getMotion() != null ? location.getMotion().getSubType():0;
            }

            @Override
            public int getYear() {
                // Each calendar field splits location.getTime() through DateUtils on every call.
                return DateUtils.getYear(location.getTime());
            }

            @Override
            public int getMonth() {
                return DateUtils.getMonth(location.getTime());
            }

            @Override
            public int getDay() {
                return DateUtils.getDay(location.getTime());
            }

            @Override
            public int getHour() {
                return DateUtils.getHour(location.getTime());
            }

            @Override
            public int getMinute() {
                return DateUtils.getMinute(location.getTime());
            }

            @Override
            public int getSecond() {
                return DateUtils.getSecond(location.getTime());
            }

            @Override
            public int getSatelliteNum() {
                // The satellite count comes from the shared GnssStatusAnalysis singleton, not from
                // the location.
                return GnssStatusAnalysis.getInstance().getVisGpsSatelliteNum();
            }

            @NonNull
            @Override
            public String toString() {
                // Building the string calls every getter, so it also runs emulator detection and
                // writes the log line from getGpsAvailable.
                return "lati: "+getLatitude()
                        +", long: "+getLongitude()
                        +", alti: "+getAltitude()
                        +", acc: "+getAccuracy()
                        +", bear: "+getBearing()
                        +", speed: "+getSpeed()
                        +", type: "+getType()
                        +", gpsAvai: "+getGpsAvailable()
                        +", satelliteNum: "+getSatelliteNum()
                        +", sourceForRoute: "+getSourceForRoute()
                        +", hdop: "+getHdop()
                        +", vdop: "+getVdop()
                        +", pdop: "+getPdop()
                        +", time: "+getTimestamp()
                        +", elapseTime: "+getTickTime()
                        +", motion: "+getMotion()
                        +", quality: "+getQuality()
                        +", inOut: "+getInOut()
                        +", encrypted: "+getIsEncrypted();
            }
        }:null;
    }
}
