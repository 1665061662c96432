package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the address-list screen: back and cancel controls, the list and a frame container.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView addressList;

    /**
     * The headerLayout field is a LinearLayout inside the layout, not the binding root; that one is the
     * rootView parameter. Parameter order must match the Impl's casts.
     */
    public ActivityAddressBinding(Object bindingComponent, View rootView, int localeFieldCount, TextView tvCancel, ImageView back, LinearLayout root, FrameLayout frameLayout, RecyclerView rcyList, ConstraintLayout title) {
        super(bindingComponent, rootView, localeFieldCount);
        this.tvCancel = tvCancel;
        this.back = back;
        this.headerLayout = root;
        this.frameLayout = frameLayout;
        this.addressList = rcyList;
    }

}
