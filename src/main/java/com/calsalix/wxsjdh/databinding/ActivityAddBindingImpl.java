/*
 * Drives the add form. It binds fixed styling and label text once, keeps the close icon's command
 * in step with the AddViewModel, and colours two mode tabs from the view model's mode LiveData.
 * Changes reach executeBindings as bits in mDirtyFlags: 0x4 comes from invalidateAll, 0x2 from
 * setVariable and 0x1 from the mode observer in local field slot 0. A tab click reaches
 * onItemClick through a PositionClickListener and writes mode. The observer then sets 0x1, and the
 * next pass recolours both tabs.
 */
package com.calsalix.wxsjdh.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import butterknife.R;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.cost.AddViewModel;

import util.ToastUtil;
import mvvm.core.base.binding.command.BindingCommand;
import app.ui.click.PositionClickListener;
import app.ad.ViewBindingAdapters;

public class ActivityAddBindingImpl extends ActivityAddBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 4 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout modeTabs;
    @NonNull
    public final TextView leftTab;
    @NonNull
    public final TextView rightTab;
    /**
     * Each listener carries a source id, 2 for the right tab and 1 for the left tab, and
     * onItemClick switches on that id.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(2131300020, 10);
        sViewsWithIds.put(2131296349, 11);
        sViewsWithIds.put(2131296652, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(2131298281, 14);
        sViewsWithIds.put(2131297570, 15);
        sViewsWithIds.put(2131296654, 16);
        sViewsWithIds.put(2131299977, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(2131296655, 19);
        sViewsWithIds.put(2131299978, 20);
        sViewsWithIds.put(2131297572, 21);
        sViewsWithIds.put(2131296656, 22);
        sViewsWithIds.put(2131299979, 23);
        sViewsWithIds.put(2131297573, 24);
        sViewsWithIds.put(2131296657, 25);
        sViewsWithIds.put(2131299980, 26);
        sViewsWithIds.put(2131298285, 27);
        sViewsWithIds.put(2131297574, 28);
        sViewsWithIds.put(2131296658, 29);
        sViewsWithIds.put(2131299981, 30);
        sViewsWithIds.put(2131298286, 31);
        sViewsWithIds.put(2131296715, 32);
        sViewsWithIds.put(2131296547, 33);
    }

    public ActivityAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private ActivityAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used for the
        // mode LiveData. The casts that follow must stay in the superclass parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[11]
                , (TextView) bindings[33]
                , (TextView) bindings[9]
                , (EditText) bindings[12]
                , (EditText) bindings[16]
                , (EditText) bindings[19]
                , (EditText) bindings[22]
                , (EditText) bindings[25]
                , (EditText) bindings[29]
                , (FrameLayout) bindings[32]
                , (ImageView) bindings[1]
                , (View) bindings[13]
                , (View) bindings[15]
                , (View) bindings[18]
                , (View) bindings[21]
                , (View) bindings[24]
                , (View) bindings[28]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[27]
                , (TextView) bindings[31]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (TextView) bindings[30]
                , (View) bindings[10]
        );
        this.btnPositive.setTag(null);
        this.iconClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modeTabs = (LinearLayout) bindings[3];
        this.modeTabs.setTag(null);
        this.leftTab = (TextView) bindings[4];
        this.leftTab.setTag(null);
        this.rightTab = (TextView) bindings[5];
        this.rightTab.setTag(null);
        this.templateNameLabel.setTag(null);
        this.startPriceLabel.setTag(null);
        this.startMileageLabel.setTag(null);
        this.mileagePriceLabel.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the first pass
        // attaches them to the tabs.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 selects the one-time block in executeBindings. It also falls inside the 0x6 and
            // 0x7 masks, so the first pass also resolves the close command and colours the tabs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.addViewModel is the view model. Bit 0x2 makes the next pass re-resolve closeCommand
        // and move the mode observer to the new instance.
        if (BR.addViewModel == variableId) {
            this.mViewModel = (AddViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.addViewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for viewModel.mode. Any
        // other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<?> viewModelMode = (MutableLiveData<?>) object;
        return onChangeViewModelMode(fieldId);
    }

    /**
     * A fieldId of 0 means the LiveData value changed. Setting 0x1 and returning true makes the
     * base class schedule a rebind. Other field ids are ignored.
     */
    public final boolean onChangeViewModelMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during this
            // pass set new bits and lead to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddViewModel viewModel = mViewModel;
        // Any of the bits 0x1, 0x2 or 0x4 means the tab state must be recomputed.
        long modeDirty = dirtyFlags & 0x7L;
        BindingCommand closeCommand;
        Drawable rightTabBackground;
        int rightTabTextColor;
        Drawable leftTabBackground;
        int leftTabTextColor;
        if (modeDirty != 0L) {
            // The close command is read only when the view model changed or on the full pass. For
            // a mode-only change, 0x1 & 0x6 = 0, so closeCommand stays null. The block below that
            // would apply it is skipped too, so the icon keeps its earlier command.
            closeCommand = (dirtyFlags & 0x6L) != 0L && viewModel != null ? viewModel.closeCommand : null;
            LiveData viewModelMode;
            if (viewModel != null) {
                viewModelMode = viewModel.mode;
            } else {
                viewModelMode = null;
            }
            // Re-registering slot 0 moves the observer from the previous view model's mode to the
            // current one, or removes it when the view model is null.
            updateLiveDataRegistration(0, viewModelMode);
            // safeUnbox turns a null LiveData or a null value into 0, so a missing view model
            // shows the left tab as selected. A value such as 2 matches neither tab.
            int mode = ViewDataBinding.safeUnbox(viewModelMode != null ? (Integer) viewModelMode.getValue() : null);
            boolean rightSelected = mode == 1;
            boolean leftSelected = mode == 0;
            if (modeDirty != 0L) {
                if (rightSelected) {
                    dirtyFlags |= 0x10L | 0x400L;
                } else {
                    dirtyFlags |= 0x8L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (leftSelected) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }
            rightTabBackground = rightSelected ? AppCompatResources.getDrawable(rightTab.getContext(), 2131231006) : null;
            // #801B1B1B has alpha 0x80, so an unselected tab's text is the dark colour at about
            // half opacity. A selected tab gets white text and its drawable.
            rightTabTextColor = Color.parseColor(rightSelected ? "#FFFFFF" : "#801B1B1B");
            leftTabBackground = leftSelected ? AppCompatResources.getDrawable(leftTab.getContext(), 2131231005) : null;
            leftTabTextColor = Color.parseColor(leftSelected ? "#FFFFFF" : "#801B1B1B");
        } else {
            leftTabTextColor = 0;
            rightTabTextColor = 0;
            rightTabBackground = null;
            leftTabBackground = null;
            closeCommand = null;
        }
        // Runs on the full pass from invalidateAll. It styles the button and the tab row through
        // ViewBindingAdapters, attaches the tab listeners and sets the four form labels, each a
        // red * followed by the label text in #1B1B1B.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindOptionalCornerBackground(this.btnPositive, 6.0f, "#000000", null, null);
            ViewBindingAdapters.bindOptionalCornerBackground(this.modeTabs, 16.0f, "#F4F4F4", null, null);
            this.leftTab.setOnClickListener(mCallback1);
            this.rightTab.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setText(this.templateNameLabel, Html.fromHtml("<font color='#FF3E3E'>*</font> <font color='#1B1B1B'> 模板名称:</font>"));
            TextViewBindingAdapter.setText(this.startPriceLabel, Html.fromHtml("<font color='#FF3E3E'>*</font> <font color='#1B1B1B'> 起步价:</font>"));
            TextViewBindingAdapter.setText(this.startMileageLabel, Html.fromHtml("<font color='#FF3E3E'>*</font> <font color='#1B1B1B'> 起步里程:</font>"));
            TextViewBindingAdapter.setText(this.mileagePriceLabel, Html.fromHtml("<font color='#FF3E3E'>*</font> <font color='#1B1B1B'> 里程价:</font>"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model this passes null, so ToastUtil receives the icon with no
            // command.
            ToastUtil.onClickCommand(this.iconClose, closeCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both tabs are written together in every pass that reaches this block. An unselected
            // tab gets a null background, which removes the drawable it had.
            ViewBindingAdapter.setBackground(this.leftTab, leftTabBackground);
            this.leftTab.setTextColor(leftTabTextColor);
            ViewBindingAdapter.setBackground(this.rightTab, rightTabBackground);
            this.rightTab.setTextColor(rightTabTextColor);
        }
    }

    // Tab clicks: source 1 selects mode 0, source 2 selects mode 1.
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click made before setVariable, or after it is
        // set to null, changes nothing. Setting mode fires the observer, which sets 0x1 so that
        // the next pass recolours the tabs.
        AddViewModel viewModel = mViewModel;
        boolean hasViewModel = viewModel != null;

        switch (sourceId) {
            case 1: {
                if (hasViewModel) {
                    viewModel.mode.setValue(0);
                }
                break;
            }
            case 2: {
                if (hasViewModel) {
                    viewModel.mode.setValue(1);
                }
                break;
            }
        }
    }
}
