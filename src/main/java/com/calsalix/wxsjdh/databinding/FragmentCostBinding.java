/*
 * Holds typed references to the views of the fragment_cost layout plus a CostViewModel slot. It
 * creates instances by inflating R.layout.fragment_cost or by binding an already inflated root.
 * Every inflate and bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart, so creation always ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final and set once
 * by the constructor, while mViewModel is the one field that can be reassigned.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import com.calsalix.wxsjdh.ui.cost.CostViewModel;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout fragment_cost (data-binding compiler style).
 */
public abstract class FragmentCostBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper that positions against the views it references and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier view21;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView feeView;

  @NonNull
  public final ImageView infoImage1;

  @NonNull
  public final ImageView infoImage2;

  @NonNull
  public final ImageView infoImage3;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final ImageView rightIndicator;

  @NonNull
  public final TextView emptyView;

  /**
   * A RecyclerView displays no rows until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView view17;

  @NonNull
  public final TextView view18;

  @NonNull
  public final ImageView oilView;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final View view13;

  /**
   * Declared as plain View, like view13, so scroll-specific methods need a cast.
   */
  @NonNull
  public final View scrollView;

  @Bindable
  public CostViewModel mViewModel;

  /**
   * Views arrive positionally, and _localFieldCount is handed on to ViewDataBinding. Passing two
   * same-typed views in swapped order would still compile but bind the wrong widgets, so this
   * order must match the caller's casts.
   */
  public FragmentCostBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier view21, ImageView addView, TextView totalTitle, FrameLayout adContainer, ImageView feeView, ImageView infoImage1, ImageView infoImage2, ImageView infoImage3, ImageView leftButton, ImageView rightButton, ImageView leftIndicator, ImageView rightIndicator, TextView emptyView, RecyclerView recyclerView, TextView priceText, TextView tvCurrentCity, TextView leftLabel, TextView rightLabel, TextView cityView, TextView view17, TextView view18, ImageView oilView, ImageView startView, TextView clearButton, View view13, View scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view21 = view21;
    this.addView = addView;
    this.totalTitle = totalTitle;
    this.adContainer = adContainer;
    this.feeView = feeView;
    this.infoImage1 = infoImage1;
    this.infoImage2 = infoImage2;
    this.infoImage3 = infoImage3;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.tvCurrentCity = tvCurrentCity;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.cityView = cityView;
    this.view17 = view17;
    this.view18 = view18;
    this.oilView = oilView;
    this.startView = startView;
    this.clearButton = clearButton;
    this.view13 = view13;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cost, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return FragmentCostBinding. The binding
    // object itself comes from the library's mapper for R.layout.fragment_cost.
    return ViewDataBinding.<FragmentCostBinding>inflateInternal(inflater, R.layout.fragment_cost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cost, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentCostBinding>inflateInternal(inflater, R.layout.fragment_cost, null, false, component);
  }

  public static FragmentCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view is the root of a fragment_cost hierarchy; a root of another
    // layout would not yield this type.
    return (FragmentCostBinding)bind(component, view, R.layout.fragment_cost);
  }
}
