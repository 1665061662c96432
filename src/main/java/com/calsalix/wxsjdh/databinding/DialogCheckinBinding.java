/*
 * Holds typed references to the five views of the dialog_checkin layout (an EditText, an
 * ImageView, a Spinner and two TextViews) and offers static ways to inflate that layout or attach
 * to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with R.layout.dialog_checkin. Overloads without a component argument take the component from
 * DataBindingUtil.getDefaultComponent(). DialogCheckinBindingImpl finds the views in the inflated
 * tree and supplies them through the protected constructor.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout dialog_checkin (data-binding compiler style).
 */
public abstract class DialogCheckinBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views exactly as handed in, without any lookup; callers must pass them in field
   * order, editText first and tvConfirm last, whatever slots they came from.
   */
  protected DialogCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView ivClose, Spinner spinner, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivClose = ivClose;
    this.spinner = spinner;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_checkin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return ViewDataBinding.<DialogCheckinBinding>inflateInternal(inflater, R.layout.dialog_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_checkin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's top view are not applied, so
    // whoever adds the view must set its layout parameters.
    return ViewDataBinding.<DialogCheckinBinding>inflateInternal(inflater, R.layout.dialog_checkin, null, false, component);
  }

  public static DialogCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_checkin; the cast assumes the view
    // belongs to that layout.
    return (DialogCheckinBinding)bind(component, view, R.layout.dialog_checkin);
  }
}
