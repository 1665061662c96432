/*
 * Gives typed access to the views of the fragment_home layout, among them a map view, a permission
 * hint container, guidelines, buttons and search fields. It creates the binding by inflating
 * R.layout.fragment_home or by binding an existing root. The default-component overloads forward
 * DataBindingUtil.getDefaultComponent() to their counterparts, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. All view fields are final and assigned
 * once in the constructor, and the class keeps no mutable state of its own.
 */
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
  public final ConstraintLayout permissionHint;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn; other views position against it.
   * The same holds for view7, view15 and view16.
   */
  @NonNull
  public final Guideline view6;

  @NonNull
  public final Guideline view7;

  @NonNull
  public final Guideline view15;

  @NonNull
  public final Guideline view16;

  @NonNull
  public final ImageView carButton;

  @NonNull
  public final ImageView sceneryButton;

  @NonNull
  public final ImageView scheduleButton;

  @NonNull
  public final ImageView pickerView;

  @NonNull
  public final LinearLayout routeButton;

  @NonNull
  public final LinearLayout searchView;

  /**
   * MapView comes from the map SDK imported above, not from the Android framework.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final TextView tvQuickSearch;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearchPlace;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView view13;

  /**
   * Typed as TextView, not EditText, so EditText-specific calls on it need a cast.
   */
  @NonNull
  public final TextView searchInput;

  @NonNull
  public final TextView weatherView;

  /**
   * Views arrive by position, so this order must match the casts in the class that calls it.
   * Swapping two views of one type would still compile.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout permissionHint, Guideline view6, Guideline view7, Guideline view15, Guideline view16, ImageView carButton, ImageView sceneryButton, ImageView scheduleButton, ImageView pickerView, LinearLayout routeButton, LinearLayout searchView, MapView mapView, TextView permissionButton, TextView tvQuickSearch, TextView tvHotSearch, TextView tvSearchPlace, TextView tvSearchKeyword, TextView view13, TextView searchInput, TextView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionHint = permissionHint;
    this.view6 = view6;
    this.view7 = view7;
    this.view15 = view15;
    this.view16 = view16;
    this.carButton = carButton;
    this.sceneryButton = sceneryButton;
    this.scheduleButton = scheduleButton;
    this.pickerView = pickerView;
    this.routeButton = routeButton;
    this.searchView = searchView;
    this.mapView = mapView;
    this.permissionButton = permissionButton;
    this.tvQuickSearch = tvQuickSearch;
    this.tvHotSearch = tvHotSearch;
    this.tvSearchPlace = tvSearchPlace;
    this.tvSearchKeyword = tvSearchKeyword;
    this.view13 = view13;
    this.searchInput = searchInput;
    this.weatherView = weatherView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it.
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
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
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
    // The cast holds only when view is the root of a fragment_home hierarchy.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
