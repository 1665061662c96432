/*
 * Exposes the add schedule screen's confirm and cancel texts, content input and back icon, with
 * the views supplied by ActivityAddScheduleBindingImpl.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCancel;

    /**
     * Parameters are positional. clTop and tvTitle are accepted but not kept as fields.
     */
    public ActivityAddScheduleBinding(Object bindingComponent, View root, int localeFieldCount, TextView tvConfirm, ConstraintLayout clTop, EditText etContent, ImageView ivBack, TextView tvCancel, TextView tvTitle) {
        super(bindingComponent, root, localeFieldCount);
        this.tvConfirm = tvConfirm;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvCancel = tvCancel;
    }

}
