/*
 * Declares the back button, a text view and the BaseViewModel variable of the contact layout. The
 * constructor passes the common binding arguments to ViewDataBinding and stores both views.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.basemvvm.base.BaseViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView contactText;

  /**
   * Assigned by setVariable in ActivityContactUsBindingImpl. It may be null.
   */
  @Bindable
  public BaseViewModel viewModel;

  public ActivityContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contactText = contactText;
  }
}
