// Stand-in for the navigation SDK's walking navigation view (the map renderer is not part of this
// build): a GreenTravelNaviView that is the manager's listener.
package com.tencent.map.navi.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.GreenTravelNaviView;
import com.tencent.map.navi.TencentWalkNaviListener;

public class WalkNaviView extends GreenTravelNaviView implements TencentWalkNaviListener {
    public WalkNaviView(Context context) {
        super(context);
    }

    public WalkNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
