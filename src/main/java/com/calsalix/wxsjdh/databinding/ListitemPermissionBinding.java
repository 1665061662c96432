/*
 * Declares the binding for layout listitem_permission, which exposes no views and no variables, so
 * callers get only the root through the base class. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind(component, view, layoutId) with
 * R.layout.listitem_permission. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout listitem_permission (data-binding compiler style).
 */
public abstract class ListitemPermissionBinding extends ViewDataBinding {
  /**
   * Only the root and the observable-field count go to the base class.
   */
  protected ListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_permission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding path.
    return ViewDataBinding.<ListitemPermissionBinding>inflateInternal(inflater, R.layout.listitem_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_permission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root has no container layout params.
    return ViewDataBinding.<ListitemPermissionBinding>inflateInternal(inflater, R.layout.listitem_permission, null, false, component);
  }

  public static ListitemPermissionBinding bind(@NonNull View view) {
    // The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a listitem_permission root, because the result is cast to this type.
    return (ListitemPermissionBinding)bind(component, view, R.layout.listitem_permission);
  }
}
