/*
 * Declares the binding for layout layout_route. It exposes start, end and time TextViews and a
 * LinearLayout named routeLayout, and the layout has no variables. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind(component, view, layoutId) with
 * R.layout.layout_route. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout layout_route (data-binding compiler style).
 */
public abstract class LayoutRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView endText;

  @NonNull
  public final LinearLayout routeLayout;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView timeText;

  /**
   * Fields are set as passed, in the order endText, routeLayout, startText, timeText.
   * _localFieldCount is the number of observable fields watched.
   */
  protected LayoutRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endText, LinearLayout routeLayout, TextView startText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endText = endText;
    this.routeLayout = routeLayout;
    this.startText = startText;
    this.timeText = timeText;
  }

  @NonNull
  public static LayoutRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_route, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data-binding path, so the returned binding already holds the new
    // views.
    return ViewDataBinding.<LayoutRouteBinding>inflateInternal(inflater, R.layout.layout_route, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_route, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutRouteBinding>inflateInternal(inflater, R.layout.layout_route, null, false, component);
  }

  public static LayoutRouteBinding bind(@NonNull View view) {
    // The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_route layout, because the result is cast to this type.
    return (LayoutRouteBinding)bind(component, view, R.layout.layout_route);
  }
}
