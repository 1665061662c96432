/*
 * Maps a tip type code to a UiStyle, choosing the night drawable whenever dayNightMode is
 * NIGHT_MODE. Type 0 is text only on the result_window_bg_bule drawables. Types 1, 2, 3 and 7 use
 * the request_window_fail icon on the red drawables. Types 4, 5 and 6 use the
 * result_window_suc_white icon on the green drawables.
 */
package com.tencent.map.navi.toast;

import android.content.Context;
import android.graphics.Color;

import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navisdk.R;

public class ToastStyleFactory {
    public static TipsPopupWindow.UiStyle createStyle(Context context, int type, DayNightMode dayNightMode) {
        TipsPopupWindow.UiStyle uiStyle = new TipsPopupWindow.UiStyle();
        switch (type) {
            case 0:
                // iconRes -1 makes IconWithTextView skip the icon, so the text starts at the left
                // padding. The text size here comes from dpToPx, not sp2px as in the other cases,
                // so it is not scaled by the user's font setting.
                uiStyle.setDistance(0)
                        .setIconRes(-1)
                        .setTextHeight((int) NaviUtil.dpToPx(context, 16))
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) NaviUtil.dpToPx(context, 16))
                        .setBackgroundRes(dayNightMode == DayNightMode.NIGHT_MODE ? R.drawable.result_window_bg_bule_night : R.drawable.result_window_bg_bule);
                break;
            case 1:
            case 2:
            case 3:
            case 7:
                // Icons are 18dp square with an 8dp gap; because 18dp is more than the 16dp text
                // height, the row height equals the icon height.
                uiStyle.setDistance((int) NaviUtil.dpToPx(context, 8))
                        .setIconRes(R.mipmap.request_window_fail)
                        .setIconWidth((int) NaviUtil.dpToPx(context, 18))
                        .setIconHeight((int) NaviUtil.dpToPx(context, 18))
                        .setTextHeight((int) NaviUtil.dpToPx(context, 16))
                        .setTextColor(Color.WHITE)
                        .setTextSize(NaviUtil.sp2px(context,16))
                        .setBackgroundRes(dayNightMode == DayNightMode.NIGHT_MODE ? R.drawable.result_window_bg_red_night : R.drawable.result_window_bg_red);
                break;

            case 4:
            case 5:
            case 6:
                uiStyle.setDistance((int) NaviUtil.dpToPx(context, 8))
                        .setIconRes(R.mipmap.result_window_suc_white)
                        .setIconWidth((int) NaviUtil.dpToPx(context, 18))
                        .setIconHeight((int) NaviUtil.dpToPx(context, 18))
                        .setTextHeight((int) NaviUtil.dpToPx(context, 16))
                        .setTextColor(Color.WHITE)
                        .setTextSize(NaviUtil.sp2px(context,16))
                        .setBackgroundRes(dayNightMode == DayNightMode.NIGHT_MODE ? R.drawable.result_window_bg_green_night : R.drawable.result_window_bg_green);
                break;


            // Any other type returns an empty style with zero sizes, color and background id, so
            // IconWithTextView falls back to 16sp text and an 18dp row.
            default:
                break;
        }
        return uiStyle;
    }
}
