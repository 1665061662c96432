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
import com.calsalix.wxsjdh.ui.cost.StartViewModel;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_start (data-binding compiler style).
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnToggle;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final LinearLayout view23;

  @NonNull
  public final LinearLayout view24;

  @NonNull
  public final LinearLayout view26;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TextView op1;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView endButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view21;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view19;

  @NonNull
  public final View extraView;

  @NonNull
  public final View view20;

  @NonNull
  public final View view4;

  @Bindable
  public StartViewModel mViewModel;

  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView btnToggle, TextView btnWait, FrameLayout adContainer, ImageView view1, LinearLayout view23, LinearLayout view24, LinearLayout view26, TextView btnEnd, TextView op1, TextView primaryButton, TextView endButton, TextView nameText, TextView distanceText, TextView priceText, TextView view14, TextView view21, TextView view3, TextView view19, View extraView, View view20, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnToggle = btnToggle;
    this.btnWait = btnWait;
    this.adContainer = adContainer;
    this.view1 = view1;
    this.view23 = view23;
    this.view24 = view24;
    this.view26 = view26;
    this.btnEnd = btnEnd;
    this.op1 = op1;
    this.primaryButton = primaryButton;
    this.endButton = endButton;
    this.nameText = nameText;
    this.distanceText = distanceText;
    this.priceText = priceText;
    this.view14 = view14;
    this.view21 = view21;
    this.view3 = view3;
    this.view19 = view19;
    this.extraView = extraView;
    this.view20 = view20;
    this.view4 = view4;
  }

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
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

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

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
