// Stand-in for the native bicycle guidance engine (libtxnavengine is not part of this build): a plain
// route follower (GreenTravelGuidance) driven by the match points the wrapper passes; its events
// go to the listener set on it.
package com.tencent.map.navigation.guidance.bicycle;

import com.tencent.map.navigation.guidance.GreenTravelGuidance;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public class BicycleNavigationApi {
    public final boolean isElectric;

    public BicycleNavigationApi(boolean isElectric) {
        this.isElectric = isElectric;
    }

    private final GreenTravelGuidance guidance = new GreenTravelGuidance();
    private BicycleEventListener listener;
    private long matchServiceId;

    public void setListener(BicycleEventListener listener) {
        this.listener = listener;
    }

    public boolean setRoute(GreenTravelRoutePlan plan, GreenTravelSetRouteParam param) {
        return guidance.setRoute(plan, param);
    }

    public void setMatchService(long matchServiceId) {
        this.matchServiceId = matchServiceId;
    }

    public void setMatchPoint(MatchLocationInfo info) {
        guidance.onMatchPoint(info, listener);
    }
}
