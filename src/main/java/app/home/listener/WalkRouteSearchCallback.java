/*
 * Receives route-planning results for the walk navigation screen. A failed search only shows a
 * toast. A successful one shows a toast, enables and shows the info panel wired to the activity's
 * back listener, turns on built-in voice guidance, registers the navigation view and starts
 * guidance on the route given by the activity's routeIndex. The calc-route callbacks do nothing.
 */
package app.home.listener;

import android.widget.Toast;

import com.calsalix.wxsjdh.ui.home.NaviWalkActivity;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public class WalkRouteSearchCallback implements TencentRouteSearchCallback {
    public final NaviWalkActivity activity;

    public WalkRouteSearchCallback(NaviWalkActivity naviWalkActivity) {
        this.activity = naviWalkActivity;
    }

    @Override // com.tencent.map.navi.TencentRouteSearchCallback
    public void onRouteSearchFailure(int status, String errorMessage) {
        Toast.makeText(this.activity, "算路失败！！", Toast.LENGTH_SHORT).show();
    }

    @Override // com.tencent.map.navi.TencentRouteSearchCallback
    public void onRouteSearchSuccess(ArrayList<RouteData> routes) {
        Toast.makeText(this.activity, "算路成功", Toast.LENGTH_SHORT).show();
        if (this.activity.naviManager != null) {
            this.activity.naviView.setNaviPanelEnabled(true);
            this.activity.naviView.setNaviPanelEnabled(true);
            this.activity.naviView.showNaviInfoPanel().setOnNaviInfoListener(this.activity.naviInfoListener);
        }
        this.activity.naviManager.setInternalTtsEnabled(true);
        // Registered before startNavi so the view receives guidance events from the start.
        this.activity.naviManager.addTencentNaviListener(this.activity.naviView);
        try {
            this.activity.naviManager.startNavi(this.activity.routeIndex);
        } catch (Exception e) {
            Toast.makeText(this.activity, "导航启动失败！！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // com.tencent.map.navi.TencentRouteSearchCallback
    public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {
    }

    @Override // com.tencent.map.navi.TencentRouteSearchCallback
    public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {
    }
}
