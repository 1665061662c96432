/*
 * Shows one web page in a WebView under a title bar, choosing the page and the title from an int
 * "type" extra. Callers start it through launcher with a type. onCreate sets up the status bar,
 * inflates the view binding and configures the WebView. It then picks the URL: types 0 and 1 come
 * from ServiceUrlProvider, types 4 and 5 are fixed addresses, and any other type falls back to a
 * "url" string extra. The back button and page navigation are handled by BackClickListener and
 * CustomWebViewClient, and each of them receives this activity.
 */
package com.calsalix.wxsjdh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.wxsjdh.databinding.ActivityWebviewBinding;

import app.main.callbacks.BackClickListener;
import app.main.callbacks.CustomWebViewClient;
import app.ad.ServiceUrlProvider;
import app.support.ui.ActivityUtil;

public class WebViewActivity extends AppCompatActivity {

    public ActivityWebviewBinding binding;

    /**
     * Only "type" is put into the Intent. A type other than 0, 1, 4 or 5 started this way
     * therefore reaches the default branch with no "url" extra, and no page is loaded.
     */
    public static void launcher(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.setupStatusBar(this);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The settings are all applied before any loadUrl call below, so the first page load
        // already uses them.
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setJavaScriptEnabled(true);//设置是否支持Js
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);//设置是否显示缩放按钮
        binding.webView.getSettings().setUseWideViewPort(true);//设置是否采取最宽视窗展示
        binding.webView.getSettings().setDomStorageEnabled(true);//设置可以使用适用H5的LocalStorge
        binding.webView.getSettings().setBlockNetworkImage(false);//关闭禁止接收图片
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许http和https混合内容

        // With no extras at all, nothing is loaded and the title text is left as the layout sets
        // it.
        if (getIntent().getExtras() != null) {
            // A missing "type" reads as -1, which matches no case and goes to the default branch.
            int type = getIntent().getExtras().getInt("type", -1);
            switch (type) {
                case 0:
                    binding.webviewTitleText.setText("用户协议");
                    binding.webView.loadUrl(ServiceUrlProvider.getUserAgreementUrl(this));
                    break;

                case 1:
                    binding.webviewTitleText.setText("隐私政策");
                    binding.webView.loadUrl(ServiceUrlProvider.getPrivacyUrl(this));
                    break;

                case 4:
                    binding.webviewTitleText.setText("个人信息收集清单");
                    binding.webView.loadUrl("https://agreement.example/util/info.html");
                    break;


                case 5:
                    binding.webviewTitleText.setText("SDK共享清单");
                    binding.webView.loadUrl("https://agreement.example/util/sdk.html");
                    break;

                // For example, an Intent with no "type" and a "url" extra loads that url and
                // leaves the title unchanged. If "url" is also missing, the WebView stays empty.
                default:
                    String url = getIntent().getExtras().getString("url");
                    if (url != null) {
                        binding.webView.loadUrl(url);
                    }
                    break;
            }
        }

        binding.webviewBackButton.setOnClickListener(new BackClickListener(this));

        binding.webView.setWebViewClient(new CustomWebViewClient(this));

    }
}
