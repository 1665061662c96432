/*
 * Exposes the image and label views of the item_checkin layout, plus static factories that inflate
 * R.layout.item_checkin or bind an already inflated root. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling. Creation therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding of layout item_checkin (data-binding compiler style).
 */
public abstract class ItemCheckinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Called by the concrete subclass with views already looked up; image must come first and label
   * second.
   */
  protected ItemCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_checkin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the binding object comes from the library
    // for this layout id.
    return ViewDataBinding.<ItemCheckinBinding>inflateInternal(inflater, R.layout.item_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_checkin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and left detached.
    return ViewDataBinding.<ItemCheckinBinding>inflateInternal(inflater, R.layout.item_checkin, null, false, component);
  }

  public static ItemCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_checkin hierarchy.
    return (ItemCheckinBinding)bind(component, view, R.layout.item_checkin);
  }
}
