// Stand-in for the navigation SDK's missing bitmap helper: frees a bitmap that is not recycled yet.
package com.tencent.map.bitmap;

import android.graphics.Bitmap;

public final class BitmapRecycler {
    private BitmapRecycler() {
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
