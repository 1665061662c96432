/*
 * Keeps at most one tip popup open at a time: each show dismisses the previous window, then builds
 * and shows a new TipsPopupWindow. If building or showing fails, the error is logged and not
 * rethrown. showTips always passes isLandscape as false, so the animation style is not set on this
 * path.
 */
package com.tencent.map.navi.toast;

import android.content.Context;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.support.logutil.TLog;

public class TencentToastTipsManager {

    private TipsPopupWindow popupWindow;

    private void showInternal(Context context, int type, String message, boolean isLandscape, DayNightMode dayNightMode) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        try {
            popupWindow = new TipsPopupWindow(context, message, type, isLandscape, dayNightMode);
            popupWindow.show();
        } catch (Exception e) {
            TLog.e("[navTips]", 1,"showTips err : " + e.getMessage());
        }
    }

    public void dismissTips() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showTips(Context context, int type, String message, DayNightMode dayNightMode) {
        this.showInternal(context, type, message, false, dayNightMode);
    }
}
