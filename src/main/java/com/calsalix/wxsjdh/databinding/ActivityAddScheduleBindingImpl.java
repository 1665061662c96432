/*
 * Finds the add schedule screen's views and passes them to ActivityAddScheduleBinding. No view
 * data is bound, so every binding pass only clears mDirtyFlags. The public constructor maps the
 * tree into seven slots, and the private one casts them, tags the root and requests the first
 * pass.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.weatherlib.R;
import com.calsalix.wxsjdh.BR;

public class ActivityAddScheduleBindingImpl extends ActivityAddScheduleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(2131296851, 2);
        sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 3);
        sViewsWithIds.put(2131296638, 4);
        sViewsWithIds.put(2131298296, 5);
        sViewsWithIds.put(2131296436, 6);
    }

    public ActivityAddScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAddScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 feeds tvConfirm and slot 5 feeds tvCancel. The casts must follow the superclass
        // parameter order, and if a layout change gives a view another type, the cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.baseViewModel is reported as set, and the cast means a non-BaseViewModel value
        // throws ClassCastException. The value is not kept, so setting it schedules no rebind.
        if (BR.baseViewModel == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
