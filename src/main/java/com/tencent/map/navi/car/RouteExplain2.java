/*
 * Turns one route explanation into display data. It copies the text and points, maps the numeric
 * explain type to a small and a big drawable, and picks the point on the list where the icon is
 * anchored. Types 20 to 23 get both drawables, several other types get a small one only, and any
 * other type gets neither, which is marked by -1.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.car.ExtendRouteExplain;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.bitmap.StringUtils;
import com.tencent.map.navisdk.R;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteExplain2 {
    private String content;
    private LatLng position;
    private ArrayList<LatLng> points;
    private String title;
    /**
     * Holds the drawable id from getIconResource, or -1 when the type has none; bigIconResId works
     * the same way with getBigIconResource.
     */
    private int iconResId;
    private int bigIconResId;
    private boolean showIcon;

    /**
     * With a null argument every field keeps its default: no text or points, icon ids of 0 rather
     * than -1, and showIcon false.
     */
    public RouteExplain2(ExtendRouteExplain extendRouteExplain) {
        if (extendRouteExplain != null) {
            this.points = extendRouteExplain.getPoints();
            this.content = extendRouteExplain.getContent();
            this.title = extendRouteExplain.getTitle();
            int explainType = extendRouteExplain.getExplainType();
            this.iconResId = getIconResource(explainType);
            this.bigIconResId = getBigIconResource(explainType);
            this.showIcon = extendRouteExplain.isShowIcon();
            // A big icon anchors at the last point and a small icon at the first; with neither,
            // position stays null. Example: type 21 has both icons, so the last point is used;
            // type 2 has only a small icon, so the first point is used.
            if (-1 != this.bigIconResId) {
                this.position = NaviUtil.getLastPoint(this.points);
            } else if (-1 != this.iconResId) {
                this.position = NaviUtil.getFirstPoint(this.points);
            }
        }
    }

    private int getBigIconResource(int explainType) {
        switch (explainType) {
            case 20:
                return R.drawable.car_avoid_no_turning_bigger;
            case 21:
                return R.drawable.car_avoid_no_right_turning_bigger;
            case 22:
                return R.drawable.car_avoid_no_left_turning_bigger;
            case 23:
                return R.drawable.car_avoid_no_straight_ahead_bigger;
            default:
                return -1;
        }
    }

    /**
     * Types 3 and 17 share the same drawable.
     */
    private int getIconResource(int explainType) {
        if (explainType == 2) {
            return R.drawable.car_avoid_jam_type;
        }
        if (explainType == 3) {
            return R.drawable.car_avoid_new_closing_road;
        }
        if (explainType == 5) {
            return R.drawable.car_avoid_narrow_road_type;
        }
        if (explainType == 7) {
            return R.drawable.car_avoid_mountain_road;
        }
        switch (explainType) {
            case 17:
                return R.drawable.car_avoid_new_closing_road;
            case 18:
                return R.drawable.car_avoid_limit_road;
            case 19:
                return R.drawable.car_avoid_prohibited_enter;
            case 20:
                return R.drawable.car_avoid_no_turning;
            case 21:
                return R.drawable.car_avoid_no_right_turning;
            case 22:
                return R.drawable.car_avoid_no_left_turning;
            case 23:
                return R.drawable.car_avoid_no_straight_ahead;
            default:
                return -1;
        }
    }

    public int getBigIconResId() {
        return this.bigIconResId;
    }

    public String getContent() {
        return this.content;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public ArrayList<LatLng> getPoints() {
        return this.points;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * True only when icons are requested, there is at least one point, and both content and title
     * are non-empty.
     */
    public boolean isIconDisplayable() {
        if (this.showIcon && this.points != null && !this.points.isEmpty()) {
            return isValid();
        }
        return false;
    }

    public boolean isShowIcon() {
        return this.showIcon;
    }

    public boolean isValid() {
        return !StringUtils.isEmpty(this.content) && !StringUtils.isEmpty(this.title);
    }
}
