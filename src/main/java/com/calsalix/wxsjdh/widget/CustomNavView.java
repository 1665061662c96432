/*
 * Shows turn guidance in a small panel by implementing the navigation SDK's INaviView callbacks.
 * initView inflates the layout, looks up the turn icon, distance text and lane image views, and
 * hides the whole panel. Both constructors call it, so those fields are set before any callback
 * runs. onUpdateNavigationData fills in the icon and distance, and the lane callbacks show or
 * clear the lane image. The other callbacks have empty bodies, so route, traffic, intersection,
 * smart-location and GPS events leave the panel unchanged.
 */
package com.calsalix.wxsjdh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsalix.wxsjdh.R;
import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.data.RouteChangedReason;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 简单的导航面板
 */
public class CustomNavView extends FrameLayout implements INaviView {
    public ImageView turnIconView;
    public TextView distanceView;
    public ImageView laneView;

    public CustomNavView(Context context) {
        super(context);
        initView();
    }

    public CustomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.custom_nav_view, this);

        turnIconView = findViewById(R.id.turnIconView);
        distanceView = findViewById(R.id.distanceView);
        laneView = findViewById(R.id.laneView);

        // The panel starts GONE, and none of the callbacks here change its own visibility, so
        // something else must make it visible.
        setVisibility(View.GONE);
    }

    /**
     * 更新导航信息
     */
    @Override
    public void onUpdateNavigationData(NavigationData data) {
        // A null update is ignored, which leaves the previous icon and distance on screen.
        if(data == null) {
            return;
        }

        turnIconView.setImageBitmap(data.getTurnIcon());

        int leftDistance = data.getLeftDistance();
        String distance = "";
        // Over 1000 metres the distance shows in kilometres with one decimal, e.g. 1500 gives
        // 1.5公里. Exactly 1000 stays in metres as 1000米, and zero or a negative value gives 现在.
        if(leftDistance > 1000) {
            distance = String.format(Locale.getDefault(), "%.1f公里", leftDistance/1000f);
        } else if(leftDistance > 0) {
            distance = String.format(Locale.getDefault(), "%d米", leftDistance);
        } else {
            distance = "现在";
        }
        distanceView.setText(distance);
    }


    /**
     *  显示或隐藏路口放大图
     */
    @Override
    public void onShowEnlargedIntersection(Bitmap enlargedIntersectionBitmap) {

    }
    @Override
    public void onHideEnlargedIntersection() {
    }

    /**
     * 显示或隐藏车道线
     */
    @Override
    public void onShowGuidedLane(Bitmap lane) {
        // The lane image is visible only while a lane bitmap is supplied. onHideGuidedLane clears
        // the image and sets the view to GONE, so it takes no space.
        laneView.setImageBitmap(lane);
        laneView.setVisibility(View.VISIBLE);
    }
    @Override
    public void onHideGuidedLane() {
        laneView.setImageBitmap(null);
        laneView.setVisibility(View.GONE);
    }
    @Override
    public void onShowGuidedLaneInfo(GuidedLaneInfo laneInfo) {
    }

    /**
     * 智能定位状态
     */
    @Override
    public void onSmartLocStart() {
    }
    @Override
    public void onSmartLocEnd() {
    }

    // 以下方法未用到
    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems) {}
    /**
     * These empty bodies satisfy the interface, so the events are received and then discarded.
     */
    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems, RouteChangedReason reason) {}
    @Override
    public void onUpdateTraffic(RouteTrafficStatus routeTrafficStatus) {}
    @Override
    public void onUpdateTraffic(String routeId, int fromIndex, int toIndex, ArrayList<LatLng> points, ArrayList<TrafficItem> trafficItems, boolean flag) {}
    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> routes) {}
    @Override
    public void onDeleteBackupRoutes(ArrayList<String> routeIds) {}
    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> statuses) {}
    @Override
    public void onRouteRecommend(RecommendRouteInfo recommendRouteInfo) {}
    @Override
    public void onGpsWeakNotify() {}
    @Override
    public void onGpsStrongNotify() {}
    @Override
    public void onGpsRssiChanged(int rssi) {}
}
