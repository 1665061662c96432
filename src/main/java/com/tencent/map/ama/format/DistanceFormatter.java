/*
 * Turns a distance in metres into short Chinese text, using metres below 1000 and kilometres
 * above, with one decimal that is dropped when it is zero.
 */
package com.tencent.map.ama.format;

import java.util.Locale;

public class DistanceFormatter {
    /**
     * Gives an empty string for 25 or less; for example, 600 gives 600米, 2000 gives 2公里 and 2300
     * gives 2.3公里.
     */
    public static String formatDistance(int distance)
    {
        if (distance <= 25) {
            return "";
        }
        if (distance < 1000) {
            return distance + "米";
        }
        String str = String.format(Locale.getDefault(), "%.1f", new Object[] { Double.valueOf(distance / 1000.0D) });
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        return str + "公里";
    }

    /**
     * At 100000 or more it rounds to whole kilometres, so 123456 gives 123公里; below that it falls
     * back to formatDistanceShort.
     */
    public static String formatDistanceCoarse(int distance) {
        if(distance < 100000) {
            return formatDistanceShort(distance);
        }
        return String.format(Locale.getDefault(), "%.0f", new Object[] { Double.valueOf(distance / 1000.0D) }) + "公里";
    }
    /**
     * Unlike formatDistance, this has no lower cut-off, so 10 gives 10米.
     */
    public static String formatDistanceShort(int distance) {
        if(distance < 1000) {
            return distance + "米";
        }
        return formatKilometers(distance);
    }

    public static String formatKilometers(int distance){
        String str = String.format(Locale.getDefault(), "%.1f", new Object[] { Double.valueOf(distance / 1000.0D) });
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        return str + "公里";
    }
}
