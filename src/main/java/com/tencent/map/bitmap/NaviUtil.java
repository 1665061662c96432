/*
 * Static helpers for the navigation SDK. They convert engine route, traffic-event, waypoint and
 * attached-location objects into the public data types. They format distances and durations as
 * Chinese display strings, and resolve route fill, stroke and erase colors from a CarRouteConfig
 * by traffic level, day or night mode, and main or accompany route. They also scale, crop and
 * round bitmaps. The class keeps process-wide static state: initDensity fills the density fields,
 * and the screen getters refresh the screen-size fields on each call. Traffic levels use one
 * integer code across the color methods: 0 smooth, 1 slow, 2 very slow, 4 jam, with other values
 * falling to unknown.
 */
package com.tencent.map.bitmap;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.NaviRoute;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePassPlace;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.car.CarRouteColorConfig;
import com.tencent.map.navi.car.CarRouteColorPalette;
import com.tencent.map.navi.car.CarRouteConfig;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.route.RouteCalculator;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.navi.support.utils.DeviceUtils;
import com.tencent.map.search.car.CarRouteSearchWaypointsParam;
import com.tencent.map.traffic.TencentBitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sdk的工具类.
 *
 */
public class NaviUtil {
    /**
     * Set by initDensity to 320 divided by the device dpi. The value 1.0 doubles as the "not yet
     * set" marker, so a value assigned by a caller before initDensity survives, and on a 320 dpi
     * device the factor is simply recomputed to 1.0.
     */
    public static float scaleFactor = 1.0F;
    /**
     * Computed the same way as scaleFactor but stored separately, so either can be overridden on
     * its own; it uses the same 1.0 marker.
     */
    public static float scaleFactorAlt = 1.0F;
    /**
     * Holds 480 until initDensity reads the real density, so any read before that call sees 480.
     */
    public static int screenDensityDpi = 480;
    /**
     * Overwritten with the current width each time getScreenWidth runs; 0 before the first call.
     */
    private static int screenWidth = 0;
    /**
     * Overwritten with the current height each time getScreenHeight runs; 0 before the first call.
     */
    private static int screenHeight = 0;

    /**
     * 裁剪图片
     */
    public static Bitmap cropBitmapToFit(Bitmap srcBitmap, int targetWidth, int targetHeight) {
        // Center-crop: the source is scaled by the larger of the two ratios so it covers the whole
        // target, then centered, and the overflow on one axis lands outside the canvas and is
        // clipped. Example: 200x100 into 100x100 gives scale max(0.5, 1.0) = 1.0, a scaled size of
        // 200x100, left = -50 and top = 0, so only the middle 100 columns remain.
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        // 计算缩放比例
        float scale = Math.max(targetWidth / (float) srcWidth, targetHeight / (float) srcHeight);

        // 按比例缩放后的尺寸
        float scaledWidth = scale * srcWidth;
        float scaledHeight = scale * srcHeight;

        // 计算位置
        float left = (targetWidth - scaledWidth) / 2;
        // On the overflowing axis this offset is negative, which shifts the image back so that it
        // stays centered.
        float top = (targetHeight - scaledHeight) / 2;

        // 图片要画的bounds
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // The target keeps the source's pixel config so that the cropped copy has the same format.
        Bitmap dstBitmap =
            Bitmap.createBitmap(targetWidth, targetHeight, srcBitmap.getConfig());

        // Drawing with a null source rect takes the whole source bitmap and stretches it into
        // targetRect.
        Canvas canvas = new Canvas(dstBitmap);
        // A drawing failure is logged and swallowed, so the caller then gets a blank bitmap of the
        // target size instead of an exception.
        try {
            canvas.drawBitmap(srcBitmap, null, targetRect, null);
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e.getMessage());
        }

        return dstBitmap;
    }

    /**
     * Builds one TNKNaviToWayPointInfo per pass place, with distance and time measured from the
     * route's first point to the place's point index, and stores the list on
     * route.toWayPointInfos. A null or empty passPlaceList leaves the route untouched. Side
     * effect: the clamp below writes back into the caller's RoutePassPlace objects.
     */
    public static void fillWayPointInfos(Route route, List<RoutePassPlace> passPlaceList) {
        if (passPlaceList != null && passPlaceList.size() > 0) {
            // Stays 0 when route.points is null. The clamp below then turns every index into -1.
            int pointsSize = 0;
            if (route.points != null) {
                pointsSize = route.points.size();
            }
            ArrayList<TNKNaviToWayPointInfo> passInfos = new ArrayList<>();
            for (RoutePassPlace passPlace : passPlaceList) {
                TNKNaviToWayPointInfo place = new TNKNaviToWayPointInfo();
                // The start location used for the time calculation is the same first point for
                // every pass place, or null when the route has no points.
                LatLng latLng = null;
                if (route.points != null && !route.points.isEmpty()) {
                    latLng = route.points.get(0);
                }
                // Distance and time are computed with the unclamped pointIndex. The clamp happens
                // afterwards, so it changes the stored index but not these two values.
                int dist = RouteCalculator.calcDistance(route.points, null, passPlace.pointIndex);
                int tmpTime = RouteCalculator.toMinutes((int) RouteCalculator.calcTime(route.trafficItemsList,
                        route.points, 0, latLng, passPlace.pointIndex));
                // For legs under 1 km, the time is capped at 20 minutes per km rounded up, then
                // floored at 1 minute. Example: dist 420 gives ceil(8.4) = 9, so a computed 15
                // becomes 9 and a computed 0 becomes 1. At 1000 m or more the computed time is
                // used unchanged, even when it is 0.
                if (dist < 1000) {
                    int dist2Time = (int) Math.ceil((double) dist * 20.0 / 1000);
                    if (tmpTime > dist2Time) {
                        tmpTime = dist2Time;
                    }
                    if (tmpTime < 1) {
                        tmpTime = 1;
                    }
                }
                place.setRemainDistance(dist);
                place.setRemainTime(tmpTime);
                // Coordinates are filled only when the conversion returns non-null; otherwise lat
                // and lng are left unset on the info object.
                LatLng passLaLng = AssetBitmapLoader.toLatLng(passPlace.point);
                if (passLaLng != null) {
                    place.lat = passLaLng.getLatitude();
                    place.lng = passLaLng.getLongitude();
                }
                LatLng originalLatLng = AssetBitmapLoader.toLatLng(passPlace.originalPoint);
                if (originalLatLng != null) {
                    place.originalLat = originalLatLng.getLatitude();
                    place.originalLng = originalLatLng.getLongitude();
                }
                // 经过点没有在原始的轨迹点集合中，将经过点显示到终点上
                if (passPlace.pointIndex > pointsSize - 1) {
                    // Clamps to the last valid index. For example, index 120 on a 100-point route
                    // becomes 99.
                    passPlace.pointIndex = pointsSize - 1;
                }
                place.setPointIndex(passPlace.pointIndex);
                passInfos.add(place);
            }
            // Replaces any earlier list on the route as a whole.
            route.toWayPointInfos = passInfos;
        }
    }

    /**
     * Stretches the bitmap to exactly newWidth x newHeight, scaling x and y independently with
     * filtering, so the aspect ratio is not kept. Example: 100x50 to 200x200 scales x by 2 and y
     * by 4. A null bitmap is passed straight through.
     */
    public static Bitmap conversionBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The float cast keeps integer division from truncating; for example, 50 / 100 would give
        // 0 and collapse the bitmap.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Reads the height in pixels from the application context's display metrics on every call and
     * caches it in screenHeight.
     */
    public static int getScreenHeight(Context context) {
        screenHeight = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    /**
     * Reads the width in pixels from the application context's display metrics on every call and
     * caches it in screenWidth.
     */
    public static int getScreenWidth(Context context) {
        screenWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    /**
     * A missing preference counts as valid. The cast requires that the stored value is a Boolean.
     */
    public static boolean isKeyValid(Context context) {
        return (Boolean) PreferenceUtil.getPreference(context, "IsKeyValid", Boolean.TRUE);
    }

    /**
     * Must run before scaleFactor or scaleFactorAlt are used, since both stay 1.0 until then.
     * Example: 480 dpi gives 320/480 ≈ 0.667 and 160 dpi gives 2.0. Only a factor still at 1.0 is
     * replaced.
     */
    public static void initDensity(Context context) {
        screenDensityDpi = context.getResources().getDisplayMetrics().densityDpi;
        if (scaleFactor == 1.0F) {
            scaleFactor = 320.0F / screenDensityDpi;
        }

        if (scaleFactorAlt == 1.0F) {
            scaleFactorAlt = 320.0F / screenDensityDpi;
        }
    }

    /**
     * The input is in minutes. Values up to and including 60 stay in minutes, so 60 gives "60分"
     * rather than one hour. 61 gives "1小时1分" and 120 gives "2小时" because a zero remainder drops
     * the minutes. Negative values take the first branch unchanged.
     */
    public static String formatDuration(int duration) {
        if (duration <= 60) {
            return duration + "分";
        } else {
            int hours = duration / 60;
            int minutes = duration % 60;
            if (minutes <= 0) {
                return hours + "小时";
            }
            return hours + "小时" + minutes + "分";
        }
    }

    /**
     * Copies each NaviRoute into a new RouteData, reading some fields through NaviRoute getters
     * and others straight from its wrapped route. Iterating a null list throws, and an empty list
     * returns an empty result.
     */
    public static ArrayList<RouteData> convertNaviRoutes(ArrayList<NaviRoute> naviRoutes) {
        ArrayList<RouteData> tencentNaviRoutes = new ArrayList<>();
        for (NaviRoute naviRoute : naviRoutes) {
            RouteData data = new RouteData();
            data.setRoutePoints(naviRoute.getRoutePoints());
            data.setDistanceInfo(naviRoute.getDistanceInfo());
            data.setDistance(naviRoute.getDistance());
            data.setRecommendMsg(naviRoute.getRouteRecommendMsg());
            data.setTime(naviRoute.getTime());
            data.setTrafficIndexList(naviRoute.getRouteTrafficIndex());
            data.setLimitInfo(naviRoute.route.limitInfo);
            data.setCloseInfo(naviRoute.route.closeInfo);
            data.setRouteId(naviRoute.getRouteId());
            data.setTrafficLightNumber(naviRoute.getTrafficLightNumber());
            data.setFee(naviRoute.getFee());
            data.setToWayPointInfos(naviRoute.getPassInfos());
            data.setSegments(naviRoute.getSegments());
            data.setMilestones(naviRoute.getMilestones());
            data.setRouteStartPoint(naviRoute.getRouteStartPoint());
            data.setRouteDestPoint(naviRoute.getRouteDestPoint());
            data.setTrafficItems(naviRoute.getTrafficItems());
            data.setRouteExplains(naviRoute.getRouteExplains());
            data.setForkPoints(naviRoute.route.forkPoints);
            data.setTrafficLights(naviRoute.route.trafficLights);
            data.setCrossNumber(naviRoute.route.cross);
            data.setRecommendType(naviRoute.route.recommendType);
            tencentNaviRoutes.add(data);
        }

        return tencentNaviRoutes;
    }

    /**
     * Wraps each Route in a NaviRoute, then applies the same field mapping as convertNaviRoutes. A
     * null or empty list yields null rather than an empty list. A new RouteData field has to be
     * added to both mappings.
     */
    public static ArrayList<RouteData> convertRoutes(ArrayList<Route> routes) {
        if (routes != null && !routes.isEmpty()) {
            ArrayList<NaviRoute> naviRoutes = new ArrayList<>();

            for (Route route : routes) {
                NaviRoute naviRoute = new NaviRoute(route);
                naviRoutes.add(naviRoute);
            }
            ArrayList<RouteData> tencentNaviRoutes = new ArrayList<>();
            for (NaviRoute naviRoute : naviRoutes) {
                RouteData data = new RouteData();
                data.setRoutePoints(naviRoute.getRoutePoints());
                data.setDistanceInfo(naviRoute.getDistanceInfo());
                data.setDistance(naviRoute.getDistance());
                data.setRecommendMsg(naviRoute.getRouteRecommendMsg());
                data.setTime(naviRoute.getTime());
                data.setTrafficIndexList(naviRoute.getRouteTrafficIndex());
                data.setLimitInfo(naviRoute.route.limitInfo);
                data.setCloseInfo(naviRoute.route.closeInfo);
                data.setRouteId(naviRoute.getRouteId());
                data.setTrafficLightNumber(naviRoute.getTrafficLightNumber());
                data.setFee(naviRoute.getFee());
                data.setToWayPointInfos(naviRoute.getPassInfos());
                data.setSegments(naviRoute.getSegments());
                data.setMilestones(naviRoute.getMilestones());
                data.setRouteStartPoint(naviRoute.getRouteStartPoint());
                data.setRouteDestPoint(naviRoute.getRouteDestPoint());
                data.setTrafficItems(naviRoute.getTrafficItems());
                data.setRouteExplains(naviRoute.getRouteExplains());
                data.setTrafficLights(naviRoute.route.trafficLights);
                data.setForkPoints(naviRoute.route.forkPoints);
                data.setCrossNumber(naviRoute.route.cross);
                data.setRecommendType(naviRoute.route.recommendType);
                tencentNaviRoutes.add(data);
            }
            return tencentNaviRoutes;
        } else {
            return null;
        }
    }

    /**
     * Unlike the converters, this returns an empty list for null or empty input. The ids keep the
     * order of the routes.
     */
    public static ArrayList<String> getRouteIds(ArrayList<Route> routes) {
        ArrayList<String> routeIds = new ArrayList<>();
        if (routes != null && !routes.isEmpty()) {
            for (Route route : routes) {
                routeIds.add(route.getRouteId());
            }
        }
        return routeIds;
    }

    /**
     * Null or empty input yields null. Null entries are skipped, so the result can be shorter than
     * the input and positions no longer match poiList indexes.
     */
    public static ArrayList<CarRouteSearchWaypointsParam> convertPoisToWaypoints(ArrayList<NaviPoi> poiList) {
        if (poiList != null && poiList.size() > 0) {
            int count = poiList.size();
            ArrayList<CarRouteSearchWaypointsParam> waypointsParams = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                NaviPoi naviPoi = poiList.get(i);
                if (naviPoi != null) {
                    Poi poi = new Poi();
                    // Each NaviPoi becomes an engine Poi carrying only point, uid and location
                    // type before it is wrapped as a search waypoint.
                    poi.point = AssetBitmapLoader.toPoint(naviPoi);
                    poi.uid = naviPoi.getPoiId();
                    poi.locationType = naviPoi.getSearchNaviPoiType();
                    CarRouteSearchWaypointsParam waypointsParam = new CarRouteSearchWaypointsParam(poi);
                    waypointsParams.add(waypointsParam);
                }
            }
            return waypointsParams;
        } else {
            return null;
        }
    }

    /**
     * Null or empty input yields null. Null events are dropped, so a list that holds only nulls
     * yields an empty list rather than null.
     */
    public static ArrayList<com.tencent.map.navi.data.RouteTrafficEvent> convertTrafficEvents(
        ArrayList<RouteTrafficEvent> events) {
        if (events == null || events.isEmpty()) {
            return null;
        }
        ArrayList<com.tencent.map.navi.data.RouteTrafficEvent> result =
            new ArrayList<com.tencent.map.navi.data.RouteTrafficEvent>();
        for (RouteTrafficEvent trafficEvent : events) {
            com.tencent.map.navi.data.RouteTrafficEvent event = convertTrafficEvent(trafficEvent);
            if (event == null) {
                continue;
            }
            result.add(event);
        }
        return result;
    }

    /**
     * 将sp值转换为px值
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting. Adding 0.5 before the int cast
        // rounds positive values to the nearest pixel; for example, 14sp at 2.75 gives 38.5 + 0.5
        // = 39.
        Resources resources = context.getApplicationContext().getResources();
        float scaledDensity = resources.getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * Codes 0, 60, 61 and 62 share the end icon. Any other value, negatives included, maps to
     * "navi_icon_<carrier>.png", so 5 gives "navi_icon_5.png".
     */
    public static String getNaviIconName(int carrier) {
        String plateName;
        if (carrier != 0 && carrier != 60 && carrier != 61 && carrier != 62) {
            plateName = "navi_icon_" + carrier;
        } else {
            plateName = "navi_icon_end";
        }
        String imageName = plateName + ".png";
        return imageName;
    }

    /**
     * 获取交通路线描边配色
     */
    public static int getTrafficStrokeColor(CarRouteConfig config, int color, boolean isAccompanyRoute, boolean isNightMode) {
        int targetColor = 0;

        // A null config falls back to CarRouteConfig.createConfig(). The palette is picked by
        // route kind first, then by day or night stroke color.
        final CarRouteConfig routeConfig = config != null ? config : CarRouteConfig.createConfig();
        final CarRouteColorConfig colorConfig;
        if (isAccompanyRoute) {
            colorConfig = routeConfig.getAccompanyRouteColorConfig();
        } else {
            colorConfig = routeConfig.getMainRouteColorConfig();
        }
        final CarRouteColorPalette colorPalette;
        if (isNightMode) {
            colorPalette = colorConfig.getNightRouteStrokeColor();
        } else {
            colorPalette = colorConfig.getDayRouteStrokeColor();
        }

        // Level 3 and any unlisted code share the unknown color, as in getTrafficColor.
        switch (color) {
            case 4:
                targetColor = colorPalette.getJam();
                break;
            case 2:
                targetColor = colorPalette.getVerySlow();
                break;
            case 1:
                targetColor = colorPalette.getSlow();
                break;
            case 0:
                targetColor = colorPalette.getSmooth();
                break;
            default:
                targetColor = colorPalette.getUnknown();
                break;
        }
        return targetColor;
    }

    /**
     * Below 1000 m without includeDecimal the value stays in meters. Otherwise it is shown in
     * kilometers with one decimal, and a trailing ".0" is dropped. Examples: (850, false) gives
     * "850米", (850, true) gives "0.9公里", 2000 gives "2公里" and 2345 gives "2.3公里".
     */
    public static String formatDistance(int distance, boolean includeDecimal) {
        if (distance < 1000 && !includeDecimal) {
            return distance + "米";
        } else {
            String tmp = String.format(Locale.getDefault(), "%.1f", (double) distance / 1000);
            // Above 1000 km the last two characters are cut regardless of the digit, which keeps
            // whole kilometers without rounding. Example: 1234567 formats to "1234.6" and becomes
            // "1234公里".
            if (tmp.endsWith(".0") || distance > 1000 * 1000) {
                tmp = tmp.substring(0, tmp.length() - 2);
            }
            return tmp + "公里";
        }
    }

    /**
     * Rounds seconds half up to whole minutes with a floor of 1. 29 s gives 0.98, truncated to 0
     * and raised to 1; 90 s gives 2; 149 s gives 2.98, truncated to 2; 0 s gives 1.
     */
    public static int minutesFromSeconds(int secondValue) {
        return Math.max((int) ((secondValue * 1.0 / 60) + 0.5), 1);
    }

    /**
     * Reads the erase entry from the fill palette, not the stroke palette, for the chosen route
     * kind and mode. For the same arguments it resolves the same entry as getAccompanyEraseColor.
     */
    public static int getRouteEraseColor(CarRouteConfig config,boolean isAccompanyRoute, boolean isNightMode) {
        int targetColor = 0;

        // A null config falls back to CarRouteConfig.createConfig() on each call.
        final CarRouteConfig routeConfig = config != null ? config : CarRouteConfig.createConfig();

        if (!isAccompanyRoute) {
            if (isNightMode) {
                targetColor = routeConfig.getMainRouteColorConfig()
                        .getNightRouteColor()
                        .getErase();
            } else {
                targetColor = routeConfig.getMainRouteColorConfig()
                        .getDayRouteColor()
                        .getErase();
            }
        } else {
            if (isNightMode) {
                targetColor = routeConfig.getAccompanyRouteColorConfig()
                        .getNightRouteColor()
                        .getErase();
            } else {
                targetColor = routeConfig.getAccompanyRouteColorConfig()
                        .getDayRouteColor()
                        .getErase();
            }
        }

        return targetColor;
    }

    /**
     * Null for a null or empty list; otherwise the last element, which can itself be null.
     */
    public static LatLng getLastPoint(ArrayList<LatLng> points) {
        if (points != null && !points.isEmpty()) {
            return points.get(points.size() - 1);
        }
        return null;
    }

    /**
     * Three parts joined by semicolons: "Android" directly followed by the OS release with no
     * separator, then the SDK version, then the device model.
     */
    public static String getClientInfo(Context context) {
        return "Android" + Build.VERSION.RELEASE + ";" + SdkInfo.getSDKVersion() + ";" + DeviceUtils.getDeviceModel(context);
    }

    /**
     * Lookup order is the key set on TencentNavi, then the manifest meta-data
     * "com.tencent.map.api_key", then "TencentMapSDK". A null context, a null meta-data bundle or
     * a lookup exception returns the empty string. When the bundle holds neither entry, getString
     * yields null, so the result can be null.
     */
    public static String getApiKey(Context context) {
        final String navKey = TencentNavi.getNavKey();
        // Any non-null key set on TencentNavi, even an empty one, takes precedence over the
        // manifest.
        if (navKey != null) {
            return navKey;
        }
        String apiKey = "";
        if (context == null) {
            return apiKey;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                apiKey = bundle.getString("com.tencent.map.api_key");
            }
            // The second meta-data name is tried only when the first is missing or empty.
            if (TextUtils.isEmpty(apiKey)) {
                if (bundle != null) {
                    apiKey = bundle.getString("TencentMapSDK");
                }
            }
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e);
        }
        return apiKey;
    }

    /**
     * Copies the Route's fields directly into a RouteData, without going through NaviRoute.
     * Returns null both for a null route and when from or to is missing, even though the RouteData
     * is already filled by then.
     */
    public static RouteData convertRoute(Route route) {
        if (route == null) {
            return null;
        }
        RouteData routeData = new RouteData();
        routeData.setRoutePoints(route.points);
        routeData.setDistanceInfo(route.distanceInfo);
        routeData.setDistance(route.distance);
        routeData.setRecommendMsg(route.recommendMsg);
        routeData.setTime(route.time);
        routeData.setTrafficIndexList(route.trafficIndexList);
        routeData.setLimitInfo(route.limitInfo);
        routeData.setCloseInfo(route.closeInfo);
        routeData.setRouteId(route.getRouteId());
        routeData.setTrafficLightNumber(route.trafficLightNumber);
        routeData.setFee(route.fee);
        routeData.setToWayPointInfos(route.toWayPointInfos);
        routeData.setSegments(route.segments);
        routeData.setMilestones(route.milestones);
        routeData.setTrafficItems(route.trafficItemsList);
        routeData.setTrafficLights(route.trafficLights);
        routeData.setCrossNumber(route.cross);
        routeData.setRecommendType(route.recommendType);
        // routeExplains is wrapped in a new ArrayList here, so later changes to that RouteData
        // list do not reach the route's own list.
        if (route.routeExplains != null) {
            routeData.setRouteExplains(new ArrayList<>(route.routeExplains));
        }
        routeData.setForkPoints(route.forkPoints);
        // Each endpoint is set only when its point converts to a non-null LatLng, so a returned
        // RouteData can still lack a start or destination.
        if (route.from != null && route.to != null) {
            LatLng startPoint = AssetBitmapLoader.toLatLng(route.from.point);
            if (startPoint != null) {
                // The NaviPoi carries the endpoint's latitude, longitude and uid.
                NaviPoi startNaviPoint = new NaviPoi(startPoint.latitude, startPoint.longitude, route.from.uid);
                routeData.setRouteStartPoint(startNaviPoint);
            }
            LatLng endPoint = AssetBitmapLoader.toLatLng(route.to.point);
            if (endPoint != null) {
                NaviPoi endNaviPoint = new NaviPoi(endPoint.latitude, endPoint.longitude, route.to.uid);
                routeData.setRouteDestPoint(endNaviPoint);
            }
            return routeData;
        } else {
            // Logs which endpoint was missing before returning null.
            TLog.i("NaviUtil", 1, "route f&t:" + route.from + "," + route.to);
            return null;
        }
    }

    /**
     * 获取路线的路况状态
     */
    public static RouteTrafficStatus getTrafficStatus(Route route) {
        // Prefers the route's updated traffic items when present and non-empty, and otherwise
        // derives colors from the original traffic index list. Both fill trafficColors and
        // trafficIndexes in place, and the result pairs them with the route's id and points.
        if (route == null) {
            return null;
        }

        ArrayList<Integer> trafficColors = new ArrayList<Integer>();
        ArrayList<Integer> trafficIndexes = new ArrayList<Integer>();

        ArrayList<TrafficItem> trafficItemsList = route.updateTrafficItems;
        if (trafficItemsList != null && trafficItemsList.size() != 0) {
            TencentBitmapDescriptor.fillTrafficItemColors(route.points, trafficItemsList, trafficColors, trafficIndexes);
        } else {
            TencentBitmapDescriptor.fillTrafficIndexColors(route.points, route.trafficIndexList, trafficColors, trafficIndexes);
        }

        RouteTrafficStatus routeTrafficStatus = new RouteTrafficStatus();
        routeTrafficStatus.setRouteId(route.getRouteId());
        routeTrafficStatus.setPolylineColors(trafficColors);
        routeTrafficStatus.setPolylineIndexs(trafficIndexes);
        routeTrafficStatus.setPoints(route.points);

        return routeTrafficStatus;
    }

    /**
     * Field-by-field copy from the engine event to the public one; null comes back as null.
     */
    private static com.tencent.map.navi.data.RouteTrafficEvent convertTrafficEvent(
        RouteTrafficEvent trafficEvent) {
        if (trafficEvent == null) {
            return null;
        }
        com.tencent.map.navi.data.RouteTrafficEvent event = new com.tencent.map.navi.data.RouteTrafficEvent();
        event.setEventId(trafficEvent.eventId);
        event.setEventType(trafficEvent.eventType);
        event.setInformType(trafficEvent.informType);
        event.setShapeType(trafficEvent.shapeType);
        event.setSpeed(trafficEvent.speed);
        event.setCoorStart(trafficEvent.coorStart);
        event.setCoorEnd(trafficEvent.coorEnd);
        event.setStartPoint(trafficEvent.startPoint);
        event.setEndPoint(trafficEvent.endPoint);
        event.setMsg(trafficEvent.msg);
        event.setReportTime(trafficEvent.reportTime);
        event.setReportUserId(trafficEvent.reportUserId);
        event.setTimeStamp(trafficEvent.timeStamp);
        event.setLength(trafficEvent.length);
        return event;
    }

    /**
     * A null point yields a default AttachedLocation rather than null. attachedPoint.location is
     * dereferenced without a check, so it must be non-null, while attached is optional.
     */
    public static AttachedLocation convertAttachedLocation(NavAttachedPoint attachedPoint) {
        AttachedLocation attachedLocation = new AttachedLocation();
        if (attachedPoint == null) {
            return attachedLocation;
        }
        attachedLocation.setTime(attachedPoint.timeStamp);
        attachedLocation.setLongitude(attachedPoint.location.longitude);
        attachedLocation.setLatitude(attachedPoint.location.latitude);
        attachedLocation.setAltitude(attachedPoint.altitude);
        attachedLocation.setAccuracy(attachedPoint.accuarcy);
        attachedLocation.setDirection(attachedPoint.locationDirection);
        attachedLocation.setVelocity(attachedPoint.velocity);
        attachedLocation.setPrePointIndex(attachedPoint.prePointIndex);
        attachedLocation.setProvider(attachedPoint.provider);
        attachedLocation.setFusionProvider(attachedPoint.fusionProvider);
        attachedLocation.setMockGPS(attachedPoint.mockGPS);
        attachedLocation.setRouteID(attachedPoint.routeID);
        attachedLocation.setBackupRoutePoints(attachedPoint.backupRoutePoints);
        attachedLocation.setRemainTrafficLightCount(attachedPoint.remainTrafficLightCount);
        attachedLocation.setLeftDistance(attachedPoint.remainDistance);
        attachedLocation.setLeftTime(attachedPoint.remainTime);
        if (attachedPoint.attached != null) {
            attachedLocation.setAttachedLatitude(attachedPoint.attached.latitude);
            attachedLocation.setAttachedLongitude(attachedPoint.attached.longitude);
        }
        // A valid attach uses prePointIndex as the attached index and copies the road direction.
        // An invalid one keeps the coordinates copied above but skips those two fields and marks
        // the result invalid.
        if (attachedPoint.isValidAttach) {
            attachedLocation.setAttachedIndex(attachedPoint.prePointIndex);
            attachedLocation.setRoadDirection(attachedPoint.roadDirection);
        } else {
            attachedLocation.setValid(false);
        }
        return attachedLocation;
    }

    /**
     * 将dp值转换px值
     */
    public static float dpToPx(Context context, float dps) {
        // The 0.5 is added but not truncated here. A caller that casts to int gets
        // round-to-nearest; for example, 10dp at density 2.625 gives 26.75, cast to 26. Used
        // directly as a float, the value is 0.5 px above the exact one.
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (dps * scale + 0.5f);
    }

    /**
     * 统一的圆角方法
     *
     * @param bitmap 原图
     * @param radius 圆角半径
     * @return 处理后的图片
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float radius) {
        // Masks the bitmap into a rounded rectangle. The output is ARGB_4444, so colors drop to 4
        // bits per channel. On OutOfMemoryError or any exception the original bitmap comes back
        // unchanged, which callers cannot tell apart from success; a null bitmap comes back as
        // null.
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent, so the corners outside the rounded shape
            // have zero alpha for SRC_IN to use.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);

            // The opaque black rounded rect is the mask. Only its alpha matters, because SRC_IN
            // then keeps source pixels wherever this shape is opaque.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // The xfermode has to be set after the mask is drawn. Set earlier, the mask itself
            // would be drawn with SRC_IN onto an empty canvas and nothing would appear.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(bitmap, rect, rect, paint);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            output = bitmap;
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e);
            output = bitmap;
        }
        return output;
    }

    /**
     * 单独的圆角方法,可以只取对应方向圆角,以顺时针方向为序,
     * news float [8] { [0]左上圆角X 左上圆角Y [1]右上圆角X 右上圆角Y [2]右下圆角X 右下圆角Y [3]左下圆角X 左下圆角Y }; 当对应圆角X/Y为0时,即该方向直角
     * @param news 将对应的圆角放入相应的位置即可
     */
    public static Bitmap toRoundedBitmapRadii(Bitmap bitmap, float[] news) {
        // Same SRC_IN masking as toRoundedBitmap, but the mask is a path whose corners take their
        // own radii from news. Path.addRoundRect reads 8 values as x/y pairs clockwise from the
        // top-left, so {20,20,20,20,0,0,0,0} rounds only the top corners. A shorter array throws
        // and is caught, returning the source.
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);

            // A path is needed because Canvas.drawRoundRect only takes one radius pair for all
            // four corners.
            Path localPath = new Path();
            localPath.addRoundRect(rectF, news, Path.Direction.CW);

            canvas.drawPath(localPath, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(bitmap, rect, rect, paint);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            output = bitmap;
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e);
            output = bitmap;
        }
        return output;
    }

    /**
     * 创建背景选择器
     */
    public static StateListDrawable createStateDrawable(Context context, int nightResourceId) {
        // Builds a two-state selector. The not-pressed state shows the night drawable resolved
        // from nightResourceId, and the pressed state shows the pressed variant resolved from the
        // same id.
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable nightDrawable = loadDrawable(context, ResourceThemeUtil.getNightDrawable(context, nightResourceId));
        Drawable pressedDrawable = loadDrawable(context, ResourceThemeUtil.getPressedDrawable(context, nightResourceId));
        // The negative attribute matches only when the view is not pressed, so the two state sets
        // never overlap.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, nightDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        return stateListDrawable;
    }

    private static Drawable loadDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    /**
     * 获取交通路线配色
     */
    public static int getTrafficColor(CarRouteConfig config, int color, boolean isAccompanyRoute, boolean isNightMode) {
        // Fill counterpart of getTrafficStrokeColor, with the same level codes and unknown
        // fallback, but reading the day or night route palettes. Both configs are fetched up front
        // and one is chosen in each case.
        int targetColor = 0;

        final CarRouteConfig routeConfig = config != null ? config : CarRouteConfig.createConfig();
        final CarRouteColorConfig mainRouteColor = routeConfig.getMainRouteColorConfig();
        final CarRouteColorConfig accompanyRouteColor = routeConfig.getAccompanyRouteColorConfig();

        switch (color) {
            case 4:
                if (!isNightMode) {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getDayRouteColor().getJam() : mainRouteColor.getDayRouteColor().getJam();
                } else {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getNightRouteColor().getJam() : mainRouteColor.getNightRouteColor().getJam();
                }
                break;
            case 2:
                if (!isNightMode) {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getDayRouteColor().getVerySlow() : mainRouteColor.getDayRouteColor().getVerySlow();
                } else {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getNightRouteColor().getVerySlow() : mainRouteColor.getNightRouteColor().getVerySlow();
                }
                break;
            case 1:
                if (!isNightMode) {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getDayRouteColor().getSlow() : mainRouteColor.getDayRouteColor().getSlow();
                } else {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getNightRouteColor().getSlow() : mainRouteColor.getNightRouteColor().getSlow();
                }
                break;
            case 0:
                if (!isNightMode) {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getDayRouteColor().getSmooth() : mainRouteColor.getDayRouteColor().getSmooth();
                } else {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getNightRouteColor().getSmooth() : mainRouteColor.getNightRouteColor().getSmooth();
                }
                break;
            default:
                if (!isNightMode) {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getDayRouteColor().getUnknown() : mainRouteColor.getDayRouteColor().getUnknown();
                } else {
                    targetColor = isAccompanyRoute ? accompanyRouteColor.getNightRouteColor().getUnknown() : mainRouteColor.getNightRouteColor().getUnknown();
                }
                break;
        }

        return targetColor;
    }

    /**
     * 获取路线擦除颜色
     */
    public static int getAccompanyEraseColor(CarRouteConfig config, boolean isAccompanyRoute, boolean isNightMode) {
        int targetColor = 0;

        final CarRouteConfig routeConfig = config != null ? config : CarRouteConfig.createConfig();
        final CarRouteColorConfig colorConfig;

        // Works for both route kinds through isAccompanyRoute, and matches getRouteEraseColor for
        // the same arguments.
        colorConfig = isAccompanyRoute ? routeConfig.getAccompanyRouteColorConfig() : routeConfig.getMainRouteColorConfig();

        final CarRouteColorPalette colorPalette = isNightMode ? colorConfig.getNightRouteColor() : colorConfig.getDayRouteColor();

        targetColor = colorPalette.getErase();
        return targetColor;
    }

    /**
     * 获取应用路线配色
     */
    public static CarRouteConfig applyColorMap(CarRouteConfig config, HashMap<Integer, Integer> map, boolean isAccompanyRoute, boolean isNightMode) {
        // Starts from a preset builder for this route kind and mode, not from the config's current
        // palette. It overrides only the entries present in map, then installs the built palette
        // as the day or night fill color. Keys: -1 erase, 0 smooth, 1 slow, 2 very slow, 3
        // unknown, 4 jam; other keys are ignored. Example: {4: red} on a main day route yields the
        // preset day main palette with only jam replaced.
        final CarRouteConfig routeConfig = config != null ? config : CarRouteConfig.createConfig();
        final CarRouteColorPalette.Builder builder;

        if (!isAccompanyRoute) {
            if (isNightMode) {
                builder = CarRouteColorPalette.createNightMainBuilder();
            } else {
                builder = CarRouteColorPalette.createDayMainBuilder();
            }
        } else {
            if (isNightMode) {
                builder = CarRouteColorPalette.createAccompanyNightFillBuilder();
            } else {
                builder = CarRouteColorPalette.createAccompanyDayFillBuilder();
            }
        }

        // A null map throws here, and a null value in the map throws when unboxed.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            final int key = entry.getKey().intValue();
            switch (key) {
                // 擦除颜色
                case -1:
                    builder.setErase(entry.getValue().intValue());
                    break;
                case 4:
                    builder.setJam(entry.getValue().intValue());
                    break;
                case 2:
                    builder.setVerySlow(entry.getValue().intValue());
                    break;
                case 1:
                    builder.setSlow(entry.getValue().intValue());
                    break;
                case 0:
                    builder.setSmooth(entry.getValue().intValue());
                    break;
                case 3:
                    builder.setUnknown(entry.getValue().intValue());
                    break;
                default:
                    break;
            }
        }

        final CarRouteColorConfig colorConfig;
        if (!isAccompanyRoute) {
            if (isNightMode) {
                colorConfig = routeConfig.getMainRouteColorConfig().setNightRouteColor(builder.build());
            } else {
                colorConfig = routeConfig.getMainRouteColorConfig().setDayRouteColor(builder.build());
            }
            // Main routes return here, so the code below runs only for accompany routes.
            return routeConfig.setMainRouteColorConfig(colorConfig);
        }

        if (isNightMode) {
            colorConfig = routeConfig.getAccompanyRouteColorConfig().setNightRouteColor(builder.build());
        } else {
            colorConfig = routeConfig.getAccompanyRouteColorConfig().setDayRouteColor(builder.build());
        }
        return routeConfig.setAccompanyRouteColorConfig(colorConfig);
    }

    /**
     * Null for a null or empty list; otherwise the first element, which can itself be null.
     */
    public static LatLng getFirstPoint(ArrayList<LatLng> points) {
        if (points != null && !points.isEmpty()) {
            return points.get(0);
        }
        return null;
    }

    /**
     * 格式化显示距离
     *
     * @param distance        米为单位的距离
     * @param inSameUnitKilom 是否都使用千米级数据展示
     */
    public static float parseDistanceKm(int distance, boolean inSameUnitKilom) {
        // The unit of the result depends on the branch. Below 1000 without inSameUnitKilom it is
        // meters; otherwise it is kilometers rounded half up to one decimal. Examples: (850,
        // false) gives 850, (850, true) gives 0.9, 12345 gives 12.3 and 3000 gives 3.
        if (distance < 1000 && !inSameUnitKilom) {
            //小于1000的数据按照约定本身就是米级别数据
            return distance;
        } else {
            // Locale.US fixes the decimal point as ".", which Float.parseFloat expects, regardless
            // of the device locale.
            String tmp = String.format(Locale.US, "%.1f", (double) distance / 1000);
            if (tmp.endsWith(".0")) {
                tmp = tmp.substring(0, tmp.length() - 2);
            }
            // A parse failure falls through to return 0.
            try {
                return Float.parseFloat(tmp);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * 收集规划好的路线的点集
     */
    public static List<LatLng> collectRoutePoints(HashMap<String, Route> routes, HashMap<String, Integer> minIndexs, boolean isMainPage) {
        // Concatenates the points of every route in HashMap iteration order, which is not defined.
        // On the main page each route starts from its minIndexs entry and is skipped when it has
        // none; elsewhere every route starts at 0. A null minIndexs still returns an empty list
        // even when it would not be read.
        List<LatLng> targetList = new ArrayList<LatLng>();
        if (routes == null || minIndexs == null) {
            return targetList;
        }
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }

            // minIndexs is looked up by the route's own id, not by the map key, so the two must
            // agree for a route to be included.
            String routeId = entry.getValue().getRouteId();
            int minValue;
            if (!isMainPage) {
                minValue = 0;
            } else {
                Integer value = minIndexs.get(routeId);
                if (value == null) {
                    continue;
                }
                minValue = value.intValue();
            }
            targetList.addAll(getPointsFrom(entry.getValue(),
                    minValue));
        }
        return targetList;
    }

    private static List<LatLng> getPointsFrom(Route route,
                                              int minIndex) {
        // Returns points from minIndex to the end, skipping null points. A negative index is
        // logged and yields nothing, and an index at or past the size gives an empty list because
        // the loop never runs.
        List<LatLng> targetList = new ArrayList<LatLng>();
        if (route.points == null || route.points.isEmpty()) {
            return targetList;
        }
        if (minIndex >= 0) {
            for (int i = minIndex; i < route.points.size(); i++) {
                LatLng point = route.points.get(i);
                if (point != null) {
                    targetList.add(point);
                }
            }
        } else {
            TLog.e("NaviUtil", 1, "id:" + route.getRouteId() + ", index:"
                    + minIndex);
        }
        return targetList;
    }

}
