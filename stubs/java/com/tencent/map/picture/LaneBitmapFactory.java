// Stand-in for the navigation SDK's lane-picture painter (engine art, not part of this build): a
// plain bitmap; the native lane data carries no lane count here.
package com.tencent.map.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.tencent.map.navigation.guidance.data.LaneInfo;

public final class LaneBitmapFactory {
    private LaneBitmapFactory() {
    }

    public static void init(Context context, boolean defaultRes) {
    }

    public static Bitmap createBitmap(Context context, LaneInfo laneInfo, boolean defaultRes) {
        if (laneInfo == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(96, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }

    public static int getLaneCount(LaneInfo laneInfo) {
        return 0;
    }
}
