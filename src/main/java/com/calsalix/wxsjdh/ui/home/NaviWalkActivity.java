/*
 * Starts walking navigation between two points given as Intent extras. It follows the same flow as
 * the riding screen, but searches without route options and shows a different ad. onCreate reads
 * the coordinates and routeIndex, creates the walk navigation manager and searches a route. The
 * search reports to a WalkRouteSearchCallback holding this activity, and the ad is shown even if
 * the search throws. The lifecycle overrides pass each event on to the WalkNaviView when it
 * exists. onDestroy stops navigation first.
 */
package com.calsalix.wxsjdh.ui.home;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.wxsjdh.R;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navi.walk.TencentWalkNaviManager;
import com.tencent.map.navi.walk.WalkNaviView;

import app.home.listener.WalkRouteSearchCallback;
import app.home.listener.WalkNaviInfoListener;
import app.ad.AdManager;
import app.support.ui.ActivityUtil;

public class NaviWalkActivity extends AppCompatActivity {

    public TencentWalkNaviManager naviManager;
    // 步行导航视图对象
    public WalkNaviView naviView;
    // 导航设置参数
    public Double startLatitude = 0.00, startLongitude = 0.00;
    public Double endLatitude = 0.00, endLongitude = 0.00;
    /**
     * Set from the "routeIndex" extra, which defaults to 0. Nothing in this class reads it
     * afterwards.
     */
    public int routeIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_walk);
        ActivityUtil.setupWindow(this);

        // 获取导航视图
        naviView = findViewById(R.id.walk_navi_view);

        // 获取路线信息
        startLatitude = getIntent().getDoubleExtra("startLatitude", 0.00);
        startLongitude = getIntent().getDoubleExtra("startLongitude", 0.00);
        endLatitude = getIntent().getDoubleExtra("endLatitude", 0.00);
        endLongitude = getIntent().getDoubleExtra("endLongitude", 0.00);
        // Absent coordinate extras become 0.0, so missing start or end data yields a search
        // involving the point (0, 0).
        routeIndex = getIntent().getIntExtra("routeIndex", 0);

        // 初始化导航引擎管理类
        naviManager = new TencentWalkNaviManager(this);

        NaviPoi start = new NaviPoi(startLatitude, startLongitude);
        NaviPoi goal = new NaviPoi(endLatitude, endLongitude);

        // 搜索路线并设置回调
        try {
            // Exceptions from the search are caught and logged, so onCreate still goes on to show
            // the ad.
            naviManager.searchRoute(start, goal, new WalkRouteSearchCallback(NaviWalkActivity.this));
        } catch (Exception e) {
            Log.e("NaviWalkActivity", "walk route search failed", e);
        }

        // 弹窗
        AdManager.getInstance().showAd(this, 12, "步行导航页面弹窗插屏", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No null check is needed here because onCreate always assigns naviManager. The view below
        // may be null if R.id.walk_navi_view is missing from the layout.
        naviManager.stopNavi();

        if (naviView != null) {
            naviView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each forward is guarded the same way, so a missing view skips only the view's own
        // lifecycle calls.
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
    public CarNaviInfoPanel.OnNaviInfoListener naviInfoListener = new WalkNaviInfoListener(NaviWalkActivity.this);

}
