/*
 * Binds the contact layout to a BaseViewModel, and the only work is attaching the view model's
 * requester command to backButton as its click handler. The constructor maps a 3-slot array, gives
 * slots 1 and 2 to the superclass and keeps the root from slot 0. Bit 0x1 is set by setVariable
 * and bit 0x2 by invalidateAll. Either bit makes executeBindings re-read the requester and
 * re-attach it.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.BR;

import util.ToastUtil;

import mvvm.core.base.binding.command.BindingCommand;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only contactText in slot 2 is found by id. backButton in slot 1 is the view this class
        // binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298336, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, slots 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit, which the 0x3 mask in executeBindings includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            this.viewModel = (BaseViewModel) variable;
            synchronized(this) {
                // Sets only the view-model bit, which is enough because the single binding depends
                // on nothing else.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.baseViewModel);
            super.requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelRequester = null;

        // Either bit leads to the same work. With a null view model, viewModelRequester stays
        // null, and null is attached as the click command.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requester
                    viewModelRequester = viewModel.requester;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ToastUtil.onClickCommand(this.backButton, viewModelRequester, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
