/*
 * Gives typed access to the four TextViews of the dialog_tip3 layout and static methods that
 * inflate dialog_tip3 or bind a view inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with
 * R.layout.dialog_tip3. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 * DialogTip3BindingImpl resolves the four views and passes them to the protected constructor.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout dialog_tip3 (data-binding compiler style).
 */
public abstract class DialogTip3Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tip;

  /**
   * Expects cancel, confirm, content and tip in that order and stores them unchanged.
   */
  protected DialogTip3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, TextView content, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.tip = tip;
  }

  @NonNull
  public static DialogTip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tip3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only provides layout
    // parameters.
    return ViewDataBinding.<DialogTip3Binding>inflateInternal(inflater, R.layout.dialog_tip3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTip3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tip3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the top view's layout_ attributes are not applied; the caller must
    // supply layout parameters on adding it.
    return ViewDataBinding.<DialogTip3Binding>inflateInternal(inflater, R.layout.dialog_tip3, null, false, component);
  }

  public static DialogTip3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTip3Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_tip3; the cast assumes that layout.
    return (DialogTip3Binding)bind(component, view, R.layout.dialog_tip3);
  }
}
