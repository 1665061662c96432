// Stand-in for the ad library's Application base (private ad/account library, not served). It keeps
// the library's start-up jobs that the app relies on: when the main activity (getMainActivityName)
// first starts and is an AppStartPrivacyBuilder.AgreeListener, it asks for privacy consent with the
// plain dialog (or calls agree() at once if the user agreed before); when the app comes back from
// the background it opens the splash activity again with the "hotLaunch" extra. No ads are loaded.
package com.hhjz.adlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.hhjz.pdlib.AppStartPrivacyBuilder;

public abstract class BaseAdApp extends Application {
    private int startedActivities;
    private boolean wentToBackground;
    private boolean privacyHandled;

    public abstract String getAdFlavor();

    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract AppStartPrivacyBuilder.DialogTheme getAppStartTheme();

    public abstract int getDefaultVipType();

    public abstract String getFlavor();

    public abstract String getMainActivityName();

    public abstract String[] getNoInterActivities();

    public abstract boolean getOneKeyLoginShowPrivacyCheckBox();

    public abstract String getSecretServiceUrl();

    public abstract Class<?> getSplashActivityClass();

    public abstract String getUmengFlavor();

    public abstract String getUserServiceUrl();

    public abstract String getVersionCode();

    public abstract String getVipRuleUrl();

    public abstract String getVipServiceUrl();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    public abstract boolean isAgree();

    public abstract boolean isDebug();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0 && wentToBackground) {
                    wentToBackground = false;
                    Class<?> splash = getSplashActivityClass();
                    if (splash != null && !splash.isInstance(activity)) {
                        activity.startActivity(new Intent(activity, splash).putExtra("hotLaunch", true));
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!privacyHandled && activity instanceof AppStartPrivacyBuilder.AgreeListener
                        && activity.getClass().getSimpleName().equals(getMainActivityName())) {
                    privacyHandled = true;
                    AppStartPrivacyBuilder.AgreeListener listener = (AppStartPrivacyBuilder.AgreeListener) activity;
                    if (isAgree() || AppStartPrivacyBuilder.hasAgreed(activity)) {
                        listener.agree();
                    } else {
                        new AppStartPrivacyBuilder(activity).theme(getAppStartTheme()).title(getAppName())
                                .urls(getUserServiceUrl(), getSecretServiceUrl()).listener(listener).show();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    wentToBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
