// Stand-in for the route-match SDK's observer of map-match feedback.
package com.tencent.map.geolocation.routematch.api;

import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;

public interface MapMatchFeedbackObserver {
    void onMMFUpdate(MapMatchFeedbackInfo info);
}
