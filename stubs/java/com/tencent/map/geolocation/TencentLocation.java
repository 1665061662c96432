// Stand-in for the location SDK's location result (public API): the getters its callers use.
package com.tencent.map.geolocation;

import android.os.Bundle;

import java.util.List;

public interface TencentLocation {
    int ERROR_OK = 0;
    /** No fix could be had (no provider gave a last fix, or location access was refused). */
    int ERROR_UNKNOWN = 404;

    String getAddress();

    double getAltitude();

    Integer getAreaStat();

    String getCity();

    String getCityCode();

    String getCityPhoneCode();

    int getCoordinateType();

    String getDistrict();

    int getGPSRssi();

    float getAccuracy();

    float getDeltaAngle();

    long getElapsedRealtime();

    float getFakeProbability();

    int getFakeReason();

    float getBearing();

    float getSpeed();

    long getTime();

    float getDeltaSpeed();

    Bundle getExtra();

    String getIndoorBuildingFloor();

    String getIndoorBuildingId();

    int getGpsQuality();

    int getIndoorLocationType();

    double getLatitude();

    int getInOutStatus();

    double getLongitude();

    TencentMotion getMotion();

    String getName();

    String getNation();

    List<TencentPoi> getPoiList();

    String getProvider();

    String getProvince();

    String getSourceProvider();

    String getStreet();

    String getStreetNo();

    String getTown();

    String getVillage();

    int isMockGps();

    double getDirection();

    String getFusionProvider();
}
