/*
 * Callbacks through which GreenTravelEngineImpl reports position, guidance, arrival, off-route and
 * TTS events. The boolean from onTtsPlay is returned straight back to the engine's own TTS
 * callback.
 */
package com.tencent.map.engine.greentravel.api;

import com.tencent.map.ama.navigation.data.NavigationTtsInfo;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavEventPoint;
import com.tencent.map.engine.miscellaneous.NavStatusInfo;

public interface GreenTravelEngineListener {
    void onPositionUpdate(NavAttachedPoint attachedPoint, NavEventPoint eventPoint);

    void onGuidanceInfo(NavStatusInfo statusInfo);

    void onArrivedDestination();  // 到达终点事件

    void onOffRoute();  // 偏离路径事件

    boolean onTtsPlay(NavigationTtsInfo ttsInfo);
}
