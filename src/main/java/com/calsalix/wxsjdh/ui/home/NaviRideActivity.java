/*
 * Starts riding navigation between two points whose coordinates arrive as Intent extras. onCreate
 * reads the coordinates and routeIndex, creates the ride navigation manager and starts a route
 * search. The search reports to a RideRouteSearchCallback that is given this activity, and
 * onCreate then shows an interstitial ad. The fields are public, so the callbacks holding the
 * activity can reach the manager, the view and the coordinates. Each lifecycle override forwards
 * its event to the RideNaviView after calling super. onDestroy also stops navigation.
 */
package com.calsalix.wxsjdh.ui.home;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.wxsjdh.R;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ride.RideNaviView;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;

import app.home.listener.RideRouteSearchCallback;
import app.home.listener.RideNaviInfoListener;
import app.ad.AdManager;
import app.support.ui.ActivityUtil;

public class NaviRideActivity extends AppCompatActivity {

    public TencentRideNaviManager naviManager;
    // 骑行导航视图对象
    public RideNaviView naviView;
    // 导航设置参数
    public Double startLatitude = 0.00, startLongitude = 0.00;
    public Double endLatitude = 0.00, endLongitude = 0.00;
    /**
     * Holds the "routeIndex" extra, or 0 when it is absent. This class stores it but does not read
     * it.
     */
    public int routeIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_ride);
        ActivityUtil.setupWindow(this);

        // 获取导航视图
        naviView = findViewById(R.id.ride_navi_view);


        // 获取路线信息
        startLatitude = getIntent().getDoubleExtra("startLatitude", 0.00);
        startLongitude = getIntent().getDoubleExtra("startLongitude", 0.00);
        endLatitude = getIntent().getDoubleExtra("endLatitude", 0.00);
        endLongitude = getIntent().getDoubleExtra("endLongitude", 0.00);
        // Every missing coordinate extra falls back to 0.0. A launch with no extras therefore
        // searches a route from (0, 0) to (0, 0).
        routeIndex = getIntent().getIntExtra("routeIndex", 0);


        // 初始化导航引擎管理类
        naviManager = new TencentRideNaviManager(this);

        NaviPoi start = new NaviPoi(startLatitude, startLongitude);
        NaviPoi goal = new NaviPoi(endLatitude, endLongitude);

        RideRouteSearchOptions options = new RideRouteSearchOptions();
        options.type(0);
        // 搜索路线并设置回调
        try {
            // Any exception from the search is caught and logged, and the ad below is shown
            // either way.
            naviManager.searchRoute(start, goal, options, new RideRouteSearchCallback(NaviRideActivity.this));
        } catch (Exception e) {
            Log.e("NaviRideActivity", "Ride route search failed", e);
        }

        // 弹窗
        AdManager.getInstance().showAd(this, 11, "骑行导航页面弹窗插屏", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // naviManager is assigned unconditionally in onCreate, so it is called without a null
        // check. naviView is checked because findViewById returns null when the layout lacks the
        // id.
        naviManager.stopNavi();

        // This null check repeats in every lifecycle forward below, so the screen keeps running
        // without the view, with only the view's callbacks skipped.
        if (naviView != null) {
            naviView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (naviView != null) {
            naviView.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (naviView != null) {
            naviView.onRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (naviView != null) {
            naviView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (naviView != null) {
            naviView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (naviView != null) {
            naviView.onStop();
        }
    }

    // 导航状态回调接口
    public CarNaviInfoPanel.OnNaviInfoListener naviInfoListener = new RideNaviInfoListener(NaviRideActivity.this);
}
