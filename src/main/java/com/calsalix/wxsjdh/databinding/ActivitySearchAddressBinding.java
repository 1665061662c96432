/*
 * Holds the five views of the activity_search_address layout plus a bindable HomeViewModel, and
 * inflates or attaches that layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_search_address, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent(). The views are fixed at construction. viewModel is changed
 * through the subclass's setVariable so that the change is marked for rebinding.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calsalix.wxsjdh.R;
import com.calsalix.wxsjdh.ui.home.HomeViewModel;

/**
 * Binding of layout activity_search_address (data-binding compiler style).
 */
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIconFirst;

  @NonNull
  public final ImageView searchIconSecond;

  @NonNull
  public final EditText searchInputEdit;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView searchTitleText;

  /**
   * Writing this field directly skips the dirty bit and the property notification; setVariable
   * with BR.homeViewModel does both.
   */
  @Bindable
  public HomeViewModel viewModel;

  /**
   * Views are positional: two ImageViews, then the EditText, the RecyclerView and the TextView.
   * Each is stored in the field of the same name.
   */
  protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchIconFirst, ImageView searchIconSecond, EditText searchInputEdit, RecyclerView searchResultList, TextView searchTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIconFirst = searchIconFirst;
    this.searchIconSecond = searchIconSecond;
    this.searchInputEdit = searchInputEdit;
    this.searchResultList = searchResultList;
    this.searchTitleText = searchTitleText;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the one call that inflates with a parent. root may be null, and attachToRoot decides
    // whether the result is added to it.
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, so the caller must place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
  }

  public static ActivitySearchAddressBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
  }
}
