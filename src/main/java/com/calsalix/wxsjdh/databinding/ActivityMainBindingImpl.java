/*
 * Binds a layout's four bottom-tab views to a MainViewModel. Each tab container gets a click
 * command from the view model, and each tab's icon and label are marked selected when the view
 * model's tabIndex LiveData holds a matching number. Changes reach executeBindings through the
 * bits of mDirtyFlags: setVariable sets 0x2, a tabIndex change reported through onFieldChange sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock,
 * then rereads only what the set bits require.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hhjz.adlib.R;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.MainViewModel;

import bindingadapter.ViewAdapter;

import mvvm.core.base.binding.command.BindingCommand;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps two view ids to slots 13 and 14 of the bindings array; mapBindings fills slots 0 to 12
     * from the root and the layout's tagged views without an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final ImageView ivTab1Icon;
    @NonNull
    public final TextView tvTab1Label;
    @NonNull
    public final ImageView ivTab2Icon;
    @NonNull
    public final TextView tvTab2Label;
    @NonNull
    public final LinearLayout llTab3;
    @NonNull
    public final ImageView ivTab3Icon;
    @NonNull
    public final TextView tvTab3Label;
    @NonNull
    public final LinearLayout llTab4;
    @NonNull
    public final ImageView ivTab4Icon;
    @NonNull
    public final TextView tvTab4Label;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(2131297593, 14);
    }

    /**
     * Allocates 15 slots, one for each index 0 through 14 read by the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that executeBindings registers
        // tabIndex into; slots 13 and 14 go to the superclass constructor.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[13],
                (LinearLayout) bindings[14]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.llTab1 = (LinearLayout) bindings[1];
        this.llTab1.setTag(null);

        this.llTab2 = (LinearLayout) bindings[10];
        this.llTab2.setTag(null);

        this.ivTab1Icon = (ImageView) bindings[11];
        this.ivTab1Icon.setTag(null);

        this.tvTab1Label = (TextView) bindings[12];
        this.tvTab1Label.setTag(null);

        this.ivTab2Icon = (ImageView) bindings[2];
        this.ivTab2Icon.setTag(null);

        this.tvTab2Label = (TextView) bindings[3];
        this.tvTab2Label.setTag(null);

        this.llTab3 = (LinearLayout) bindings[4];
        this.llTab3.setTag(null);

        this.ivTab3Icon = (ImageView) bindings[5];
        this.ivTab3Icon.setTag(null);

        this.tvTab3Label = (TextView) bindings[6];
        this.tvTab3Label.setTag(null);

        this.llTab4 = (LinearLayout) bindings[7];
        this.llTab4.setTag(null);

        this.ivTab4Icon = (ImageView) bindings[8];
        this.ivTab4Icon.setTag(null);

        this.tvTab4Label = (TextView) bindings[9];
        this.tvTab4Label.setTag(null);

        // setRootTag links this binding to root; invalidateAll then queues the first full pass
        // with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tabIndex LiveData registered in executeBindings; no other local
        // field exists, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeLiveData(fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets 0x1 and returns true, which makes the base class schedule a rebind; 0x1 & 6
     * is 0, so that pass rereads tabIndex but leaves the click commands as they are.
     */
    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear happen under one lock, so bits set while bindings run survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;

        boolean tabIndex0 = false;
        boolean tabIndex3 = false;
        boolean tabIndex2 = false;
        boolean tabIndex1 = false;

        BindingCommand<Object> viewModelPrimaryLoader = null;
        BindingCommand<Object> viewModelSecondaryLoader = null;
        BindingCommand<Object> viewModelTertiaryLoader = null;
        BindingCommand<Object> viewModelQuaternaryLoader = null;

        // Check if dirty flags require data
        if ((dirtyFlags & 7L) != 0) {
            // Commands are reread only for a new view model (0x2) or a full invalidate (0x4); with
            // a null view model they stay null.
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    viewModelPrimaryLoader = viewModel.primaryLoader;
                    viewModelSecondaryLoader = viewModel.secondaryLoader;
                    viewModelTertiaryLoader = viewModel.tertiaryLoader;
                    viewModelQuaternaryLoader = viewModel.quaternaryLoader;
                }
            }
            // Registering on every pass moves the observer to the current view model's tabIndex,
            // or drops it when the view model is null.
            LiveData<Integer> tabIndexLiveData = viewModel != null ? viewModel.tabIndex : null;
            updateLiveDataRegistration(0, tabIndexLiveData);

            Integer value = tabIndexLiveData != null ? tabIndexLiveData.getValue() : null;
            // safeUnbox turns a null Integer into 0, so with no view model or no value yet
            // tabIndex0 is true and the second tab's views show as selected.
            int dynamicValue = ViewDataBinding.safeUnbox(value);

            tabIndex0 = dynamicValue == 0;
            tabIndex3 = dynamicValue == 3;
            tabIndex2 = dynamicValue == 2;
            tabIndex1 = dynamicValue == 1;
        }

        // Bind the nav items' click listeners
        if ((dirtyFlags & 6L) != 0) {
            // Containers receive commands in this order: llTab1 primary, llTab2 quaternary, llTab3
            // secondary, llTab4 tertiary.
            ViewAdapter.onClickCommand(llTab1, viewModelPrimaryLoader, false);
            ViewAdapter.onClickCommand(llTab2, viewModelQuaternaryLoader, false);
            ViewAdapter.onClickCommand(llTab3, viewModelSecondaryLoader, false);
            ViewAdapter.onClickCommand(llTab4, viewModelTertiaryLoader, false);
        }

        // Set selection states
        if ((dirtyFlags & 7L) != 0) {
            // Index 3 selects tab 1, 0 tab 2, 1 tab 3 and 2 tab 4; a tabIndex of 1, for example,
            // selects only ivTab3Icon and tvTab3Label, and a value outside 0 to 3 leaves all eight
            // views unselected.
            if (ivTab1Icon != null) ivTab1Icon.setSelected(tabIndex3);
            if (tvTab1Label != null) tvTab1Label.setSelected(tabIndex3);
            if (ivTab2Icon != null) ivTab2Icon.setSelected(tabIndex0);
            if (tvTab2Label != null) tvTab2Label.setSelected(tabIndex0);
            if (ivTab3Icon != null) ivTab3Icon.setSelected(tabIndex1);
            if (tvTab3Label != null) tvTab3Label.setSelected(tabIndex1);
            if (ivTab4Icon != null) ivTab4Icon.setSelected(tabIndex2);
            if (tvTab4Label != null) tvTab4Label.setSelected(tabIndex2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any later
            // change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits with 0x4, which passes both the 7 and 6 masks, so
            // the next pass rebinds commands and selection together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only BR.mainViewModel is this layout's view model; any other id returns false.
        if (BR.mainViewModel == variableId) {
            this.viewModel = (MainViewModel) variableValue;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            // notifyPropertyChanged reports the @Bindable viewModel change to property listeners;
            // requestRebind schedules the pass that sees bit 0x2.
            notifyPropertyChanged(variableId);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
