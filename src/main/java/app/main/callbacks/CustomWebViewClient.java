/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded into it and true is
 * returned, so the default URL handling is skipped.
 */
package app.main.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsalix.wxsjdh.ui.WebViewActivity;

public class CustomWebViewClient extends WebViewClient {

    public CustomWebViewClient(WebViewActivity webViewActivity) {
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
