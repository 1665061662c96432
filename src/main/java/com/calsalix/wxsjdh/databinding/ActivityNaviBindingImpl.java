/*
 * Holds the inflated views of the navigation layout, which has no bound expressions. sViewsWithIds
 * maps 37 view ids to array slots, mapBindings fills the array, and the constructor hands those
 * views to ActivityNaviBinding in its parameter order. Nothing is observed, so executeBindings
 * only clears the dirty flag and onFieldChange never reports a change.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hhjz.adlib.R;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.home.HomeViewModel;
import com.calsalix.wxsjdh.widget.CustomNavView;
import com.tencent.map.navi.car.CarNaviView;

public class ActivityNaviBindingImpl extends ActivityNaviBinding {

    /**
     * Each entry maps a view id to a slot from 1 to 37; slot 0 is the root, and mapBindings places
     * each found view at the slot listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a pass is pending; the value selects nothing, since executeBindings
     * reads no bits.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297798, 1);
        sViewsWithIds.put(2131297739, 2);
        sViewsWithIds.put(2131297991, 3);
        sViewsWithIds.put(2131297723, 4);
        sViewsWithIds.put(2131296395, 5);
        sViewsWithIds.put(2131296582, 6);
        sViewsWithIds.put(2131297754, 7);
        sViewsWithIds.put(2131297732, 8);
        sViewsWithIds.put(2131298197, 9);
        sViewsWithIds.put(2131299983, 10);
        sViewsWithIds.put(2131297790, 11);
        sViewsWithIds.put(2131297879, 12);
        sViewsWithIds.put(2131300065, 13);
        sViewsWithIds.put(2131300066, 14);
        sViewsWithIds.put(R.id.bounce, 15);
        sViewsWithIds.put(2131296427, 16);
        sViewsWithIds.put(2131297636, 17);
        sViewsWithIds.put(2131297637, 18);
        sViewsWithIds.put(2131296672, 19);
        sViewsWithIds.put(2131296673, 20);
        sViewsWithIds.put(2131298278, 21);
        sViewsWithIds.put(2131296458, 22);
        sViewsWithIds.put(2131298275, 23);
        sViewsWithIds.put(2131296453, 24);
        sViewsWithIds.put(2131296456, 25);
        sViewsWithIds.put(2131298273, 26);
        sViewsWithIds.put(2131298274, 27);
        sViewsWithIds.put(2131296649, 28);
        sViewsWithIds.put(2131296650, 29);
        sViewsWithIds.put(2131297797, 30);
        sViewsWithIds.put(2131297729, 31);
        sViewsWithIds.put(2131297722, 32);
        sViewsWithIds.put(2131297730, 33);
        sViewsWithIds.put(2131296483, 34);
        sViewsWithIds.put(2131297740, 35);
        sViewsWithIds.put(2131296540, 36);
        sViewsWithIds.put(2131296574, 37);
    }

    public ActivityNaviBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 38 slots cover the root at 0 plus the 37 mapped views.
        this(component, root, mapBindings(component, root, 38, null, sViewsWithIds));
    }

    private ActivityNaviBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount 0 means no LiveData or observable field is registered. Arguments follow
        // ActivityNaviBinding's parameter order, so slot 34 becomes naviView and slot 35 becomes
        // btnCancel.
        super(component, root, 0,
                (RadioButton) bindings[5],
                (LinearLayout) bindings[15],
                (SeekBar) bindings[16],
                (Button) bindings[24],
                (Button) bindings[25],
                (Button) bindings[22],
                (CarNaviView) bindings[34],
                (Button) bindings[36],
                (CustomNavView) bindings[37],
                (RadioButton) bindings[6],
                (LinearLayout) bindings[28],
                (Switch) bindings[29],
                (LinearLayout) bindings[19],
                (Switch) bindings[20],
                (LinearLayout) bindings[17],
                (Switch) bindings[18],
                (AppCompatCheckBox) bindings[32],
                (RadioGroup) bindings[4],
                (LinearLayout) bindings[31],
                (AppCompatCheckBox) bindings[33],
                (RadioGroup) bindings[8],
                (View) bindings[2],
                (AppCompatButton) bindings[35],
                (RadioButton) bindings[7],
                (RadioButton) bindings[11],
                (Switch) bindings[30],
                (View) bindings[1],
                (RadioButton) bindings[12],
                (LinearLayoutCompat) bindings[3],
                (RadioButton) bindings[9],
                (LinearLayout) bindings[26],
                (Switch) bindings[27],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[21],
                (RadioButton) bindings[10],
                (LinearLayout) bindings[13],
                (SeekBar) bindings[14]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the binding to root and queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is only a nonzero marker; requestRebind then schedules the empty pass that resets
            // it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // BR.homeViewModel is the only variable id accepted. The cast throws ClassCastException for
        // anything other than a HomeViewModel or null.
        if (BR.homeViewModel == variableId) {
            HomeViewModel viewModel = (HomeViewModel) variableValue;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no field is registered, so no callback can call for a rebind.
        return false;
    }
}
