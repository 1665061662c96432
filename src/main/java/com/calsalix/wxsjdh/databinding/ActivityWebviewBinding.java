/*
 * Gives typed access to the web view, back image and title text of the activity_webview layout.
 * The constructor stores the three views supplied by the subclass. The static inflate and bind
 * overloads pass the activity_webview id to ViewDataBinding, and the overloads without a component
 * first substitute DataBindingUtil's default component.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_webview (data-binding compiler style).
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes after that.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webviewBackButton;

  @NonNull
  public final TextView webviewTitleText;

  /**
   * The views arrive in alphabetical order of their names, webView first. The subclass must pass
   * its mapped slots to match that order.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ImageView webviewBackButton, TextView webviewTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webviewBackButton = webviewBackButton;
    this.webviewTitleText = webviewTitleText;
  }

  /**
   * The inflated layout is attached under root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The activity_webview id makes inflateInternal build the binding for this layout.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_webview, because the result is cast to this type.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binder for activity_webview, taking the component
    // first.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
