/*
 * Decides whether a junction close-up image should be shown, from its intersection type and
 * T-section type. These are read from the image URL's query parameters or taken from an
 * EnlargedImage. A single shared instance is used, and its strategy is fixed to SELECTED. That
 * strategy keeps every non-straight junction and keeps straight junctions only for the listed
 * T-section shapes.
 */
package com.tencent.map.ama.data.route.car;

import android.net.Uri;

/**
 * 放大图展示策略
 */
public class EnlargedImageStrategy {

    private static final EnlargedImageStrategy instance = new EnlargedImageStrategy();
    private final Strategy strategy = Strategy.SELECTED;

    public enum Strategy {
        ESSENTIAL,  // 必要的放大图
        SELECTED,   // 挑选后的放大图
        ALL         // 所有
    }

    public static EnlargedImageStrategy getInstance() {
        return instance;
    }

    // 根据url中的T形路口类型和路口类型，决定是否放行
    public boolean accept(String pattern) {
        // Parses the same two query parameters as EnlargedImage, each defaulting to 0 when missing
        // or not a number, but caches nothing.
        int tSectionType;
        try {
            tSectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("t"));
        } catch (Exception e) {
            tSectionType = 0;
        }
        int intersectionType;
        try {
            intersectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("type"));
        } catch (Exception e) {
            intersectionType = 0;
        }
        return accept(tSectionType, intersectionType);
    }

    public boolean accept(EnlargedImage image) {
        // Uses the image's cached values, so repeated checks on one image parse its URL only once.
        return accept(image.getTSectionType(), image.getIntersectionType());
    }

    /**
     * Under SELECTED, intersectionType 0 gives true. With intersectionType 1 (straight), t = 2
     * gives true but t = 7 or t = 0 gives false. A URL without a type parameter therefore always
     * passes.
     */
    public boolean accept(int tSectionType, int intersectionType) {
        switch (strategy) {
            case ESSENTIAL:
                return intersectionType != 1;
            case SELECTED:
                if (intersectionType != 1) {    // 非直行路口
                    return true;
                }
                // Only these eleven T-section values pass for a straight junction; 0, 1, 7 to 10
                // and 17 to 22 are rejected.
                return tSectionType == TSECTION_T || tSectionType == TSECTION_LEFTT ||
                        tSectionType == TSECTION_RIGHTT || tSectionType == TSECTION_LEFTY || tSectionType == TSECTION_RIGHTY ||
                        tSectionType == TSECTION_MULTIOUT || tSectionType == TSECTION_LEFT2IC || tSectionType == TSECTION_RIGHT2IC ||
                        tSectionType == TSECTION_BIGCROSS || tSectionType == TSECTION_BIGLEFTT || tSectionType == TSECTION_BIGRIGHTT;
            case ALL:
                return true;
        }
        return false;
    }

    // T形路口类型
    public static final int TSECTION_NONE = 0;// 无
    public static final int TSECTION_CROSS = 1;
    public static final int TSECTION_T = 2;// T型路口
    public static final int TSECTION_LEFTT = 3;// 左T型路口
    public static final int TSECTION_RIGHTT = 4;// 右T型路口
    public static final int TSECTION_LEFTY = 5;// 左Y型路口
    public static final int TSECTION_RIGHTY = 6;// 右Y型路口
    public static final int TSECTION_LEFTIC = 7;// 全左转路口
    public static final int TSECTION_RIGHTIC = 8;// 全右转路口
    public static final int TSECTION_FAKE = 9;
    public static final int TSECTION_ONEOUT = 10;
    public static final int TSECTION_MULTIOUT = 11;
    public static final int TSECTION_LEFT2IC = 12;
    public static final int TSECTION_RIGHT2IC = 13;
    public static final int TSECTION_BIGCROSS = 14;// 大十字路口
    public static final int TSECTION_BIGLEFTT = 15;// 大左T型路口
    public static final int TSECTION_BIGRIGHTT = 16;// 大右T型路口
    public static final int TSECTION_STAY_MAIN = 17;   // 请走主路
    public static final int TSECTION_STAY_FRONTAGE = 18; // 请走辅路
    public static final int TSECTION_LEFTIC_STAY_MAIN = 19; // 全左转路口，主路
    public static final int TSECTION_LEFTIC_STAY_FRONTAGE = 20; // 全左转路口，辅路
    public static final int TSECTION_RIGHTIC_STAY_MAIN = 21; // 全右转路口，主路
    public static final int TSECTION_RIGHTIC_STAY_FRONTAGE = 22; // 全右转路口，辅路
    /**
     * One above the largest T-section value, 22.
     */
    public static final int TSECTION_MAX_ENUM = 23;

    // 路口类型，选取策略只对INTERSECTION_STRAIGHT作处理
    public static final int INTERSECTION_NONE = 0;
    public static final int INTERSECTION_STRAIGHT = 1;
}
