/*
 * Exposes the two views of the dialog_fee layout, an ImageView and a TextView, and static methods
 * that inflate that layout or bind a view already inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.dialog_fee. Each shorter overload adds DataBindingUtil.getDefaultComponent() as the
 * component. DialogFeeBindingImpl resolves the views and passes them to the protected constructor.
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
 * Binding of layout dialog_fee (data-binding compiler style).
 */
public abstract class DialogFeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView feeText;

  /**
   * Keeps the two views as given; closeView must come first and feeText second.
   */
  protected DialogFeeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.feeText = feeText;
  }

  @NonNull
  public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fee, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<DialogFeeBinding>inflateInternal(inflater, R.layout.dialog_fee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fee, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not applied, so whoever adds the view
    // supplies its layout parameters.
    return ViewDataBinding.<DialogFeeBinding>inflateInternal(inflater, R.layout.dialog_fee, null, false, component);
  }

  public static DialogFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_fee; the cast assumes that layout.
    return (DialogFeeBinding)bind(component, view, R.layout.dialog_fee);
  }
}
