/*
 * Declares the views and the BaseViewModel variable of the city layout for
 * ActivityCityBindingImpl. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores the views it receives into their final fields.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.base.BaseViewModel;

public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  /**
   * Written by setVariable in ActivityCityBindingImpl and read at the start of each
   * executeBindings pass. It may be null.
   */
  @Bindable
  public BaseViewModel viewModel;

  public ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView backImage, TextView emptyText, RecyclerView cityList,
      TextView confirmText, TextView title, TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.backImage = backImage;
    this.emptyText = emptyText;
    this.cityList = cityList;
    this.confirmText = confirmText;
    this.divider = divider;
  }
}
