/*
 * Holds direct references to the views of the activity_start layout and a bindable StartViewModel
 * slot, and offers static factories that inflate that layout or attach to an already inflated one.
 * Each inflate and bind overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil's default component. Those counterparts hand the activity_start id to
 * ViewDataBinding, which creates the concrete binding. The view fields are final, so they are
 * fixed once the constructor has run.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.calsalix.wxsjdh.R;
import com.calsalix.wxsjdh.ui.cost.StartViewModel;

/**
 * Binding of layout activity_start (data-binding compiler style).
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgStatusBack;

  @NonNull
  public final TextView btnOrange;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final FrameLayout btnStartMeter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCard1;

  @NonNull
  public final LinearLayout layoutCard2;

  @NonNull
  public final LinearLayout layoutCard4;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView btnBlue;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusIdle;

  @NonNull
  public final View viewStatusDriving;

  @NonNull
  public final View viewCard;

  @Bindable
  public StartViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of locally observed fields to
   * ViewDataBinding, then stores each view argument in the field of the same name. Arguments are
   * matched by position only, so a caller that swaps two views of the same type gets no compile
   * error.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgStatusBack, TextView btnOrange, TextView tvFee, FrameLayout btnStartMeter, ImageView ivBack, LinearLayout layoutCard1, LinearLayout layoutCard2, LinearLayout layoutCard4, TextView tvRunTime, TextView tvWaitTime, TextView tvRule, TextView tvSpeed, TextView tvDistance, TextView btnBlue, TextView tvStartPrice, TextView tvUnitPrice, TextView tvDistanceUnit, TextView btnRed, TextView tvTitle, View viewStatusIdle, View viewStatusDriving, View viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatusBack = imgStatusBack;
    this.btnOrange = btnOrange;
    this.tvFee = tvFee;
    this.btnStartMeter = btnStartMeter;
    this.ivBack = ivBack;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard4 = layoutCard4;
    this.tvRunTime = tvRunTime;
    this.tvWaitTime = tvWaitTime;
    this.tvRule = tvRule;
    this.tvSpeed = tvSpeed;
    this.tvDistance = tvDistance;
    this.btnBlue = btnBlue;
    this.tvStartPrice = tvStartPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvDistanceUnit = tvDistanceUnit;
    this.btnRed = btnRed;
    this.tvTitle = tvTitle;
    this.viewStatusIdle = viewStatusIdle;
    this.viewStatusDriving = viewStatusDriving;
    this.viewCard = viewCard;
  }

  /**
   * Inflates activity_start and adds it under root only when attachToRoot is true. root may be
   * null, in which case the inflated layout gets no parent layout params.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_start, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_start, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_start instead of inflating a new one.
   */
  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and looks up the binder registered
    // for the activity_start layout id. Its result is cast to this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
