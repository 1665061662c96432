// Stand-in for the fusion-location SDK's location signal (the fix handed to route matching).
package com.tencent.map.fusionlocation;

public interface LocationSignal {
    long getTimestamp();

    int getType();

    double getMainConfidence();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getSpeed();

    float getBearing();

    float getDirection();

    double getAltitude();

    float getDeltaAngle();

    float getDeltaSpeed();

    long getTickTime();

    float getHdop();

    float getVdop();

    float getPdop();

    int getGpsAvailable();

    int getInOut();

    double getQuality();

    int getIsEncrypted();

    int getSourceForRoute();

    int getMotion();

    int getYear();

    int getMonth();

    int getDay();

    int getHour();

    int getMinute();

    int getSecond();

    int getSatelliteNum();
}
