// Part of the location-manager stand-in: a TencentLocation over an android.location.Location,
// with the place names that android.location.Geocoder gives for it.
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class PlatformLocation implements TencentLocation {
    private final Location fix;
    private final Address place;

    public PlatformLocation(Geocoder geocoder, Location fix) {
        this.fix = fix;
        Address found = null;
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) found = list.get(0);
            }
        } catch (Exception e) {
            // no geocoder answer: the place names stay empty
        }
        this.place = found;
    }

    private String part(String s) {
        return s == null ? "" : s;
    }

    @Override public String getAddress() { return place == null ? "" : part(place.getAddressLine(0)); }
    @Override public double getAltitude() { return fix.getAltitude(); }
    @Override public Integer getAreaStat() { return 0; }
    @Override public String getCity() { return place == null ? "" : part(place.getLocality()); }
    /**
     * The city code and the city phone code are always empty here. The location SDK fills them in
     * for fixes it places in a city.
     */
    @Override public String getCityCode() { return ""; }
    @Override public String getCityPhoneCode() { return ""; }
    @Override public int getCoordinateType() { return 0; }
    @Override public String getDistrict() { return place == null ? "" : part(place.getSubLocality()); }
    @Override public int getGPSRssi() { return 0; }
    @Override public float getAccuracy() { return fix.getAccuracy(); }
    @Override public float getDeltaAngle() { return 0f; }
    @Override public long getElapsedRealtime() { return fix.getElapsedRealtimeNanos() / 1000000L; }
    @Override public float getFakeProbability() { return 0f; }
    @Override public int getFakeReason() { return 0; }
    @Override public float getBearing() { return fix.getBearing(); }
    @Override public float getSpeed() { return fix.getSpeed(); }
    @Override public long getTime() { return fix.getTime(); }
    @Override public float getDeltaSpeed() { return 0f; }
    @Override public Bundle getExtra() { return fix.getExtras() != null ? fix.getExtras() : new Bundle(); }
    @Override public String getIndoorBuildingFloor() { return null; }
    @Override public String getIndoorBuildingId() { return null; }
    @Override public int getGpsQuality() { return 0; }
    @Override public int getIndoorLocationType() { return 0; }
    @Override public double getLatitude() { return fix.getLatitude(); }
    @Override public int getInOutStatus() { return 0; }
    @Override public double getLongitude() { return fix.getLongitude(); }
    @Override public TencentMotion getMotion() { return null; }
    @Override public String getName() { return place == null ? "" : part(place.getFeatureName()); }
    @Override public String getNation() { return place == null ? "" : part(place.getCountryName()); }
    /**
     * This always gives an empty list. The location SDK lists nearby places when the request level
     * asks for them.
     */
    @Override public List<TencentPoi> getPoiList() { return Collections.emptyList(); }
    @Override public String getProvider() { return fix.getProvider(); }
    @Override public String getProvince() { return place == null ? "" : part(place.getAdminArea()); }
    @Override public String getSourceProvider() { return fix.getProvider(); }
    @Override public String getStreet() { return place == null ? "" : part(place.getThoroughfare()); }
    @Override public String getStreetNo() { return place == null ? "" : part(place.getSubThoroughfare()); }
    @Override public String getTown() { return place == null ? "" : part(place.getSubAdminArea()); }
    @Override public String getVillage() { return ""; }
    @Override public int isMockGps() { return fix.isFromMockProvider() ? 1 : 0; }
    @Override public double getDirection() { return fix.getBearing(); }
    @Override public String getFusionProvider() { return fix.getProvider(); }
}
