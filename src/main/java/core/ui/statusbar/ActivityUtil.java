package core.ui.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/** Window and status-bar set-up of the base activity. */
public class ActivityUtil {

    /** Lets the window resize for the keyboard and keeps the keyboard closed on start. */
    public static void initWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** Colours the status bar, darkened by alpha (0..255; 0 keeps the colour). */
    public static void applyStatusBarColor(Activity activity, int color, int alpha) {
        float a = 1 - alpha / 255f;
        int c = alpha == 0 ? color : Color.argb(Color.alpha(color), (int) (Color.red(color) * a),
                (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        activity.getWindow().setStatusBarColor(c);
    }
}
