/*
 * Binds a layout with labels, icons, a TabLayout and a ViewPager2, with no expressions. The
 * constructor fills 14 slots, the root at 0 and 13 views from the id map, hands the 13 to
 * FragmentToolBinding and keeps the ConstraintLayout root. The variable and dirty-flag methods
 * schedule and clear a pass that updates no view.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.tool.ToolViewModel;

public class FragmentToolBindingImpl extends FragmentToolBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 come from this map; each cast in the constructor relies on its id landing
        // on the slot listed here.
        sViewsWithIds.put(2131296513, 1);
        sViewsWithIds.put(2131298135, 2);
        sViewsWithIds.put(2131298136, 3);
        sViewsWithIds.put(2131298137, 4);
        sViewsWithIds.put(2131297793, 5);
        sViewsWithIds.put(2131300024, 6);
        sViewsWithIds.put(2131298142, 7);
        sViewsWithIds.put(2131296720, 8);
        sViewsWithIds.put(2131296827, 9);
        sViewsWithIds.put(2131298138, 10);
        sViewsWithIds.put(2131298139, 11);
        sViewsWithIds.put(2131298140, 12);
        sViewsWithIds.put(2131298141, 13);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, nameLabel is slot 8, topLayout 9,
        // bottomBar 5, statusLabel 4, tabLayout 7 and viewPager 6, while the last four icons take
        // slots 10 to 13.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TabLayout) bindings[7]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones field default for 0x2 and requests the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.toolViewModel is reported as set, but no expression reads it.
        if (BR.toolViewModel == variableId) {
            // Cast only: the value is not kept and no rebind is requested.
            ToolViewModel viewModel = (ToolViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no views to update, the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
