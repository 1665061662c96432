/*
 * Parses single NMEA sentences into per-constellation satellite statistics held by one shared
 * instance. processNmeaData reads the talker prefix to choose a constellation and the sentence
 * type to choose GSA, GSV or RMC. The private overload then splits the sentence on commas and
 * writes dilution of precision, used and visible satellite counts, or the fix status, into the
 * matching SatelliteSystem. The four systems are created once in the constructor and afterwards
 * only updated, and callers read them through getSatelliteSystem and getTotalVisibleSatelliteNum.
 * Both parsing methods are synchronized on the instance, so sentences are applied one at a time.
 */
package com.tencent.map.geolocation.util;

import android.annotation.SuppressLint;

import c.t.m.location.ek;
import c.t.m.location.ft;

import java.util.HashMap;
import java.util.Map;

/**
 * NMEA解析类
 * 使用单例保证，避免反复创建对象
 **/

public class NmeaAnalysis {

    private static final String TAG = "NmeaAnalysis";

    public static final int PROTOCOL_GSA = 0;
    public static final int PROTOCOL_GSV = 1;
    public static final int PROTOCOL_RMC = 2;

    public static final int SYSTEM_GPS = 0;
    public static final int SYSTEM_GLONASS = 1;
    public static final int SYSTEM_GALILEO = 2;
    public static final int SYSTEM_BEIDOU = 3;

    /**
     * Created lazily by getInstance; volatile so the double-checked lock publishes a fully built
     * object.
     */
    private static volatile NmeaAnalysis mNmeaAnalysis;
    /**
     * Keyed by the SYSTEM_ constants and filled with four entries in the constructor, so a system
     * id chosen by the public parser always finds its entry.
     */
    private static volatile Map<Integer, SatelliteSystem> mSatelliteSystems;
    /**
     * Sum of the four systems' visible counts, recomputed after each accepted GSV sentence.
     */
    private volatile int mTotalVisibleSatelliteNum = 0;

    private NmeaAnalysis() {
        mSatelliteSystems = new HashMap<>();
        mSatelliteSystems.put(SYSTEM_GPS, new GpsSystem());
        mSatelliteSystems.put(SYSTEM_GLONASS, new GlonassSystem());
        mSatelliteSystems.put(SYSTEM_GALILEO, new GalileoSystem());
        mSatelliteSystems.put(SYSTEM_BEIDOU, new BeidouSystem());
    }

    /**
     * The unsynchronized check skips locking once the instance exists, and the inner check stops
     * two racing threads from each building one.
     */
    public static NmeaAnalysis getInstance() {
        if (mNmeaAnalysis == null) {
            synchronized (NmeaAnalysis.class) {
                if (mNmeaAnalysis == null) {
                    mNmeaAnalysis = new NmeaAnalysis();
                }
            }
        }
        return mNmeaAnalysis;
    }

    private void setTotalVisibleSatelliteNum(int totalVisibleSatelliteNum) {
        mTotalVisibleSatelliteNum = totalVisibleSatelliteNum;
    }

    /**
     * Returns null for ids other than 0 to 3.
     */
    public synchronized SatelliteSystem getSatelliteSystem(int systemId) {
        return mSatelliteSystems.get(systemId);
    }

    public int getTotalVisibleSatelliteNum() {
        return this.mTotalVisibleSatelliteNum;
    }

    /**
     * 解析Nmea数据
     */
    @SuppressLint("DefaultLocale")
    public synchronized boolean processNmeaData(String nmeaData) {
        boolean result = true;
        int protocol;
        int system;
        // Seven characters are required so that the three-character talker and the three-character
        // sentence type below can both be cut out.
        if (null == nmeaData || nmeaData.length() < 7) {
            return false;
        }
        // The talker match is case-insensitive: "$GPGSV..." selects GPS and "$bdgsa..." selects
        // BeiDou, and any other talker returns false.
        switch (nmeaData.substring(0, 3).toUpperCase()) {
            case "$GP":
                system = SYSTEM_GPS;
                break;
            case "$GL":
                system = SYSTEM_GLONASS;
                break;
            case "$GN":
            case "$GA":
                system = SYSTEM_GALILEO;
                break;
            case "$BD":
                system = SYSTEM_BEIDOU;
                break;
            default:
                return false;
        }
        // Characters 3 to 5 name the sentence, so "$GPGSV,3,1,11" selects GSV.
        switch (nmeaData.substring(3, 6).toUpperCase()) {
            case "GSA":
                protocol = PROTOCOL_GSA;
                break;
            case "GSV":
                protocol = PROTOCOL_GSV;
                break;
            case "RMC":
                protocol = PROTOCOL_RMC;
                break;
            default:
                return false;
        }
        // Once both prefixes match, the result is whatever the overload returns.
        result = result && processNmeaData(nmeaData, system, protocol);
        return result;
    }

    /**
     * Errors from short or malformed sentences are caught and logged, and true is still returned,
     * so false from the public method only ever means an unrecognised prefix.
     */
    private synchronized boolean processNmeaData(String nmeaData, int system, int protocol) {
        try {
            int numStr, len;
            String[] nmeas = nmeaData.split(",");
            len = nmeas.length;
            switch (protocol) {
                case PROTOCOL_GSA:
                    float pdop = 0, hdop = 0, vdop = 0;
                    int usedNum = 0;
                    try{
                        // The last three fields are PDOP, HDOP and VDOP, and the last one carries
                        // the "*checksum" suffix. For
                        // "$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39" this gives 2.5, 1.3
                        // and 2.1.
                        pdop = Float.parseFloat(nmeas[len - 3]);
                        hdop = Float.parseFloat(nmeas[len - 2]);
                        vdop = Float.parseFloat(nmeas[len - 1].split("\\*")[0]);
                    } catch (Throwable t){
                        ek.a(TAG, "parse gsa error : " + nmeaData);
                    }
                    // A value not parsed before a failure is stored as 0 and does not keep its
                    // previous reading.
                    mSatelliteSystems.get(system).setPdop(pdop);
                    mSatelliteSystems.get(system).setHdop(hdop);
                    mSatelliteSystems.get(system).setVdop(vdop);
                    // Fields 3 to 14 are the twelve satellite-id slots, and the example above has
                    // five non-empty ones, so usedNum is 5. A sentence with fewer than fifteen
                    // fields throws here after the DOP values are stored, so the used count keeps
                    // its old value.
                    for (int i = 3; i <= 14; i++) {
                         if (nmeas[i].length() > 0) {
                                usedNum++;
                         }
                    }
                    mSatelliteSystems.get(system).setUsedNum(usedNum);
                    break;
                case PROTOCOL_GSV:
                    // At least five fields are needed. Field 3 is the number of satellites in view
                    // for the constellation, so "$GPGSV,3,1,11,..." sets GPS to 11.
                    if (len - 1 > 3) {
                        numStr = Integer.parseInt(nmeas[3]);
                        mSatelliteSystems.get(system).setVisibleNum(numStr);
                        // The total re-adds every system's latest stored count, so a system not
                        // heard from recently still contributes its last value.
                        setTotalVisibleSatelliteNum(mSatelliteSystems.get(SYSTEM_GPS).getVisibleNum()
                                + mSatelliteSystems.get(SYSTEM_GLONASS).getVisibleNum()
                                + mSatelliteSystems.get(SYSTEM_GALILEO).getVisibleNum()
                                + mSatelliteSystems.get(SYSTEM_BEIDOU).getVisibleNum()
                        );
                    }
                    break;
                case PROTOCOL_RMC:
                    int isAvailable = 0;
                    // Field 2 is the fix status: A stores 1, V stores 0, and any other value also
                    // stores 0.
                    switch (nmeas[2]) {
                        case "A":
                            isAvailable = 1;
                            break;
                        case "V":
                            isAvailable = 0;
                            break;
                    }
                    mSatelliteSystems.get(system).setIsAvailable(isAvailable);
                    break;
            }
        } catch (Exception e) {
            ft.a(TAG, "processNmeaData exception: ", e);
        }
        return true;
    }

    /**
     * Holds the latest parsed values for one constellation. Its setters are private and are called
     * only by the enclosing parser, so outside code can only read.
     */
    public static abstract class SatelliteSystem {

        /**
         * Set to one of the SYSTEM_ constants by each subclass constructor.
         */
        public int SYSTEM;
        private int visibleNum;
        private int usedNum;
        private float pdop;
        private float hdop;
        private float vdop;
        /**
         * 1 after an RMC status of A, otherwise 0.
         */
        private int isAvailable;

        private void setVisibleNum(int visibleNum) {
            this.visibleNum = visibleNum;
        }

        private void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }

        private void setPdop(float pdop) {
            this.pdop = pdop;
        }

        private void setHdop(float hdop) {
            this.hdop = hdop;
        }

        private void setVdop(float vdop) {
            this.vdop = vdop;
        }

        private void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public int getVisibleNum() {
            return visibleNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

        public float getPdop() {
            return pdop;
        }

        public float getHdop() {
            return hdop;
        }

        public float getVdop() {
            return vdop;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SatelliteSystem{");
            sb.append("SYSTEM=").append(SYSTEM);
            sb.append(", visibleNum=").append(visibleNum);
            sb.append(", usedNum=").append(usedNum);
            sb.append(", pdop=").append(pdop);
            sb.append(", hdop=").append(hdop);
            sb.append(", vdop=").append(vdop);
            sb.append(", isAvailable=").append(isAvailable);
            sb.append('}');
            return sb.toString();
        }

    }

    /**
     * Each subclass below only sets SYSTEM to its constellation constant.
     */
    public static class GpsSystem extends SatelliteSystem {

        public GpsSystem() {
            this.SYSTEM = SYSTEM_GPS;
        }
    }

    public static class GlonassSystem extends SatelliteSystem {

        public GlonassSystem() {
            this.SYSTEM = SYSTEM_GLONASS;
        }
    }

    public static class GalileoSystem extends SatelliteSystem {

        public GalileoSystem() {
            this.SYSTEM = SYSTEM_GALILEO;
        }
    }

    public static class BeidouSystem extends SatelliteSystem {

        public BeidouSystem() {
            this.SYSTEM = SYSTEM_BEIDOU;
        }
    }

}
