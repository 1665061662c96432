/*
 * Holds typed references to the add form's views: the template name, start price, start mileage,
 * mileage price, unit price and remark inputs, their labels, the dividers, the close icon and the
 * positive button. It also holds the AddViewModel that the binding reads. ActivityAddBindingImpl
 * finds these views in the inflated layout and passes them to the constructor. It also assigns
 * mViewModel when the view model variable is set, and uses it in its binding pass and its tab
 * click handling.
 */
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

public abstract class ActivityAddBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setVariable receives the view model. The subclass reads it for the
     * close command, the mode LiveData and the tab clicks, and treats null as having no view
     * model.
     */
    @Bindable
    public AddViewModel mViewModel;
    @NonNull
    public final TextView labelStartPrice;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final EditText templateNameInput;
    @NonNull
    public final EditText startPriceInput;
    @NonNull
    public final EditText startMileageInput;
    @NonNull
    public final EditText mileagePriceInput;
    @NonNull
    public final EditText unitPriceInput;
    @NonNull
    public final EditText remarkInput;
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
     * The long parameter list is positional and matches, one for one, the casts in the subclass
     * constructor. Only views that have a field here are kept. The first ImageView, the extra
     * label TextViews and textView1 to textView8 are dropped after the call.
     */
    public ActivityAddBinding(Object privateScope, View rootView, int defaultIndex, ImageView imageView,
                               TextView labelStartPrice, TextView btnPositive, EditText templateNameInput, EditText startPriceInput,
                               EditText startMileageInput, EditText mileagePriceInput, EditText unitPriceInput, EditText remarkInput,
                               FrameLayout bottomLayout, ImageView iconClose, View divider1, View divider2,
                               View divider3, View divider4, View divider5, View divider6,
                               TextView templateNameLabel, TextView textView1, TextView startPriceLabel,
                               TextView startMileageLabel, TextView mileagePriceLabel, TextView textView2,
                               TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                               TextView textView7, TextView textView8, View topView) {
        super(privateScope, rootView, defaultIndex);
        this.labelStartPrice = labelStartPrice;
        this.btnPositive = btnPositive;
        this.templateNameInput = templateNameInput;
        this.startPriceInput = startPriceInput;
        this.startMileageInput = startMileageInput;
        this.mileagePriceInput = mileagePriceInput;
        this.unitPriceInput = unitPriceInput;
        this.remarkInput = remarkInput;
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
