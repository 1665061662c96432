/*
 * Declares the binding for layout layout_oil_station, which exposes four public TextViews for
 * name, address, price and distance. The layout has no variables, so callers write the views
 * directly. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind(component, view, layoutId) with R.layout.layout_oil_station. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout layout_oil_station (data-binding compiler style).
 */
public abstract class LayoutOilStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * The views are kept as passed, in the order address, distance, name, price. _localFieldCount
   * counts the observable fields the binding watches.
   */
  protected LayoutOilStationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView distanceText, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @NonNull
  public static LayoutOilStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_oil_station, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOilStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding path, so the result is bound to the new view tree.
    return ViewDataBinding.<LayoutOilStationBinding>inflateInternal(inflater, R.layout.layout_oil_station, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOilStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_oil_station, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutOilStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root has no layout params from a container.
    return ViewDataBinding.<LayoutOilStationBinding>inflateInternal(inflater, R.layout.layout_oil_station, null, false, component);
  }

  public static LayoutOilStationBinding bind(@NonNull View view) {
    // The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutOilStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_oil_station layout, because the result is cast to this
    // type.
    return (LayoutOilStationBinding)bind(component, view, R.layout.layout_oil_station);
  }
}
