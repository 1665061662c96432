/*
 * Base for location adapters: the constructor builds a NavLocationManager as the engine and gives
 * it a callback that routes each engine event to a method of this object. Start and stop notices
 * for location and navigation land on empty hooks that a subclass may override. GNSS info, NMEA
 * sentences, location fixes and converted match info go to abstract methods that every concrete
 * subclass must implement.
 */
package com.tencent.map.location.core;

import android.content.Context;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import navsdk.internal.navauth.location.engine.NavEngine;

public abstract class BaseAdapterProtocol implements INavFusionGeoLocProtocol {

    /**
     * Always a NavLocationManager, created in the constructor; subclasses cast it back to reach
     * that class's fields and methods.
     */
    public NavEngine engine;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteMode {

    }

    public BaseAdapterProtocol(Context context) {
        // Each engine callback forwards to a method of this object whose name does not always
        // match, e.g. onGnssInfo lands in onGNSSInfoChanged and onMatchResult in
        // onMatchResultUpdate.
        engine = new NavLocationManager(context, new NavLocationManager.NavLocationCallback() {
            @Override
            public void onGnssInfo(TencentGnssInfo gnssInfo) {
                //gnss信息流回调
                BaseAdapterProtocol.this.onGNSSInfoChanged(gnssInfo);
            }

            @Override
            public void onNmeaMsg(String nmeaMsg) {
                //nmea信息回调
                BaseAdapterProtocol.this.onNmeaMsgChanged(nmeaMsg);
            }

            @Override
            public void onGeoLocation(TencentGeoLocation geoLocation) {
                //定位点信息回调
                BaseAdapterProtocol.this.onGeoLocationChanged(geoLocation);
            }

            @Override
            public void onLocationStarted() {
                //开始定位
                BaseAdapterProtocol.this.onLocationStarted();
            }

            @Override
            public void onLocationStopped() {
                //停止定位
                BaseAdapterProtocol.this.onLocationStopped();
            }

            @Override
            public void onNavStarted() {
                //开始匹配
                BaseAdapterProtocol.this.onNavStarted();
            }

            @Override
            public void onNavStopped() {
                //停止匹配
                BaseAdapterProtocol.this.onNavStopped();
            }

            @Override
            public void onMatchLocationInfo(MatchLocationInfo matchLocationInfo) {
                BaseAdapterProtocol.this.onMatchLocationInfo(matchLocationInfo);
            }

            @Override
            public void onMatchResult(MatchLocation matchLocation) {
                BaseAdapterProtocol.this.onMatchResultUpdate(matchLocation);
            }


        });
    }

    public void onLocationStarted() {
        //可复写扩展
    }

    public void onLocationStopped() {
        //可复写扩展
    }

    public void onNavStarted() {
        //可复写扩展
    }

    public void onNavStopped() {
        //可复写扩展
    }

    /**
     * Receives the match info that the engine's match listener has converted; for a given result
     * it arrives right after onMatchResultUpdate.
     */
    public abstract void onMatchLocationInfo(MatchLocationInfo matchLocationInfo);

    /**
     * Gets the unconverted SDK match result, before the converted copy of the same result reaches
     * onMatchLocationInfo.
     */
    public void onMatchResultUpdate(MatchLocation matchLocation) {
        //可复写扩展
    }

    public abstract void onGNSSInfoChanged(TencentGnssInfo gnssInfo);

    public abstract void onNmeaMsgChanged(String log);

    public abstract void onGeoLocationChanged(TencentGeoLocation geoLocation);
}
