/*
 * Collects driving-route search settings through chained setters that return this, so calls can be
 * strung together after create() or the constructor. Most values are stored exactly as given.
 * startRoadType and setAvoidAreaList check their input first and keep the old value on bad input.
 * Price and sort settings are forwarded to a CarRouteCustomOptions that each instance creates and
 * owns; getCustomRouteOption hands that same object out, for example to a RouteSorter.
 */
package com.tencent.map.navi.car;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.RouteSearchOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class CarRouteSearchOptions extends RouteSearchOptions {
    private NavAttachedPoint attachedPoint;
    private boolean avoidCovidArea;
    private boolean bigRoad;
    private int enlargedIntersectionVersion = 1;
    private boolean highway;
    private String initialNaviSessionID;
    private String initialRouteID;
    private boolean isGreenCar;
    private float mAngle;
    private List<List<LatLng>> mAvoidAreaList;
    private boolean mAvoidCongestionEnabled;
    private boolean mAvoidHighwayEnabled;
    private boolean mAvoidTollEnabled;
    private CarRouteCustomOptions mCustomOption;
    private String mLicenseNumber = "";
    private int mNaviScene;
    /**
     * Holds the start road type. It stays 0 until startRoadType accepts a value from 0 to 7.
     */
    private int mSegmentHint;
    private TruckRouteSearchParams mTruckRouteSearchParams;
    private String mUserID;
    private List<GpsLocation> preLocations;
    private int routeSearchRetryTimes;
    private boolean shortTime;

    /**
     * Sets the avoid flags and the green-car flag to false, which matches their boolean defaults.
     * The custom options come from the no-arg constructor, just as with new.
     */
    public static CarRouteSearchOptions create() {
        CarRouteSearchOptions options = new CarRouteSearchOptions();
        options.mAvoidTollEnabled = false;
        options.mAvoidHighwayEnabled = false;
        options.mAvoidCongestionEnabled = false;
        options.isGreenCar = false;
        options.avoidCovidArea = false;
        return options;
    }

    public CarRouteSearchOptions licenseNumber(String licenseNumber) {
        this.mLicenseNumber = licenseNumber;
        return this;
    }

    public CarRouteSearchOptions avoidHighway(boolean avoidHighway) {
        this.mAvoidHighwayEnabled = avoidHighway;
        return this;
    }

    public CarRouteSearchOptions avoidToll(boolean avoidToll) {
        this.mAvoidTollEnabled = avoidToll;
        return this;
    }

    public CarRouteSearchOptions avoidCongestion(boolean avoidCongestion) {
        this.mAvoidCongestionEnabled = avoidCongestion;
        return this;
    }

    public CarRouteSearchOptions setIsGreenCar(boolean isGreenCar2) {
        this.isGreenCar = isGreenCar2;
        return this;
    }

    public CarRouteSearchOptions setShortTime(boolean shortTime2) {
        this.shortTime = shortTime2;
        return this;
    }

    public CarRouteSearchOptions setHighway(boolean highway2) {
        this.highway = highway2;
        return this;
    }

    public CarRouteSearchOptions setBigRoad(boolean bigRoad2) {
        this.bigRoad = bigRoad2;
        return this;
    }

    public CarRouteSearchOptions setInitialRouteID(String initialRouteID2) {
        this.initialRouteID = initialRouteID2;
        return this;
    }

    public CarRouteSearchOptions setInitialNaviSessionID(String initialNaviSessionID2) {
        this.initialNaviSessionID = initialNaviSessionID2;
        return this;
    }

    public CarRouteSearchOptions setRouteSearchRetryTimes(int routeSearchRetryTimes2) {
        this.routeSearchRetryTimes = routeSearchRetryTimes2;
        return this;
    }

    public CarRouteSearchOptions setAttachedPoint(NavAttachedPoint attachedPoint2) {
        this.attachedPoint = attachedPoint2;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen through getPreLocations.
     */
    public CarRouteSearchOptions preLocations(List<GpsLocation> preLocations2) {
        this.preLocations = preLocations2;
        return this;
    }

    public String getInitialRouteID() {
        return this.initialRouteID;
    }

    public String getInitialNaviSessionID() {
        return this.initialNaviSessionID;
    }

    public int getRouteSearchRetryTimes() {
        return this.routeSearchRetryTimes;
    }

    public boolean isAvoidTollEnabled() {
        return this.mAvoidTollEnabled;
    }

    public boolean isAvoidHighwayEnabled() {
        return this.mAvoidHighwayEnabled;
    }

    public boolean isAvoidCongestionEnabled() {
        return this.mAvoidCongestionEnabled;
    }

    public boolean isShortTime() {
        return this.shortTime;
    }

    public boolean isHighway() {
        return this.highway;
    }

    public boolean isBigRoad() {
        return this.bigRoad;
    }

    public boolean isGreenCar() {
        return this.isGreenCar;
    }

    public String getLicenseNumber() {
        return this.mLicenseNumber;
    }

    public NavAttachedPoint getAttachedPoint() {
        return this.attachedPoint;
    }

    public int getNaviScene() {
        return this.mNaviScene;
    }

    public List<GpsLocation> getPreLocations() {
        return this.preLocations;
    }

    /**
     * mCustomOption is assigned only here and has no setter, so setPrice, setRouteTraticeType and
     * getRouteTraticeType always have a non-null object to use.
     */
    public CarRouteSearchOptions() {
        this.mCustomOption = new CarRouteCustomOptions();
    }

    public CarRouteSearchOptions naviScene(int naviType) {
        this.mNaviScene = naviType;
        return this;
    }

    public CarRouteSearchOptions setAvoidCovidArea(boolean avoidCovidArea2) {
        this.avoidCovidArea = avoidCovidArea2;
        return this;
    }

    public boolean isAvoidCovidArea() {
        return this.avoidCovidArea;
    }

    public CarRouteSearchOptions truckRouteSearchParams(TruckRouteSearchParams truckRouteSearchParams) {
        this.mTruckRouteSearchParams = truckRouteSearchParams;
        return this;
    }

    public TruckRouteSearchParams getTruckRouteSearchParams() {
        return this.mTruckRouteSearchParams;
    }

    /**
     * Values outside 0 to 7 are ignored without any signal, and the previous value stays. For
     * example, startRoadType(8) after startRoadType(3) leaves 3.
     */
    public CarRouteSearchOptions startRoadType(int segmentHint) {
        if (segmentHint >= 0 && segmentHint <= 7) {
            this.mSegmentHint = segmentHint;
        }
        return this;
    }

    public int getStartRoadType() {
        return this.mSegmentHint;
    }

    /**
     * Returns 0 on success, 1 if there are more than 32 areas, 2 if an area has fewer than 3 or more than 9 points.
     */
    public int setAvoidAreaList(List<List<LatLng>> avoidAreaList) {
        // A null list skips every check and clears the stored areas. All checks run before the
        // assignment, so a rejected list leaves the earlier one in place. For example, 33 areas
        // return 1 and nothing is stored.
        if (avoidAreaList != null) {
            if (avoidAreaList.size() > 32) {
                return 1;
            }
            // Stops at the first area outside the range. Both 3 and 9 points pass, so a triangle
            // is fine, but one 10-point area among valid ones returns 2.
            for (List<LatLng> item : avoidAreaList) {
                if (item.size() > 9 || item.size() < 3) {
                    return 2;
                }
            }
        }
        this.mAvoidAreaList = avoidAreaList;
        return 0;
    }

    public List<List<LatLng>> getAvoidAreaList() {
        return this.mAvoidAreaList;
    }

    public void setAngle(float angle) {
        this.mAngle = angle;
    }

    public float getAngle() {
        return this.mAngle;
    }

    /**
     * These prices feed RouteSorter's cost ordering, where distance is scaled by 0.001 before it
     * is multiplied by priceOfKm.
     */
    public void setPrice(float priceOfKm, float priceOfMinute) {
        this.mCustomOption.setPrice(priceOfKm, priceOfMinute);
    }

    /**
     * Stores the sort type in the custom options, where RouteSorter's sortRoutes reads it to
     * choose an ordering.
     */
    public void setRouteTraticeType(int routeTraticeType) {
        this.mCustomOption.setSortOptionType(routeTraticeType);
    }

    public CarRouteSearchOptions setUserID(String userID) {
        this.mUserID = userID;
        return this;
    }

    public String getUserID() {
        return this.mUserID;
    }

    public int getRouteTraticeType() {
        return this.mCustomOption.getSortOptionType();
    }

    /**
     * Returns the owned object itself, so changes made through it are visible through this options
     * instance and its getters.
     */
    public CarRouteCustomOptions getCustomRouteOption() {
        return this.mCustomOption;
    }
}
