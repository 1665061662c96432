/*
 * Observer type that the fusion adapter treats specially; acceptsNavUpdates decides whether it
 * counts as active and whether it gets nav-routed events.
 */
package com.tencent.map.location.core;

import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public abstract class NavGeoLocationObserver extends GeoLocationObserver {

    abstract public boolean acceptsNavUpdates();
    abstract public void onMatchLocation(MatchLocationInfo locationInfo);

}
