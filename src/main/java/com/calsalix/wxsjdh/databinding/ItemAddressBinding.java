/*
 * Exposes five views of the item_address layout as typed fields and offers static inflate and bind
 * factories for it. The overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent() and delegate. Creation therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_address. The fields
 * are final and set only by the constructor.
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
 * Binding of layout item_address (data-binding compiler style).
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  /**
   * The only ImageView here; the other four fields are TextViews.
   */
  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters come in field-name order, not in the slot order the subclass maps them from. When
   * this list changes, each argument must still line up with the right field.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, ImageView copyButton, TextView indexText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.copyButton = copyButton;
    this.indexText = indexText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_address hierarchy for this cast to hold.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
