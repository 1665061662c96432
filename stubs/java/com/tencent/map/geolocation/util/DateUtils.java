// Stand-in for the location SDK's date helper: calendar fields of a time in ms (local zone) and
// the time since boot.
package com.tencent.map.geolocation.util;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    private DateUtils() {
    }

    private static int field(long timeMs, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMs);
        return c.get(field);
    }

    public static int getYear(long timeMs) {
        return field(timeMs, Calendar.YEAR);
    }

    public static int getMonth(long timeMs) {
        return field(timeMs, Calendar.MONTH) + 1;
    }

    public static int getDay(long timeMs) {
        return field(timeMs, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long timeMs) {
        return field(timeMs, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long timeMs) {
        return field(timeMs, Calendar.MINUTE);
    }

    public static int getSecond(long timeMs) {
        return field(timeMs, Calendar.SECOND);
    }

    public static long getBootTime(TimeUnit unit) {
        return unit.convert(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }
}
