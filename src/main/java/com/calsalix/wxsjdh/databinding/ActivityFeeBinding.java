/*
 * Declares the views of a layout with a back image, an amount EditText, two RadioGroups, ten
 * RadioButtons and a submit TextView, plus a FeeViewModel variable. The constructor passes the
 * common binding arguments to ViewDataBinding, then stores each view into its final field.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.wxsjdh.ui.cost.FeeViewModel;

public abstract class ActivityFeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioButton fourthRadio;

  @NonNull
  public final RadioButton fifthRadio;

  @NonNull
  public final RadioButton sixthRadio;

  @NonNull
  public final RadioButton seventhRadio;

  @NonNull
  public final RadioButton eighthRadio;

  @NonNull
  public final RadioButton ninthRadio;

  @NonNull
  public final RadioButton tenthRadio;

  @NonNull
  public final TextView submitText;

  /**
   * Holds the FeeViewModel set through data binding. It may be null until one is set.
   */
  @Bindable
  public FeeViewModel viewModel;

  public ActivityFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, EditText amountEdit, RadioGroup typeGroup, RadioGroup payGroup,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioButton fourthRadio, RadioButton fifthRadio, RadioButton sixthRadio,
      RadioButton seventhRadio, RadioButton eighthRadio, RadioButton ninthRadio,
      RadioButton tenthRadio, TextView submitText, TextView title,
      ConstraintLayout titleLayout) {
    // Views are assigned purely by parameter position. The ten RadioButtons share one type, so a
    // caller that passes two of them in swapped order compiles without error and silently binds
    // the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.amountEdit = amountEdit;
    this.typeGroup = typeGroup;
    this.payGroup = payGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
    this.fifthRadio = fifthRadio;
    this.sixthRadio = sixthRadio;
    this.seventhRadio = seventhRadio;
    this.eighthRadio = eighthRadio;
    this.ninthRadio = ninthRadio;
    this.tenthRadio = tenthRadio;
    this.submitText = submitText;
  }
}
