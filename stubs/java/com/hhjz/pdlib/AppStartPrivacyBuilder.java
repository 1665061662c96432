// Stand-in for the ad library's start-up privacy dialog (private library, not served): a plain
// agree/disagree dialog that links the user agreement and privacy policy pages and calls the app's
// AgreeListener. Consent is recorded only when the user taps agree.
package com.hhjz.pdlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class AppStartPrivacyBuilder {
    public enum DialogTheme {
        WhiteBgAndBlueBt
    }

    public interface AgreeListener {
        void agree();

        void disagree();
    }

    private static final String PREFS = "adlib_privacy";
    private static final String KEY_AGREED = "agreed";

    private final Activity activity;
    private DialogTheme theme = DialogTheme.WhiteBgAndBlueBt;
    private String title = "";
    private String userUrl = "";
    private String privacyUrl = "";
    private AgreeListener listener;

    public AppStartPrivacyBuilder(Activity activity) {
        this.activity = activity;
    }

    public static boolean hasAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public AppStartPrivacyBuilder theme(DialogTheme theme) {
        this.theme = theme;
        return this;
    }

    public AppStartPrivacyBuilder title(String title) {
        this.title = title;
        return this;
    }

    public AppStartPrivacyBuilder urls(String userUrl, String privacyUrl) {
        this.userUrl = userUrl;
        this.privacyUrl = privacyUrl;
        return this;
    }

    public AppStartPrivacyBuilder listener(AgreeListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("用户协议: " + userUrl + "\n隐私政策: " + privacyUrl)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                            .putBoolean(KEY_AGREED, true).apply();
                    if (listener != null) listener.agree();
                })
                .setNegativeButton("不同意", (d, which) -> {
                    if (listener != null) listener.disagree();
                })
                .create();
        dialog.show();
        return dialog;
    }
}
