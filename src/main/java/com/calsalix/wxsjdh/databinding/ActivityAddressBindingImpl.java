/*
 * Finds the address screen's views, including the address RecyclerView and the header layout, and
 * passes them to ActivityAddressBinding. No expressions are bound, so each pass only clears
 * mDirtyFlags. The public constructor maps the tree into seven slots, and the private one casts
 * them, tags the root and requests a first pass.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.tool.AddressViewModel;
import com.tencent.map.navisdk.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131298229, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131296642, 3);
        sViewsWithIds.put(2131297872, 4);
        sViewsWithIds.put(com.kwad.sdk.R.id.add, 5);
        sViewsWithIds.put(com.hhjz.adlib.R.id.frameLayout, 6);
    }

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 5 is tvCancel, slot 3 the header
        // LinearLayout, slot 4 the address list and slot 1 the title ConstraintLayout, which the
        // superclass does not keep.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a non-zero marker, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.addressViewModel is reported as set, and a value that is not an AddressViewModel
        // throws ClassCastException on the cast. The value is not kept, so setting it schedules no
        // rebind.
        if (BR.addressViewModel == variableId) {
            AddressViewModel viewModel = (AddressViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flags and leaves the views as inflated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
