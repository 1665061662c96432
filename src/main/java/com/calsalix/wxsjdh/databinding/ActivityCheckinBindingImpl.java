/*
 * Holds the views of the check-in layout but writes no data into them. The constructor fills an
 * 18-slot array through sViewsWithIds. It hands slots 1 to 17, including three RecyclerViews and
 * six plain Views, to the superclass in a fixed order and keeps slot 0, the root ConstraintLayout.
 * invalidateAll, hasPendingBindings and executeBindings only raise, test and clear the dirty
 * flags, so the view model passed to setVariable has no effect on the views.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.tool.CheckinViewModel;
import com.tencent.map.navisdk.R;

public class ActivityCheckinBindingImpl extends ActivityCheckinBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 17 is found by view id. Slot 0 is the root, which the constructor
        // reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298229, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(butterknife.R.id.title, 3);
        sViewsWithIds.put(2131296638, 4);
        sViewsWithIds.put(2131297875, 5);
        sViewsWithIds.put(2131296728, 6);
        sViewsWithIds.put(butterknife.R.id.text, 7);
        sViewsWithIds.put(2131297872, 8);
        sViewsWithIds.put(2131297876, 9);
        sViewsWithIds.put(2131296729, 10);
        sViewsWithIds.put(2131298166, 11);
        sViewsWithIds.put(2131297873, 12);
        sViewsWithIds.put(2131297877, 13);
        sViewsWithIds.put(2131296730, 14);
        sViewsWithIds.put(butterknife.R.id.text2, 15);
        sViewsWithIds.put(2131297874, 16);
        sViewsWithIds.put(com.hhjz.adlib.R.id.frameLayout, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityCheckinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, slots 0 through 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable is registered. The superclass receives the slots
        // in argument order, not index order, so the order of the casts must match its
        // constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[17]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[14]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[16]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single full-invalidate bit before
                // requesting a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them. It is true
        // from construction until the first pass runs.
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
        // Only BR.checkinViewModel is accepted; any other id returns false and is left unset.
        if (BR.checkinViewModel == variableId) {
            // the layout binds nothing from the view model, only its type is checked
            CheckinViewModel viewModel = (CheckinViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered for this layout, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to bind, so clearing the flags is the whole pass and marks the
        // binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
