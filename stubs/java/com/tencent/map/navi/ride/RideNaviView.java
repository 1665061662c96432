// Stand-in for the navigation SDK's riding navigation view (the map renderer is not part of this
// build): a GreenTravelNaviView that is the manager's listener.
package com.tencent.map.navi.ride;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.GreenTravelNaviView;
import com.tencent.map.navi.TencentRideNaviListener;

public class RideNaviView extends GreenTravelNaviView implements TencentRideNaviListener {
    public RideNaviView(Context context) {
        super(context);
    }

    public RideNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
