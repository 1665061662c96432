/*
 * Binds the city layout to a BaseViewModel. The constructor maps a 9-slot array, passes the views
 * to ActivityCityBinding and clears the tags on the three bound views and the root. Bit 0x1 marks
 * a new view model from setVariable, and bit 0x2 marks a full invalidate. executeBindings attaches
 * the view model's requester command to backImage whenever either bit is set. The fixed corner
 * backgrounds on searchEdit and emptyText are applied only on a full invalidate.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.BR;
import com.tencent.map.navisdk.R;

import util.ToastUtil;

import mvvm.core.base.binding.command.BindingCommand;
import app.ad.ViewBindingAdapters;

public class ActivityCityBindingImpl extends ActivityCityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 are found by view id. Slots 1 to 3 are the bound views searchEdit,
        // backImage and emptyText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131300020, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(2131298280, 6);
        sViewsWithIds.put(2131298281, 7);
        sViewsWithIds.put(2131297871, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: slot 2 becomes searchEdit, slot 1
        // backImage, slot 3 emptyText, and slot 8 cityList.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        this.searchEdit.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set. That bit is the one that applies the
                // constant backgrounds.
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
                // Setting only 0x1 means the next pass rebinds the click command but leaves the
                // backgrounds untouched, because they do not depend on the view model.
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
            // Copying and clearing under the lock keeps bits set during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelRequester = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the requester stays null, and null is what gets passed as
                // the back click command.
                if (viewModel != null) {
                    // read viewModel.requester
                    viewModelRequester = viewModel.requester;
                }
        }
        // Every argument here is a constant, so the backgrounds are applied once per full
        // invalidate and never on a view-model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.bindOptionalCornerBackground(this.searchEdit, 30.0F, "#EFF0F1", null, null);
            ViewBindingAdapters.bindOptionalCornerBackground(this.emptyText, 4.0F, "#20949494", null, null);
        }
        // Runs for either bit. Example: setVariable sets 0x1, and 0x1 & 0x3 is non-zero, so the
        // new requester is attached.
        if ((dirtyFlags & 0x3L) != 0) {

            ToastUtil.onClickCommand(this.backImage, viewModelRequester, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
