/*
 * Holds typed references to the address detail screen's views, such as its text fields, back icon,
 * info list and bottom layout, for a subclass that supplies them through the constructor.
 */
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

public abstract class ActivityAddressDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView adress;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView bj;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final RecyclerView infoRecyclerView;
    @NonNull
    public final LinearLayout infoTopLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView addressText;

    /**
     * Parameters are positional. The TextView passed as tv becomes addressText, while sc, textView
     * and rootLayout are accepted but not stored.
     */
    public ActivityAddressDetailBinding(Object bindingComponent, View root, int localeFieldCount, TextView adress, ImageView back, TextView bj, FrameLayout bottomLayout, RecyclerView infoRecyclerView, LinearLayout infoTopLayout, TextView name, TextView sc, TextView tv, TextView textView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localeFieldCount);
        this.adress = adress;
        this.back = back;
        this.bj = bj;
        this.bottomLayout = bottomLayout;
        this.infoRecyclerView = infoRecyclerView;
        this.infoTopLayout = infoTopLayout;
        this.name = name;
        this.addressText = tv;
    }

}
