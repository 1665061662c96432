/*
 * Binds a layout made of a MapView, guidelines, image views and text views, with no binding
 * expressions. The constructor collects 21 views into an array, passes 20 of them to the
 * superclass and keeps the ConstraintLayout root itself. With no observed fields and no
 * expressions, invalidateAll and executeBindings only set and clear mDirtyFlags. The accepted
 * homeViewModel variable is never stored.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.home.HomeViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Id-to-slot map for slots 1 to 20; slot 0 is the root, which mapBindings places itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296552, 1);
        sViewsWithIds.put(2131297635, 2);
        sViewsWithIds.put(2131297606, 3);
        sViewsWithIds.put(2131298394, 4);
        sViewsWithIds.put(2131297579, 5);
        sViewsWithIds.put(2131296741, 6);
        sViewsWithIds.put(2131296742, 7);
        sViewsWithIds.put(2131298177, 8);
        sViewsWithIds.put(2131298280, 9);
        sViewsWithIds.put(2131298281, 10);
        sViewsWithIds.put(2131298282, 11);
        sViewsWithIds.put(2131298283, 12);
        sViewsWithIds.put(2131298284, 13);
        sViewsWithIds.put(2131296839, 14);
        sViewsWithIds.put(2131296743, 15);
        sViewsWithIds.put(2131296744, 16);
        sViewsWithIds.put(2131296840, 17);
        sViewsWithIds.put(2131296841, 18);
        sViewsWithIds.put(2131296871, 19);
        sViewsWithIds.put(2131299963, 20);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root at 0 plus the 20 views from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observer slots, which matches onFieldChange returning false
        // for every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (MapView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root is tagged for binding, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules a pass, which here only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // BR.homeViewModel is reported as set. Nothing in this layout reads it, so no rebind is
        // requested.
        if (BR.homeViewModel == variableId) {
            HomeViewModel viewModel = (HomeViewModel) variable;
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
        // Clearing the mask is the whole pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
