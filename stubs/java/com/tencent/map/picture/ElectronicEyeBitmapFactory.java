// Stand-in for the navigation SDK's camera-marker painter (map renderer art, not part of this
// build): a plain marker bitmap with one row per camera.
package com.tencent.map.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.tencent.map.ama.data.route.ElectronicEye;

import java.util.ArrayList;

public final class ElectronicEyeBitmapFactory {
    private ElectronicEyeBitmapFactory() {
    }

    public static Bitmap createBitmap(Context context, ArrayList<ElectronicEye> eyes, boolean defaultRes,
                                      boolean onLeft, boolean showDistance) {
        int rows = Math.max(1, eyes == null ? 0 : eyes.size());
        Bitmap bitmap = Bitmap.createBitmap(48, 48 * rows, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
