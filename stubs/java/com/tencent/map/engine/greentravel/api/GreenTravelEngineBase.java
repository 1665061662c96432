// Stand-in for the navigation SDK's green-travel engine interface (missing from the tree): the
// calls GreenTravelEngineImpl answers and the walk and ride managers make.
package com.tencent.map.engine.greentravel.api;

import com.tencent.map.ama.data.route.Route;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public interface GreenTravelEngineBase {
    void registerCallbacks();

    void setRoute(Route route, int routeForWhat);

    void setMatchServiceId(long matchServiceId);

    void release();

    void setListener(GreenTravelEngineListener listener);

    void setMatchPoint(MatchLocationInfo locationInfo);
}
