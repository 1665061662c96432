/*
 * Gives typed access to the item container and two text views of the adapter_search layout. The
 * constructor stores the three views supplied by the subclass. The static inflate and bind
 * overloads reach ViewDataBinding with the adapter_search id, and the overloads without a
 * component first substitute DataBindingUtil's default component.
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
 * Binding of layout adapter_search (data-binding compiler style).
 */
public abstract class AdapterSearchBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and does not change afterwards.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow alphabetical order of the view names, so addressText comes first. The
   * subclass must pass its mapped slots in this order.
   */
  protected AdapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, LinearLayout itemLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  /**
   * The layout is added under root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The adapter_search id tells inflateInternal which binding to build.
    return ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, R.layout.adapter_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, R.layout.adapter_search, null, false, component);
  }

  /**
   * Expects a view inflated from adapter_search, because the result is cast to this type.
   */
  public static AdapterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind, which takes the component first and finds the
    // binder by layout id.
    return (AdapterSearchBinding)bind(component, view, R.layout.adapter_search);
  }
}
