/*
 * Parses navigation fields that arrive as name/value strings and passes the results to registered
 * listeners. A NavState value containing start or stop resets the cached state and sets navState
 * to 1 or 2. Other fields are handled only while navState is 1, and they update the navigation
 * type, the latest map-match result or the route polyline. Each handled field is first forwarded
 * raw with code 10, and codes 1 to 3 follow the parsed updates.
 */
package c.t.m.location;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class NaviData {

    /**
     * 获取到的导航状态，0-未导航，1-正在导航，2-导航结束
     */
    public static int navState;
    /**
     * 导航状态类型
     */
    public static int navType;
    /**
     * 最近一次路网匹配的结果
     */
    public static SensorInfo matchResult;
    /**
     * 最近一次导航线更新，所属的位置索引值
     */
    public static int lineIndex;
    /**
     * 最近一次更新的导航线的轨迹点序列
     */
    public static @Nullable
    ArrayList<GeoPoint2> naviPoints;

    private static CopyOnWriteArrayList<NaviListener> listeners = new CopyOnWriteArrayList<NaviListener>();

    /**
     * A parse error, such as a non-numeric NavStateType, a NaviLine name without an underscore or
     * a short MMResult, ends in the catch below and leaves the matching cached field as it was.
     */
    public static synchronized void parseNavData(String fieldName, String fieldValue) {
        if (SensorUtil.isEmpty(fieldName) || SensorUtil.isEmpty(fieldValue)) {
            return;
        }
        try {
            if ("NavState".equals(fieldName)) {
                notifyListeners(10, new String[]{fieldName, fieldValue});
                // start is tested first, so a value containing both words counts as start.
                if (fieldValue.contains("start")) {
                    reset();
                    navState = 1;
                    notifyListeners(1, Integer.valueOf(1));
                }
                else if (fieldValue.contains("stop")) {
                    reset();
                    navState = 2;
                    notifyListeners(1, Integer.valueOf(2));
                }

            } else if (NaviData.navState == 1) {
                notifyListeners(10, new String[]{fieldName, fieldValue});
                if ("NavStateType".equals(fieldName)) {
                    navType = Integer.parseInt(fieldValue);
                    notifyListeners(3, Integer.valueOf(navType));

                } else if ("MMResult".equals(fieldName)) {
                    matchResult = parseMatch(fieldValue);
                    if (matchResult != null) {
                        notifyListeners(2, matchResult);
                    }

                } else if (fieldName.startsWith("NaviLine")) {
                    // The index comes from the name: NaviLine_3 sets lineIndex to 3, and the value
                    // carries the points.
                    String[] value = fieldName.split("_");
                    NaviData.lineIndex = Integer.parseInt(value[1]);

                    NaviData.naviPoints = parseLine(fieldValue);
                    notifyListeners(1, Integer.valueOf(3));
                }
            }
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.logException("NaviDatas", "[" + fieldName + "," + fieldValue + "] error.", e);
            }
            Logger.print("LOG", "parse error.");
        }
    }

    /**
     * The first pair is an absolute Mercator position and each later pair is a delta in
     * hundredths, so "1000,2000,100,0" gives (1000,2000) and then (1001,2000). A zero delta adds
     * no point, fewer than three numbers give an empty list, and any parse failure, including an
     * odd count that reads past the end, also returns an empty list.
     */
    public static ArrayList<GeoPoint2> parseLine(String value) {
        try {
            String[] nums = value.split(",");
            if (nums != null && nums.length > 2) {
                ArrayList<GeoPoint2> lines = new ArrayList<GeoPoint2>(nums.length / 2);

                double curPointLng = Double.parseDouble(nums[0]);
                double curPointLat = Double.parseDouble(nums[1]);

                lines.add(toPoint(curPointLng, curPointLat));

                for (int i = 2; i < nums.length; i += 2) {
                    double dirX = Double.parseDouble(nums[i]);
                    double dirY = Double.parseDouble(nums[i + 1]);

                    if (MathUtil.isEqual(dirX, 0) && MathUtil.isEqual(dirY, 0)) {
                        continue;
                    }

                    // 根据增量计算出下个轨迹点的坐标并存入队列
                    curPointLng += 0.01 * dirX;
                    curPointLat += 0.01 * dirY;
                    lines.add(toPoint(curPointLng, curPointLat));
                }
                return lines;
            }
        } catch (Throwable ignored) {
        }

        return new ArrayList<GeoPoint2>();
    }

    public static synchronized void removeListener(NaviListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public static synchronized void reset() {
        navState = 0;
        navType = 0;
        matchResult = null;
        lineIndex = 0;
        naviPoints = null;
    }

    public static SensorInfo parseMatch(String value) {
        // Reuses the shared type-16 cache instance, so each call overwrites the result already
        // held in matchResult and by listeners. Needs at least ten comma-separated fields: field 0
        // is unused and field 1 is the timestamp.
        SensorInfo result = SensorInfo.cache.get(16);
        String[] values = value.split(",");
        long timestamp = Long.parseLong(values[1]);

        double[] doubles = result.getDoubleValues();
        doubles[0] = Double.parseDouble(values[3]);
        doubles[1] = Double.parseDouble(values[2]);
        doubles[2] = Double.parseDouble(values[9]);
        doubles[3] = Double.parseDouble(values[8]);

        float[] floats = result.getValues();
        floats[0] = Float.parseFloat(values[4]);
        floats[1] = Float.parseFloat(values[5]);
        floats[2] = Float.parseFloat(values[6]);
        floats[3] = Float.parseFloat(values[7]);

        // These are the same arrays the instance holds, so set copies nothing and only stamps the
        // type, the time, a null nmea and the valid flag.
        result.set2(16, timestamp, floats, doubles);

        return result;
    }

    // 墨卡托坐标转经纬度
    private static GeoPoint2 toPoint(double mercatorLon, double mercatorLat) {
        // 2.003750834E07 is the Web Mercator half-extent, so an x of 10018754.17 maps to 90
        // degrees of longitude and a y of 0 maps to latitude 0.
        final double lon = mercatorLon / 2.003750834E07 * 180;
        final double lat = (Math.atan(Math.exp(mercatorLat / 2.003750834E07 * 180 * Math.PI / 180)) * 2
                - Math.PI / 2) * 57.29577951308232;
        return new GeoPoint2(lat, lon);
    }


    public static synchronized void addListener(NaviListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Each listener's exception is caught, so later listeners still run.
     */
    private static synchronized void notifyListeners(int action, Object value) {
        for (int i = 0; i < listeners.size(); i++) {
            try {
                listeners.get(i).onNaviData(action, value);
            } catch (Throwable e) {
                if (Logger.isEnabled()) {
                    Logger.logException("NaviDatas", "notify navi data error.", e);
                }
            }
        }
    }

    public interface NaviListener {

        /**
         * what: 10-原始字段，1-导航状态或导航线更新，2-路网匹配结果，3-导航状态类型
         */
        void onNaviData(int what, Object value);
    }
}
