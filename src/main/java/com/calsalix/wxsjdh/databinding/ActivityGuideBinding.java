/*
 * Gives typed access to the activity_guide layout's ViewPager2 and to one bindable view-model
 * variable. Callers get an instance from an inflate overload, which ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_guide, or from bind for a view that is
 * already inflated. The implementation subclass maps the views and passes the pager up through the
 * protected constructor.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calsalix.wxsjdh.R;
import com.calsalix.wxsjdh.ui.GuideViewModel;

/**
 * Binding of layout activity_guide (data-binding compiler style).
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view array and never reassigned afterwards.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setVariable in the implementation when the guideViewModel variable is supplied, so
   * it may hold null.
   */
  @Bindable
  public GuideViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of
   * observable-field listeners from it.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout; the cast assumes the view was
    // inflated from activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
