/*
 * Offers inflate and bind entry points for the activity_login_account layout without exposing any
 * view fields or variables. The inflate overloads pass R.layout.activity_login_account to
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component or a given one, and
 * the bind overloads resolve an existing view. The constructor only forwards its arguments to
 * ViewDataBinding.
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
 * Binding of layout activity_login_account (data-binding compiler style).
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so the root returned by getRoot is the only view this binding
   * exposes.
   */
  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; otherwise identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_account.
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
