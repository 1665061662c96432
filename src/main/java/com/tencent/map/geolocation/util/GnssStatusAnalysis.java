/*
 * Keeps satellite counts from the most recent status snapshot: total visible, used in the fix, and
 * visible per constellation for GPS, GLONASS, Galileo and BeiDou. processGnssStatus clears the
 * stored counts and the signal list, then walks a GnssStatus and publishes fresh counts, which the
 * getters read. Processing and every getter synchronize on the same instance. A reader therefore
 * never sees the zeros written by reset or a half-built snapshot.
 */
package com.tencent.map.geolocation.util;

import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.Build;

import androidx.annotation.RequiresApi;

import c.t.m.location.Logger;
import c.t.m.location.ExceptionFormatter;
import c.t.m.location.CryptoUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class GnssStatusAnalysis {

    private static final String TAG = "GnssStatusAnalysis";

    /**
     * Volatile so that the double-checked locking in getInstance hands out a fully constructed
     * instance.
     */
    private static volatile GnssStatusAnalysis gnssStatusAnalysis;

    /**
     * Holds the signal strength of every satellite seen since the last reset, appended in
     * iteration order. It is cleared at the start of each processGnssStatus call.
     */
    private ArrayList<Float> mSnrList;

    private AtomicInteger mVisibleSatellite;

    private AtomicInteger mUsedSatellite;

    private AtomicInteger mVisGpsSatelliteNum;

    private AtomicInteger mVisGlonassSatelliteNum;

    private AtomicInteger mVisGalileoSatelliteNum;

    private AtomicInteger mVisBeidouSatelliteNum;

    private GnssStatusAnalysis() {
        mSnrList = new ArrayList<>();
        mVisibleSatellite = new AtomicInteger(0);
        mUsedSatellite = new AtomicInteger(0);
        mVisGpsSatelliteNum = new AtomicInteger(0);
        mVisGlonassSatelliteNum = new AtomicInteger(0);
        mVisGalileoSatelliteNum = new AtomicInteger(0);
        mVisBeidouSatelliteNum = new AtomicInteger(0);
    }

    public static GnssStatusAnalysis getInstance() {
        if (gnssStatusAnalysis == null) {
            synchronized (GnssStatusAnalysis.class) {
                if (gnssStatusAnalysis == null) {
                    gnssStatusAnalysis = new GnssStatusAnalysis();
                }
            }
        }
        return gnssStatusAnalysis;
    }

    /**
     * 小于android N的时候处理数据
     */
    private void handleLessThanN(Object obj) {
        // Counts accumulate in locals and are copied to the atomic fields in the finally block. A
        // cast failure, a null status or an exception partway through still publishes the counts
        // reached so far; the first two cases publish all zeros.
        int visibleSatelliteNum = 0;
        int usedSatelliteNum = 0;
        int visGpsSatelliteNum = 0;
        int visGlonassSatelliteNum = 0;
        int visGalileoSatelliteNum = 0;
        int visBeidouSatelliteNum = 0;
        try {
            GpsStatus gpsStatus = (GpsStatus) obj;
            Iterator<GpsSatellite> satellites = gpsStatus == null ? null : gpsStatus.getSatellites().iterator();
            if (satellites != null) {
                while (satellites.hasNext()) {
                    GpsSatellite satellite = satellites.next();
                    visibleSatelliteNum++;
                    mSnrList.add(satellite.getSnr());
                    if (satellite.usedInFix()) {
                        usedSatelliteNum++;
                    }
                    // The constellation is derived from the satellite PRN by
                    // CryptoUtil.getConstellationType. Values outside the four cases still count
                    // as visible but add to no per-constellation total.
                    switch (CryptoUtil.getConstellationType(satellite.getPrn())) {
                        case GnssStatus.CONSTELLATION_GPS:
                            visGpsSatelliteNum++;
                            break;
                        case GnssStatus.CONSTELLATION_GLONASS:
                            visGlonassSatelliteNum++;
                            break;
                        case GnssStatus.CONSTELLATION_GALILEO:
                            visGalileoSatelliteNum++;
                            break;
                        case 5://GnssStatus.CONSTELLATION_BEIDOU,android 7.0.0以上支持
                            visBeidouSatelliteNum++;
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Throwable throwable) {
            ExceptionFormatter.log(TAG, "processNmeaData exception: ", throwable);
        } finally {
            mVisibleSatellite.set(visibleSatelliteNum);
            mUsedSatellite.set(usedSatelliteNum);
            mVisGpsSatelliteNum.set(visGpsSatelliteNum);
            mVisGlonassSatelliteNum.set(visGlonassSatelliteNum);
            mVisGalileoSatelliteNum.set(visGalileoSatelliteNum);
            mVisBeidouSatelliteNum.set(visBeidouSatelliteNum);
            Logger.info(TAG, "usedSatelliteNum: " + usedSatelliteNum + ", "
                    + "visSatelliteNum: " + visibleSatelliteNum + ", "
                    + "visGpsSatelliteNum: " + visGpsSatelliteNum + ", "
                    + "visGlonassSatelliteNum: " + visGlonassSatelliteNum + ", "
                    + "visGalileoSatelliteNum: " + visGalileoSatelliteNum + ", "
                    + "visBeidouSatelliteNum: " + visBeidouSatelliteNum);
        }
    }

    /**
     * Publishes counts by the same rule as handleLessThanN but reads a GnssStatus by index. Each
     * satellite has its own try, so a failing entry is skipped and the rest are still counted; any
     * counts already raised for that entry before the failure are kept. A non-GnssStatus argument
     * fails the cast in the outer try and leaves every count at zero.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void handleMoreThanN(Object obj) {
        int visibleSatelliteNum = 0;
        int usedSatelliteNum = 0;
        int visGpsSatelliteNum = 0;
        int visGlonassSatelliteNum = 0;
        int visGalileoSatelliteNum = 0;
        int visBeidouSatelliteNum = 0;
        try {
            //Android N及以后才支持GnssStatus
            GnssStatus gnssStatus = (GnssStatus) obj;
            if (gnssStatus != null) {
                for (int i = 0; i < gnssStatus.getSatelliteCount(); i++) {
                    try {
                        // The C/N0 value is appended before visibleSatelliteNum is raised. An
                        // entry whose signal read throws therefore adds nothing to any count.
                        mSnrList.add(gnssStatus.getCn0DbHz(i));
                        visibleSatelliteNum++;
                        if (gnssStatus.usedInFix(i)) {
                            usedSatelliteNum++;
                        }
                        // Example: 10 satellites with 6 GPS, 3 BeiDou and 1 of another type give
                        // visible 10, GPS 6 and BeiDou 3, with GLONASS and Galileo at 0.
                        switch (gnssStatus.getConstellationType(i)) {
                            case GnssStatus.CONSTELLATION_GPS:
                                visGpsSatelliteNum++;
                                break;
                            case GnssStatus.CONSTELLATION_GLONASS:
                                visGlonassSatelliteNum++;
                                break;
                            case GnssStatus.CONSTELLATION_GALILEO:
                                visGalileoSatelliteNum++;
                                break;
                            case 5://GnssStatus.CONSTELLATION_BEIDOU,android 7.0.0以上支持
                                visBeidouSatelliteNum++;
                                break;
                            default:
                                break;
                        }
                    } catch (Throwable ignored) {
                        // a satellite that fails to read is skipped
                    }
                }
            }
        } catch (Throwable throwable) {
            ExceptionFormatter.log(TAG, "processNmeaData exception: ", throwable);
        } finally {
            mVisibleSatellite.set(visibleSatelliteNum);
            mUsedSatellite.set(usedSatelliteNum);
            mVisGpsSatelliteNum.set(visGpsSatelliteNum);
            mVisGlonassSatelliteNum.set(visGlonassSatelliteNum);
            mVisGalileoSatelliteNum.set(visGalileoSatelliteNum);
            mVisBeidouSatelliteNum.set(visBeidouSatelliteNum);
            Logger.info(TAG, "usedSatelliteNum: " + usedSatelliteNum + ", "
                    + "visSatelliteNum: " + visibleSatelliteNum + ", "
                    + "visGpsSatelliteNum: " + visGpsSatelliteNum + ", "
                    + "visGlonassSatelliteNum: " + visGlonassSatelliteNum + ", "
                    + "visGalileoSatelliteNum: " + visGalileoSatelliteNum + ", "
                    + "visBeidouSatelliteNum: " + visBeidouSatelliteNum);
        }
    }

    /**
     * Called only from processGnssStatus, whose lock keeps the getters from observing these
     * interim zeros.
     */
    private void reset() {
        mUsedSatellite.set(0);
        mVisibleSatellite.set(0);
        mVisGpsSatelliteNum.set(0);
        mVisBeidouSatelliteNum.set(0);
        mVisGlonassSatelliteNum.set(0);
        mVisGalileoSatelliteNum.set(0);
        mSnrList.clear();
    }

    /**
     * Each getter takes the instance lock, so it waits for any processGnssStatus in progress and
     * returns the completed snapshot.
     */
    public synchronized int getUsedSatelliteNum() {
        return mUsedSatellite.get();
    }

    public synchronized int getVisBeidouSatelliteNum() {
        return mVisBeidouSatelliteNum.get();
    }

    public synchronized int getVisGalileoSatelliteNum() {
        return mVisGalileoSatelliteNum.get();
    }

    public synchronized int getVisGlonassSatelliteNum() {
        return mVisGlonassSatelliteNum.get();
    }

    public synchronized int getVisGpsSatelliteNum() {
        return mVisGpsSatelliteNum.get();
    }

    public synchronized int getVisSatelliteNum() {
        return mVisibleSatellite.get();
    }

    /**
     * Always takes the GnssStatus path, so obj must be a GnssStatus to get non-zero counts. Any
     * other argument leaves every count at zero after the call.
     */
    public synchronized void processGnssStatus(Object obj) {
        reset();
        handleMoreThanN(obj);
    }
}
