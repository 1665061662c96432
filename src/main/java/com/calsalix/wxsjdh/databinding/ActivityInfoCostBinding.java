/*
 * Exposes the activity_info_cost layout's close icon and a LinearLayout named ll1, plus one
 * bindable BaseViewModel. Instances come from an inflate overload, which passes
 * R.layout.activity_info_cost to ViewDataBinding.inflateInternal, or from bind on an inflated
 * view. The implementation subclass passes the mapped views to the protected constructor.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_info_cost (data-binding compiler style).
 */
public abstract class ActivityInfoCostBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped views and final, so it cannot change for the life of the
   * binding.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Filled by setVariable in the implementation for BR.baseViewModel; it may be null when no view
   * model has been given.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * The localFieldCount argument sizes the base class's observable-field listener table; the
   * implementation passes 0.
   */
  protected ActivityInfoCostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, LinearLayout ll1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.ll1 = ll1;
  }

  @NonNull
  public static ActivityInfoCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info_cost, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoCostBinding>inflateInternal(inflater, R.layout.activity_info_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so attaching the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info_cost, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoCostBinding>inflateInternal(inflater, R.layout.activity_info_cost, null, false, component);
  }

  public static ActivityInfoCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInfoCostBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for the view, cast on the assumption that the view was built
    // from activity_info_cost.
    return (ActivityInfoCostBinding)bind(component, view, R.layout.activity_info_cost);
  }
}
