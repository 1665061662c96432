package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.wxsjdh.ui.cost.AddViewModel;

/**
 * Views of the add-template form: six inputs with their dividers, four required-field labels, and
 * the close and confirm controls. mViewModel is written by ActivityAddBindingImpl.setVariable.
 */
public abstract class ActivityAddBinding extends ViewDataBinding {

    @Bindable
    public AddViewModel mViewModel;
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final EditText input1;
    @NonNull
    public final EditText input2;
    @NonNull
    public final EditText input3;
    @NonNull
    public final EditText input4;
    @NonNull
    public final EditText input5;
    @NonNull
    public final EditText input6;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final ImageView iconClose;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final TextView templateNameLabel;
    @NonNull
    public final TextView startPriceLabel;
    @NonNull
    public final TextView startMileageLabel;
    @NonNull
    public final TextView mileagePriceLabel;
    @NonNull
    public final View topView;

    /**
     * Parameters are positional. ActivityAddBindingImpl casts bindings slots in exactly this
     * order, so inserting or reordering one shifts every later view into the wrong field and the
     * wrong cast.
     */
    public ActivityAddBinding(Object privateScope, View rootView, int defaultIndex, ImageView imageView,
                               TextView btnNegative, TextView btnPositive, EditText input1, EditText input2,
                               EditText input3, EditText input4, EditText input5, EditText input6,
                               FrameLayout bottomLayout, ImageView iconClose, View divider1, View divider2,
                               View divider3, View divider4, View divider5, View divider6,
                               TextView templateNameLabel, TextView textView1, TextView startPriceLabel,
                               TextView startMileageLabel, TextView mileagePriceLabel, TextView textView2,
                               TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                               TextView textView7, TextView textView8, View topView) {
        // defaultIndex is the count of observed local fields. The Impl passes 1, which covers the
        // mode LiveData at local id 0.
        super(privateScope, rootView, defaultIndex);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.bottomLayout = bottomLayout;
        this.iconClose = iconClose;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.templateNameLabel = templateNameLabel;
        this.startPriceLabel = startPriceLabel;
        this.startMileageLabel = startMileageLabel;
        this.mileagePriceLabel = mileagePriceLabel;
        this.topView = topView;
    }

}
