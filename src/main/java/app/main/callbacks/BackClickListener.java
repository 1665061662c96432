/*
 * Forwards every click on the view to the WebViewActivity's onBackPressed, so the view acts like
 * the system back key.
 */
package app.main.callbacks;

import android.view.View;

import com.calsalix.wxsjdh.ui.WebViewActivity;

public final class BackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public BackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
