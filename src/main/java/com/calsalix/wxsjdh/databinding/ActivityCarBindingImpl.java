/*
 * Binds a 27-slot layout to a CarViewModel. The selectedTab LiveData decides which of three tab
 * views is selected, and its "equals 1" result is passed to ToastUtil.setVisible for three more
 * views. The view model's three BindingCommands are attached as click handlers to the tab views.
 * Three dirty bits drive this: 0x1 when the LiveData value changes (through onFieldChange), 0x2
 * when setVariable replaces the view model, and 0x4 from invalidateAll. executeBindings reads and
 * clears them under the object lock, then re-applies only the parts whose bits are set.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.weatherlib.R;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.home.CarViewModel;

import util.ToastUtil;

import mvvm.core.base.binding.command.BindingCommand;

public class ActivityCarBindingImpl extends ActivityCarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 26 are found by view id. Slots 1 to 6 are not listed here, and they are the
        // views this class updates in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(2131296851, 8);
        sViewsWithIds.put(com.hhjz.adlib.R.id.tv_title, 9);
        sViewsWithIds.put(2131298280, 10);
        sViewsWithIds.put(2131296652, 11);
        sViewsWithIds.put(2131298281, 12);
        sViewsWithIds.put(2131296653, 13);
        sViewsWithIds.put(2131298282, 14);
        sViewsWithIds.put(2131296654, 15);
        sViewsWithIds.put(2131298413, 16);
        sViewsWithIds.put(2131298436, 17);
        sViewsWithIds.put(2131297610, 18);
        sViewsWithIds.put(2131297609, 19);
        sViewsWithIds.put(2131298414, 20);
        sViewsWithIds.put(2131298415, 21);
        sViewsWithIds.put(2131297969, 22);
        sViewsWithIds.put(2131298421, 23);
        sViewsWithIds.put(2131298422, 24);
        sViewsWithIds.put(2131298423, 25);
        sViewsWithIds.put(2131296696, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final LinearLayout mboundView5;

    public ActivityCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, slots 0 through 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0. executeBindings registers the
        // selectedTab LiveData in that slot.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (FrameLayout) bindings[26]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (SeekBar) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // fuelText comes from slot 6, one of the bound views, and executeBindings toggles it
        // together with mboundView4 and mboundView5.
        this.fuelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x7 and 0x6, so a full invalidate re-reads the
                // tab value and the commands and re-applies everything.
                mDirtyFlags = 0x4L;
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
        if (BR.carViewModel == variableId) {
            // Only bit 0x2 is added, and that bit falls inside both masks. So the next pass
            // re-registers the new view model's LiveData and re-reads its commands. Passing null
            // is allowed and leaves the first tab selected with null commands.
            this.viewModel = (CarViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.carViewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedTab LiveData registered in executeBindings. No other index
        // is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                MutableLiveData<?> viewModelTabSelect = (MutableLiveData<?>) object;
                return onChangeViewModelTabSelect(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTabSelect(int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true makes ViewDataBinding
        // schedule a rebind. Only bit 0x1 is set, so that pass updates the selection and
        // visibility (mask 0x7) but skips rebinding the commands (mask 0x6).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A bit set by another thread while
            // this pass runs therefore survives and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelTabSelect = null;
        CarViewModel viewModel = this.viewModel;
        Integer viewModelTabSelectValue = null;
        boolean viewModelTabSelectViewsBooleanInt1 = false;
        BindingCommand viewModelElectricCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTabSelectGetValueViews = 0;
        boolean viewModelTabSelectViewsBooleanInt2 = false;
        boolean viewModelTabSelectViewsBooleanBooleanBooleanBoolean = false;
        BindingCommand viewModelFuelCommand = null;
        BindingCommand viewModelBannerCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabSelect
                    viewModelTabSelect = viewModel.selectedTab;
                }
                // This runs even when the view model or its LiveData is null. Registering null
                // stops observing whatever LiveData was registered before, so an old view model
                // can no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelTabSelect);


                if (viewModelTabSelect != null) {
                    // read viewModel.tabSelect.getValue()
                    viewModelTabSelectValue = viewModelTabSelect.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabSelect.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTabSelectGetValueViews = ViewDataBinding.safeUnbox(viewModelTabSelectValue);
                // safeUnbox turns a null value into 0. So null or 0 selects mboundView1, 1 selects
                // mboundView2 and makes the three toggled views true, and 2 selects mboundView3.
                // Any other value, such as 3, leaves all three tab views unselected.
                viewModelTabSelectViewsBooleanInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTabSelectGetValueViews) == (1);
                viewModelTabSelectViewsBooleanInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTabSelectGetValueViews) == (2);
                viewModelTabSelectViewsBooleanBooleanBooleanBoolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelTabSelectGetValueViews) == (0);
            // A tab change sets only 0x1, which is outside this mask, so the commands are re-read
            // only after a new view model or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerCommand
                        viewModelBannerCommand = viewModel.bannerCommand;
                        // read viewModel.fuelCommand
                        viewModelFuelCommand = viewModel.fuelCommand;
                        // read viewModel.electricCommand
                        viewModelElectricCommand = viewModel.electricCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Exactly one of these three booleans can be true, so at most one tab view is selected
            // after each pass.
            this.mboundView1.setSelected(viewModelTabSelectViewsBooleanBooleanBooleanBoolean);
            this.mboundView2.setSelected(viewModelTabSelectViewsBooleanInt1);
            this.mboundView3.setSelected(viewModelTabSelectViewsBooleanInt2);
            // All three views use the "tab equals 1" result. Tabs 0 and 2 both pass false.
            ToastUtil.setVisible(this.mboundView4, viewModelTabSelectViewsBooleanInt1);
            ToastUtil.setVisible(this.mboundView5, viewModelTabSelectViewsBooleanInt1);
            ToastUtil.setVisible(this.fuelText, viewModelTabSelectViewsBooleanInt1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The pairing is electricCommand to mboundView1, fuelCommand to mboundView2 and
            // bannerCommand to mboundView3. When the view model is null, all three commands are
            // passed as null.
            ToastUtil.onClickCommand(this.mboundView1, viewModelElectricCommand, false);
            ToastUtil.onClickCommand(this.mboundView2, viewModelFuelCommand, false);
            ToastUtil.onClickCommand(this.mboundView3, viewModelBannerCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
