/*
 * Gives typed access to the views of the activity_oil layout and creates or attaches that layout.
 * The public final fields hold the views handed to the constructor, so callers read them instead
 * of searching the view tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_oil, and both bind overloads end in ViewDataBinding.bind with the same layout
 * id. The shorter forms fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so a
 * concrete subclass supplies the constructor arguments.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_oil (data-binding compiler style).
 */
public abstract class ActivityOilBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it must hold a real view when the constructor
   * runs and cannot be replaced afterwards; callers reach the layout only through these fields.
   */
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView view14;

  @NonNull
  public final ImageView view19;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final LinearLayout layoutNoPermission;

  @NonNull
  public final LinearLayout layoutOil;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnPermission;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final TextView firstDistanceText;

  @NonNull
  public final TextView firstTitleText;

  @NonNull
  public final TextView mainPriceText;

  @NonNull
  public final TextView oil92TextLow;

  @NonNull
  public final TextView oil92TextMid;

  @NonNull
  public final TextView oil92TextTop;

  @NonNull
  public final TextView oil95TextLow;

  @NonNull
  public final TextView oil95TextMid;

  @NonNull
  public final TextView oil95TextTop;

  @NonNull
  public final TextView secondDistanceText;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final TextView thirdDistanceText;

  @NonNull
  public final TextView thirdTitleText;

  @NonNull
  public final TextView tvCity;

  /**
   * Arguments are positional: 24 views follow the three base arguments, and each view is stored in
   * the field of the same name. A caller must keep this exact order. _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public ActivityOilBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout view1, ImageView ivClose, ImageView view14, ImageView view19, ImageView view2, LinearLayout layoutNoPermission, LinearLayout layoutOil, RecyclerView recyclerView, TextView btnPermission, TextView btnRequest, TextView firstDistanceText, TextView firstTitleText, TextView mainPriceText, TextView oil92TextLow, TextView oil92TextMid, TextView oil92TextTop, TextView oil95TextLow, TextView oil95TextMid, TextView oil95TextTop, TextView secondDistanceText, TextView secondTitleText, TextView thirdDistanceText, TextView thirdTitleText, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.ivClose = ivClose;
    this.view14 = view14;
    this.view19 = view19;
    this.view2 = view2;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutOil = layoutOil;
    this.recyclerView = recyclerView;
    this.btnPermission = btnPermission;
    this.btnRequest = btnRequest;
    this.firstDistanceText = firstDistanceText;
    this.firstTitleText = firstTitleText;
    this.mainPriceText = mainPriceText;
    this.oil92TextLow = oil92TextLow;
    this.oil92TextMid = oil92TextMid;
    this.oil92TextTop = oil92TextTop;
    this.oil95TextLow = oil95TextLow;
    this.oil95TextMid = oil95TextMid;
    this.oil95TextTop = oil95TextTop;
    this.secondDistanceText = secondDistanceText;
    this.secondTitleText = secondTitleText;
    this.thirdDistanceText = thirdDistanceText;
    this.thirdTitleText = thirdTitleText;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so this is the usual entry point when no custom
    // DataBindingComponent is set up; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_oil, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only overload that inflates this layout with a parent. root may be null, in
    // which case there is no parent to attach to or to take layout parameters from.
    return ViewDataBinding.<ActivityOilBinding>inflateInternal(inflater, R.layout.activity_oil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument: it routes to the overload that passes a null root and attachToRoot
    // false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_oil, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the binding's root is the new, detached
    // layout root.
    return ViewDataBinding.<ActivityOilBinding>inflateInternal(inflater, R.layout.activity_oil, null, false, component);
  }

  public static ActivityOilBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOilBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is called with this layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (ActivityOilBinding)bind(component, view, R.layout.activity_oil);
  }
}
