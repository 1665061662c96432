/*
 * Provides typed references to four views of the dialog_over layout, a LinearLayout, an ImageView
 * and two TextViews, and static methods that inflate dialog_over or bind a view inflated from it.
 * All inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_over. Those without a component use DataBindingUtil.getDefaultComponent().
 * DialogOverBindingImpl finds the four views and hands them to the protected constructor.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout dialog_over (data-binding compiler style).
 */
public abstract class DialogOverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  /**
   * Takes e, f, g and h in that order, regardless of their slots in the view table.
   */
  protected DialogOverBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout e, ImageView f, TextView g, TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static DialogOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_over, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only shapes the
    // top view's layout parameters.
    return ViewDataBinding.<DialogOverBinding>inflateInternal(inflater, R.layout.dialog_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_over, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the top view's layout_ attributes unapplied, so the caller must give it
    // layout parameters when adding it.
    return ViewDataBinding.<DialogOverBinding>inflateInternal(inflater, R.layout.dialog_over, null, false, component);
  }

  public static DialogOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_over; the cast assumes that layout.
    return (DialogOverBinding)bind(component, view, R.layout.dialog_over);
  }
}
