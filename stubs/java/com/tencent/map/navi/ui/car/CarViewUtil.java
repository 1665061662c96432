// Stand-in for the navigation SDK's car-view layout helper (missing from the tree): fits a bitmap
// into the view width less the side margins, keeping its aspect ratio.
package com.tencent.map.navi.ui.car;

import android.graphics.Bitmap;

public final class CarViewUtil {
    private CarViewUtil() {
    }

    public static class LayoutResult {
        public int width;
        public int height;
        public int leftMargin;
        public int rightMargin;
    }

    public static LayoutResult computeLayout(int viewWidth, Bitmap bitmap) {
        return computeLayout(viewWidth, bitmap, 0, 0, 0);
    }

    /** The bitmap scaled to viewWidth less the margins (top is kept for the caller's own use). */
    public static LayoutResult computeLayout(int viewWidth, Bitmap bitmap, int top, int leftMargin, int rightMargin) {
        LayoutResult result = new LayoutResult();
        if (bitmap == null || bitmap.getWidth() <= 0 || viewWidth <= 0) {
            return result;
        }
        int width = Math.max(0, viewWidth - leftMargin - rightMargin);
        result.width = width;
        result.height = Math.round(width * (float) bitmap.getHeight() / bitmap.getWidth());
        result.leftMargin = leftMargin;
        result.rightMargin = rightMargin;
        return result;
    }
}
