// Stand-in for the native walk guidance engine's event listener (libtxnavengine is not part of
// this build): the events WalkNavigationApi reports.
package com.tencent.map.navigation.guidance.walk;

import com.tencent.map.navigation.guidance.GreenTravelGuidance;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;

public abstract class WalkEventListener implements GreenTravelGuidance.Events {
    public abstract void onSegmentUpdate(GreenTravelUpdateInfo updateInfo);

    public abstract boolean onTTSPlay(PlayTtsInfo ttsInfo);

    public abstract void onArrivalDestination();

    public abstract void onOffCourse();
}
