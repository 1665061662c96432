// Stand-in for the navigation SDK's missing math helper: rounds a value to a number of decimals
// (half up), as SimulateGpsProvider rounds simulated coordinates.
package com.tencent.map.bitmap;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {
    public static double round(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }
}
