/*
 * Declares the binding for layout item_template. It holds four public TextViews and an abstract
 * setter for a TemplateEntity named bean. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind(component, view, layoutId) with R.layout.item_template.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views and setBean.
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
import app.db.dao.TemplateEntity;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout item_template (data-binding compiler style).
 */
public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView selectView;

  /**
   * Implementations store the entity and schedule a rebind; null is accepted and leaves the city
   * text empty.
   */
  public abstract void setBean(@Nullable TemplateEntity bean);

  /**
   * The four views are kept exactly as the subclass casts them. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityText, TextView deleteView, TextView editView, TextView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
    this.deleteView = deleteView;
    this.editView = editView;
    this.selectView = selectView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data-binding path, so the returned object is already bound to the
    // new view tree.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_template layout, because the result is cast to this
    // type.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
