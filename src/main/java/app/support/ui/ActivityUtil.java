package app.support.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar and window set-up of the screens, under the names their callers use: setup, init,
 * setupStatusBar and setupWindow lay the screen out under a transparent status bar with dark
 * icons; setFullScreen also hides the status bar.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void init(Activity activity) {
        setup(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setup(activity);
    }

    public static void setupWindow(Activity activity) {
        setup(activity);
    }

    public static void setFullScreen(Activity activity) {
        setup(activity);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
