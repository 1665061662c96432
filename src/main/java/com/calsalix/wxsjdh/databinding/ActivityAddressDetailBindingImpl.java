/*
 * Holds the views of the address detail layout but never writes any data into them. The
 * constructor fills a 12-slot array from the inflated root using sViewsWithIds. It passes slots 1
 * to 11 to the superclass as named views and keeps slot 0, the root ConstraintLayout, for itself.
 * The dirty flags only track whether a pass is pending: invalidateAll sets 0x2 and schedules a
 * rebind, and executeBindings just clears the flags. The AddressDetailViewModel given to
 * setVariable therefore changes nothing on screen.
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
import com.calsalix.wxsjdh.ui.tool.AddressDetailViewModel;
import com.tencent.map.navisdk.R;

public class ActivityAddressDetailBindingImpl extends ActivityAddressDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed
        // because the constructor reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298229, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(butterknife.R.id.title, 3);
        sViewsWithIds.put(2131296513, 4);
        sViewsWithIds.put(butterknife.R.id.text, 5);
        sViewsWithIds.put(butterknife.R.id.text2, 6);
        sViewsWithIds.put(2131298168, 7);
        sViewsWithIds.put(2131298166, 8);
        sViewsWithIds.put(com.kwad.sdk.R.id.add, 9);
        sViewsWithIds.put(com.hhjz.adlib.R.id.frameLayout, 10);
        sViewsWithIds.put(2131297872, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityAddressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11, and 11 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. This layout observes nothing, so
        // onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag and requests the first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier flags are replaced by the single
                // full-invalidate bit.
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
        // Any other id returns false, telling the caller this binding has no such variable. A
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.addressDetailViewModel == variableId) {
            // the layout binds nothing from the view model, only its type is checked
            AddressDetailViewModel viewModel = (AddressDetailViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
