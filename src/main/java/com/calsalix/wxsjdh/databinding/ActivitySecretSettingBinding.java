/*
 * Inflates or attaches the activity_secret_setting layout, and this binding exposes no view fields
 * and no variables. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, always with R.layout.activity_secret_setting. The shorter
 * forms supply DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_secret_setting (data-binding compiler style).
 */
public abstract class ActivitySecretSettingBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because no views are held.
   */
  protected ActivitySecretSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the next overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_secret_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view tree is added to it.
    return ViewDataBinding.<ActivitySecretSettingBinding>inflateInternal(inflater, R.layout.activity_secret_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the returned root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_secret_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretSettingBinding>inflateInternal(inflater, R.layout.activity_secret_setting, null, false, component);
  }

  public static ActivitySecretSettingBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySecretSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this type.
    return (ActivitySecretSettingBinding)bind(component, view, R.layout.activity_secret_setting);
  }
}
