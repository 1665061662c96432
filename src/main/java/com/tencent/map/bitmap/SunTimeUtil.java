/*
 * Estimates local sunrise and sunset times for a map center and decides whether the current clock
 * time is night. updateNightRange must run first and fills the shared static array that
 * isNightTime reads. Until then, isNightTime returns false.
 */
package com.tencent.map.bitmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Calendar;

public class SunTimeUtil {
    /**
     * Holds sunrise hour, sunrise minute, sunset hour and sunset minute, in that order.
     */
    private static int[] nightRange;

    private static int[] calculateSunTime(double latitude, double longitude, boolean isSunrise) {
        double LAT = Math.toRadians(latitude);// 转换为弧度

        Calendar now = Calendar.getInstance();
        Calendar y2000 = Calendar.getInstance();
        y2000.set(2000, 0, 1);
        // Whole days since 1 January 2000, from integer division of the millisecond difference.
        int dayOfYear = (int) ((now.getTimeInMillis() - y2000.getTimeInMillis()) / (24 * 3600 * 1000));

        double solarDegree = 180;// 初始太阳度数
        double H1;// 时角

        final double jdMove = -3;// 太阳高度角
        double sinJDMove = Math.sin(Math.toRadians(jdMove));// 计算用太阳高度角

        double lastSolarDegree = 0;
        while (Math.abs(lastSolarDegree - solarDegree) >= 0.1) {

            double B = (solarDegree / 360.0 + dayOfYear) / 36525.0;// 儒略世纪数
            double g = Math.toRadians(357.528 + 35999.050 * B);// 平近点角（弧度）
            double l = 280.460 + 36000.777 * B;// 平黄经
            double lAngle = l + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
            double E = 23.4393 - 0.013 * B;// 黄赤交角
            double lambda = Math.toRadians(lAngle);
            double X = Math.sin(lambda) * Math.sin(Math.toRadians(E));
            double St = solarDegree - 180 - 1.915 * Math.sin(g)
                    - 0.020 * Math.sin(2 * g) + 2.466 * Math.sin(2 * lambda) - 0.053 * Math.sin(4 * lambda);// 时间等式

            double declination = Math.asin(X);// 赤纬

            double aaa = sinJDMove - Math.tan(declination) * Math.tan(LAT);

            // Where the sun never reaches this altitude, acos gets an argument outside [-1, 1] and
            // returns NaN. The int casts below then yield 0:00.
            H1 = Math.toDegrees(Math.acos(aaa));

            if (isSunrise) {
                H1 = -H1;
            }
            solarDegree = solarDegree - St - longitude + H1;

            lastSolarDegree = solarDegree;
        }

        int off = longitude >= 0 ? 1 : -1;
        // The zone comes from longitude alone: 116.4 gives (int)(7.76 + 1) = 8, and -74 gives
        // (int)(-4.93 - 1) = -5.
        int zone = (int) (longitude / 15 + off);// 时区
        double tmp = solarDegree / 15 + zone;

        int[] timeInfo = new int[2];

        timeInfo[0] = (int) tmp;
        // Fractional hours become truncated minutes, so 6.75 gives 6 and 45.
        timeInfo[1] = (int) ((tmp - timeInfo[0]) * 60);

        return timeInfo;

    }

    public static boolean isNightTime() {
        if (nightRange == null || nightRange.length < 4) {
            return false;
        }
        // Both hours being 0, as after the NaN case, is treated as unknown and never counts as
        // night.
        if (nightRange[0] == 0 && nightRange[2] == 0) {
            return false;
        }
        Calendar cur = Calendar.getInstance();
        int curMinuteInDay = cur.get(Calendar.HOUR_OF_DAY) * 60 + cur.get(Calendar.MINUTE);
        int sunriseMinuteInDay = nightRange[0] * 60 + nightRange[1];
        int sunsetMinuteInDay = nightRange[2] * 60 + nightRange[3];

        // Night is strictly before sunrise or after sunset in device local time. For example, with
        // sunrise at 6:30 (minute 390), 5:00 (minute 300) is night.
        return curMinuteInDay < sunriseMinuteInDay
                || curMinuteInDay > sunsetMinuteInDay;

    }

    public static void updateNightRange(LatLng center) {
        if (center == null) {
            return;
        }
        int[] sunrise = calculateSunTime(center.latitude, center.longitude, true);
        int[] sunset = calculateSunTime(center.latitude, center.longitude, false);
        nightRange = new int[]{sunrise[0], sunrise[1], sunset[0], sunset[1]};
    }
}
