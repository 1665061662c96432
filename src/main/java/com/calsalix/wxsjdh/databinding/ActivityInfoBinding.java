/*
 * Holds typed references to four views of the activity_info layout, namely an ad container, a back
 * icon, an image and a title, plus one bindable BaseViewModel. The inflate overloads chain down to
 * ViewDataBinding.inflateInternal with R.layout.activity_info, and the bind overloads resolve an
 * existing view. The concrete subclass supplies the four views through the protected constructor,
 * which assigns each final field once.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_info (data-binding compiler style).
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  /**
   * The ad FrameLayout; like the other view fields it is fixed at construction and never null once
   * built.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the implementation's setVariable for BR.baseViewModel; a plain field, so assigning it
   * directly does not schedule a rebind.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * The parameter order here must match the casts in the implementation's constructor, which pick
   * slots 4, 1, 3 and 2 for these views.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivBack, ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller attaches the
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_info; the library does the lookup from view to
    // binding.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
