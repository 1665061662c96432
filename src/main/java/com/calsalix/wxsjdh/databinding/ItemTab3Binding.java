/*
 * Exposes the detail, icon, subtitle and title views of the item_tab3 layout, plus static
 * factories that inflate R.layout.item_tab3 or bind an already inflated root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their siblings. Creation therefore ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout item_tab3 (data-binding compiler style).
 */
public abstract class ItemTab3Binding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional and three of them are TextViews, so the caller's order must match. A
   * swap among detail, subtitle and title would compile yet bind the wrong views.
   */
  protected ItemTab3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView detail, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal as ItemTab3Binding.
    return ViewDataBinding.<ItemTab3Binding>inflateInternal(inflater, R.layout.item_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false leave the root detached, without parent layout parameters.
    return ViewDataBinding.<ItemTab3Binding>inflateInternal(inflater, R.layout.item_tab3, null, false, component);
  }

  public static ItemTab3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_tab3 hierarchy for the cast to hold.
    return (ItemTab3Binding)bind(component, view, R.layout.item_tab3);
  }
}
