/*
 * Keeps typed references to four views of the dialog_tip layout, one ImageView and three
 * TextViews, plus static methods that inflate dialog_tip or bind a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, with R.layout.dialog_tip. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component. DialogTipBindingImpl finds the views and
 * passes them to the protected constructor.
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
 * Binding of layout dialog_tip (data-binding compiler style).
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Takes d, e, f and g in that order, whatever their slots, and stores them as given.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView d, TextView e, TextView f, TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to create layout parameters.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's layout_ attributes go unapplied, so layout parameters must be
    // set when the view is added.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_tip; the cast assumes that layout.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
