/*
 * Holds the inflated views of a layout with no bound expressions. sViewsWithIds maps 24 view ids
 * to slots 1 to 24, mapBindings fills a 25-slot array with the root at slot 0, and the constructor
 * passes slots 1 to 24 in a fixed order to ActivityOilBinding. The dirty flag only records whether
 * the empty executeBindings pass has run since the last invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.weatherlib.R;
import com.calsalix.wxsjdh.BR;

public class ActivityOilBindingImpl extends ActivityOilBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids come from both com.calsalix.weatherlib.R and com.hhjz.adlib.R. Values are slots in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(2131296851, 2);
        sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 3);
        sViewsWithIds.put(2131298371, 4);
        sViewsWithIds.put(2131298301, 5);
        sViewsWithIds.put(2131297606, 6);
        sViewsWithIds.put(2131298394, 7);
        sViewsWithIds.put(com.hhjz.adlib.R.id.ll_content, 8);
        sViewsWithIds.put(2131296773, 9);
        sViewsWithIds.put(2131298381, 10);
        sViewsWithIds.put(2131298322, 11);
        sViewsWithIds.put(2131298323, 12);
        sViewsWithIds.put(2131298324, 13);
        sViewsWithIds.put(2131296774, 14);
        sViewsWithIds.put(2131298382, 15);
        sViewsWithIds.put(2131298325, 16);
        sViewsWithIds.put(2131298326, 17);
        sViewsWithIds.put(2131298327, 18);
        sViewsWithIds.put(2131296775, 19);
        sViewsWithIds.put(2131298383, 20);
        sViewsWithIds.put(2131298328, 21);
        sViewsWithIds.put(2131298329, 22);
        sViewsWithIds.put(2131298330, 23);
        sViewsWithIds.put(2131297933, 24);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, is set to 0x2 by invalidateAll and cleared to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityOilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at index 0 plus the 24 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityOilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, so no observable fields exist. Views reach the superclass by argument
        // position, not by slot: slot 1 goes first as a ConstraintLayout, while slot 3 goes last
        // as a TextView. A view whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Slot 0 is the layout root and the only view this class keeps in its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the binding to root; invalidateAll queues the first pass.
        setRootTag(root);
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
            // True from construction until executeBindings runs, and again after each later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.baseViewModel is accepted and its value cast to BaseViewModel, which throws for
        // another type. Other ids return false.
        if (BR.baseViewModel == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
