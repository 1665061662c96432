/*
 * Binds a layout with a ConstraintLayout root and six containers, with no expressions. The
 * constructor finds seven views, passes six to FragmentMineBinding and keeps the root. The
 * dirty-flag methods only record and clear a single pending pass, and the mineViewModel variable
 * is accepted without being read.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.mine.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from this map; slot 0 is the root.
        sViewsWithIds.put(2131296520, 1);
        sViewsWithIds.put(2131296530, 2);
        sViewsWithIds.put(2131296529, 3);
        sViewsWithIds.put(2131296537, 4);
        sViewsWithIds.put(2131296536, 5);
        sViewsWithIds.put(2131296696, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: firstLayout takes slot 1, secondLayout slot 3, thirdLayout
        // slot 2, fourthLayout slot 5 and fifthLayout slot 4. Any edit to the id map means
        // rechecking this list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x2 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mineViewModel is reported as set, but this layout reads no variable.
        if (BR.mineViewModel == variableId) {
            MineViewModel viewModel = (MineViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observer slots exist, so no field change can call for a rebind.
            return false;
        }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
