/*
 * Builds an int array once, at class load, that is indexed by each EnlargedStrategy ordinal and
 * gives a small case number for switching on the strategy. Four constants get the values 1 to 4.
 * Any slot that is never set stays 0, which matches no case in such a switch.
 */
package com.tencent.map.navi.car;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;

/**
 * Lookup table from enlarged-map strategies to switch case numbers; constants missing at runtime are skipped.
 */
public class CarNaviViewEnlargedStrategyMap {
    /**
     * The array is sized by values().length at runtime, so every ordinal the enum has is a valid
     * index, even for constants that get no case number here.
     */
    public static final int[] $SwitchMap$com$tencent$map$engine$miscellaneous$NavAttachedPoint$EnlargedStrategy;

    static {
        $SwitchMap$com$tencent$map$engine$miscellaneous$NavAttachedPoint$EnlargedStrategy =
                new int[NavAttachedPoint.EnlargedStrategy.values().length];
        try {
            // For example, if INTERSECTION_ENLARGED has ordinal 0, slot 0 becomes 1. Each entry
            // has its own catch, so one missing constant does not stop the later entries from
            // being filled.
            $SwitchMap$com$tencent$map$engine$miscellaneous$NavAttachedPoint$EnlargedStrategy[NavAttachedPoint.EnlargedStrategy.INTERSECTION_ENLARGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$tencent$map$engine$miscellaneous$NavAttachedPoint$EnlargedStrategy[NavAttachedPoint.EnlargedStrategy.CURVE_ENLARGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$tencent$map$engine$miscellaneous$NavAttachedPoint$EnlargedStrategy[NavAttachedPoint.EnlargedStrategy.TRAFFICJAM_ENLARGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$tencent$map$engine$miscellaneous$NavAttachedPoint$EnlargedStrategy[NavAttachedPoint.EnlargedStrategy.NORMALROUTE_ENLARGED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
