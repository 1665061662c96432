/*
 * Holds four views of the navigation screen layout as public fields: the cancel button, the
 * CarNaviView map, a divider and a spacer. The generated subclass pulls every layout view out of
 * its bindings array and passes them to this constructor strictly by position, so parameter order
 * here must match the cast order there.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.calsalix.wxsjdh.widget.CustomNavView;
import com.tencent.map.navi.car.CarNaviView;

public abstract class ActivityNaviBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;
    /**
     * Filled from the carNaviView parameter, which ActivityNaviBindingImpl takes from bindings
     * slot 34.
     */
    @NonNull
    public final CarNaviView naviView;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewSpacer;

    /**
     * Receives 37 views after the standard three arguments, and localFieldCount is 0 from the
     * subclass, so nothing is observed. Swapping two parameters of the same type, such as two of
     * the Switch or RadioButton views, would hand a field the wrong view without any compile or
     * runtime error.
     */
    public ActivityNaviBinding(Object bindingComponent, View root, int localFieldCount,
                               RadioButton radioButton1,
                               LinearLayout bounce,
                               SeekBar clickableArea,
                               Button buttonAvoidCongestion,
                               Button buttonAvoidHighway,
                               Button buttonRouteSieve,
                               CarNaviView carNaviView,
                               Button buttonTollFree,
                               CustomNavView customNavView,
                               RadioButton radioButton2,
                               LinearLayout linearlayoutenclosed,
                               Switch switchEnclosed,
                               LinearLayout linearlayouthighway,
                               Switch switchHighway,
                               LinearLayout linearlayoutlight,
                               Switch switchLight,
                               AppCompatCheckBox naviTestLaserBox,
                               RadioGroup abRoutesRadiogroup,
                               LinearLayout linearNaviTest,
                               AppCompatCheckBox naviTestSensorBox,
                               RadioGroup polyRoutesRadiogroup,
                               View viewDivider,
                               AppCompatButton btnCancel,
                               RadioButton radioTwoButton,
                               RadioButton radioTwoButton1,
                               Switch tcPadsTrafficSwitch,
                               View viewSpacer,
                               RadioButton viewNormal,
                               LinearLayoutCompat zoomLayout,
                               RadioButton zoomRadioButton,
                               LinearLayout zoomlayoutclosed,
                               Switch zoomswitchclosed,
                               LinearLayout zoomswitchenclosed,
                               LinearLayout zoomswitchhighway,
                               RadioButton zoomsystemRadioButton,
                               LinearLayout zoomviewtest,
                               SeekBar zoomviewtestSeekbar) {
        super(bindingComponent, root, localFieldCount);
        // btnCancel is the 23rd view argument, which the subclass fills from slot 35, and
        // viewSpacer the 27th, from slot 1; viewDivider comes from slot 2.
        this.btnCancel = btnCancel;
        this.naviView = carNaviView;
        this.viewDivider = viewDivider;
        this.viewSpacer = viewSpacer;
    }

}
