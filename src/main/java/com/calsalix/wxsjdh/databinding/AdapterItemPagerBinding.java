/*
 * Gives typed access to the icon and text views of the adapter_item_pager layout. The constructor
 * stores both views supplied by the subclass. The static inflate and bind overloads pass the
 * adapter_item_pager id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout adapter_item_pager (data-binding compiler style).
 */
public abstract class AdapterItemPagerBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and stay fixed afterwards.
   */
  @NonNull
  public final ImageView pagerItemIcon;

  @NonNull
  public final TextView pagerItemText;

  /**
   * The icon comes before the text, and the subclass must pass its mapped slots in that order.
   */
  protected AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pagerItemIcon, TextView pagerItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerItemIcon = pagerItemIcon;
    this.pagerItemText = pagerItemText;
  }

  /**
   * Takes root and attachToRoot as used for an item view, so root may be the parent container and
   * attachToRoot false.
   */
  @NonNull
  public static AdapterItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The adapter_item_pager id makes inflateInternal create this layout's binding.
    return ViewDataBinding.<AdapterItemPagerBinding>inflateInternal(inflater, R.layout.adapter_item_pager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static AdapterItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemPagerBinding>inflateInternal(inflater, R.layout.adapter_item_pager, null, false, component);
  }

  /**
   * Wraps an existing view inflated from adapter_item_pager, which the cast in the other overload
   * requires.
   */
  public static AdapterItemPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterItemPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and looks up the binder by this
    // layout id.
    return (AdapterItemPagerBinding)bind(component, view, R.layout.adapter_item_pager);
  }
}
