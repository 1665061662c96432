// Stand-in for the navigation SDK's base listener of walk and ride guidance (missing from the tree):
// what the walk and ride managers tell their listeners (the navigation views).
package com.tencent.map.navi;

import com.tencent.map.navi.data.NavigationData;

public interface TencentNaviListener {
    void onStartNavi();

    void onStopNavi();

    void onOffRoute();

    void onArrivedDestination();

    void onUpdateNavigationData(NavigationData data);
}
