/*
 * Exposes the two views of the activity_schedule_manager layout and a bindable view model, and
 * inflates or attaches that layout. Every inflate and bind overload passes
 * R.layout.activity_schedule_manager to ViewDataBinding, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass builds the instance, passing in the
 * image view and recycler view found in the layout.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_schedule_manager (data-binding compiler style).
 */
public abstract class ActivityScheduleManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scheduleImageView;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  /**
   * This field is public and writable, but assigning it directly skips the dirty bit and the
   * change notification. The subclass's setVariable with BR.baseViewModel does both.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * Stores the two views in argument order; the base arguments go unchanged to ViewDataBinding.
   */
  protected ActivityScheduleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView scheduleImageView, RecyclerView scheduleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleImageView = scheduleImageView;
    this.scheduleRecyclerView = scheduleRecyclerView;
  }

  @NonNull
  public static ActivityScheduleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_schedule_manager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is inflated into root; otherwise root only supplies
    // layout parameters. root may be null.
    return ViewDataBinding.<ActivityScheduleManagerBinding>inflateInternal(inflater, R.layout.activity_schedule_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument and is equivalent to passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_schedule_manager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleManagerBinding>inflateInternal(inflater, R.layout.activity_schedule_manager, null, false, component);
  }

  public static ActivityScheduleManagerBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScheduleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (ActivityScheduleManagerBinding)bind(component, view, R.layout.activity_schedule_manager);
  }
}
