package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding of layout fragment_home (data-binding compiler style).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final Guideline view6;

  @NonNull
  public final Guideline view7;

  @NonNull
  public final Guideline view15;

  @NonNull
  public final Guideline view16;

  @NonNull
  public final ImageView view14;

  @NonNull
  public final ImageView view17;

  @NonNull
  public final ImageView view18;

  @NonNull
  public final ImageView view19;

  @NonNull
  public final LinearLayout view5;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view10;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view20;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout view1, Guideline view6, Guideline view7, Guideline view15, Guideline view16, ImageView view14, ImageView view17, ImageView view18, ImageView view19, LinearLayout view5, LinearLayout view3, MapView mapView, TextView view8, TextView view9, TextView view10, TextView view11, TextView view12, TextView view13, TextView view4, TextView view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.view6 = view6;
    this.view7 = view7;
    this.view15 = view15;
    this.view16 = view16;
    this.view14 = view14;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view5 = view5;
    this.view3 = view3;
    this.mapView = mapView;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view4 = view4;
    this.view20 = view20;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
