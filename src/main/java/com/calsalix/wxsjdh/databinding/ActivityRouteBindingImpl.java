/*
 * Binds three text views of the route screen to a HomeViewModel. Each view acts as a selectable
 * tab: it is selected when tabLiveData holds its number, and a click runs one of the view model's
 * commands. mDirtyFlags carries 0x1 for a tabLiveData change, 0x2 for a new view model and 0x4 for
 * invalidateAll. executeBindings takes and clears these bits under the lock, refreshes selection
 * for any bit, and rebinds clicks only for 0x2 or 0x4.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.home.HomeViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import bindingadapter.ViewAdapter;

import mvvm.core.base.binding.command.BindingCommand;

public class ActivityRouteBindingImpl extends ActivityRouteBinding  {

    /**
     * Ids map to slots 4 to 13; mapBindings fills root slot 0 and slots 1 to 3 (tvDistance,
     * tvDuration, tvRouteName) without an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297580, 4);
        sViewsWithIds.put(2131296851, 5);
        sViewsWithIds.put(2131298430, 6);
        sViewsWithIds.put(2131298357, 7);
        sViewsWithIds.put(2131296854, 8);
        sViewsWithIds.put(2131297581, 9);
        sViewsWithIds.put(2131297635, 10);
        sViewsWithIds.put(2131297593, 11);
        sViewsWithIds.put(2131297933, 12);
        sViewsWithIds.put(2131298431, 13);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvRouteName;
    public long mDirtyFlags = -1L;

    public ActivityRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, three tab text views and the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which executeBindings uses for tabLiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (MapView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance = (TextView) bindings[1];
        this.tvDistance.setTag(null);
        this.tvDuration = (TextView) bindings[2];
        this.tvDuration.setTag(null);
        this.tvRouteName = (TextView) bindings[3];
        this.tvRouteName.setTag(null);
        // Links the binding to root and queues the first full pass with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x4 passes both masks in executeBindings, so the next
                // pass refreshes selection and clicks together.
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
        // BR.homeViewModel is the only variable this layout takes; any other id returns false.
        if (BR.homeViewModel == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass reread all three commands as well as the tab value.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.homeViewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, tabLiveData, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeLiveData(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and returns true, so the base class schedules a rebind; 0x1 & 0x6 is 0,
     * so that pass updates selection but keeps the current click listeners.
     */
    public final boolean onChangeLiveData(int fieldId) {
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
        long dirtyFlags;
        // Snapshot and clear under one lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int liveDataTabIndexGetValue;
        LiveData<Integer> liveDataTabIndex;
        boolean liveDataTabIndexGetValue_Selected_0 = false;
        boolean liveDataTabIndexGetValue_Selected_1 = false;
        boolean liveDataTabIndexGetValue_Selected_2 = false;
        BindingCommand<Object> viewModelSecondTabCommand = null;
        BindingCommand<Object> viewModelThirdTabCommand = null;
        BindingCommand<Object> viewModelFirstTabCommand = null;
        HomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelFirstTabCommand = viewModel.stateZeroCommand;
                    viewModelThirdTabCommand = viewModel.stateTwoCommand;
                    viewModelSecondTabCommand = viewModel.stateOneVisibleCommand;
                }
            }

                    // Registering on each pass moves the observer to the current view model's
                    // tabLiveData, or removes it when viewModel is null.
                    liveDataTabIndex = (viewModel != null) ? viewModel.tabLiveData : null;

                    updateLiveDataRegistration(0, liveDataTabIndex);

                    // safeUnbox maps a null value to 0, so without a view model or a value,
                    // tvDistance is the selected tab.
                    liveDataTabIndexGetValue = ViewDataBinding.safeUnbox(liveDataTabIndex != null ? liveDataTabIndex.getValue() : null);

                    // Value 0 selects tvDistance, 1 tvDuration and 2 tvRouteName; a value of 2,
                    // for example, selects only tvRouteName, and any value outside 0 to 2 leaves
                    // all three unselected.
                    liveDataTabIndexGetValue_Selected_0 = (liveDataTabIndexGetValue) == (2);
                    liveDataTabIndexGetValue_Selected_1 = (liveDataTabIndexGetValue) == (0);
                    liveDataTabIndexGetValue_Selected_2 = (liveDataTabIndexGetValue) == (1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    if (this.tvDistance != null) {
                        this.tvDistance.setSelected(liveDataTabIndexGetValue_Selected_1);
                    }
                    if (this.tvDuration != null) {
                        this.tvDuration.setSelected(liveDataTabIndexGetValue_Selected_2);
                    }
                    if (this.tvRouteName != null) {
                        this.tvRouteName.setSelected(liveDataTabIndexGetValue_Selected_0);
                    }
        }
        // Skipped when only 0x1 is set; with a null viewModel the commands passed here are null.
        if ((dirtyFlags & 0x6L) != 0) {
            // Pairing: tvDistance runs stateZeroCommand, tvDuration stateOneVisibleCommand, tvRouteName
            // stateTwoCommand.
            ViewAdapter.onClickCommand(this.tvDistance, viewModelFirstTabCommand, false);
            ViewAdapter.onClickCommand(this.tvDuration, viewModelSecondTabCommand, false);
            ViewAdapter.onClickCommand(this.tvRouteName, viewModelThirdTabCommand, false);
        }
    }
}
