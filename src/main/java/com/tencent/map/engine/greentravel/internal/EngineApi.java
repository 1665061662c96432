/*
 * Operations every green-travel engine implements. GreenTravelEngineImpl holds one EngineHandle
 * and forwards route, match point, match service, listener and release calls to it.
 */
package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public interface EngineApi {

    interface EngineCore {
        void setEventListener(GreenTravelEngineImpl.EngineListener listener);

        void setRoute2(GreenTravelRoutePlan plan, GreenTravelSetRouteParam param);

        void release();

        void setMatchPoint(MatchLocationInfo info);

        void setMatchService(long matchServiceId);
    }

    /**
     * Adds nothing to EngineCore; it is the type that BicycleEngine and WalkEngine implement.
     */
    interface EngineHandle extends EngineCore {

    }

}
