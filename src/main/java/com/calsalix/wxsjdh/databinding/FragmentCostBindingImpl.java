/*
 * Binds a layout to a CostViewModel. It watches two LiveData fields, searchKeyword and totalCount,
 * and pushes their values into view visibility, text, button backgrounds and label colors, while
 * two click listeners write totalCount back. Each change is recorded as a bit in mDirtyFlags under
 * the instance lock: 0x1 for the keyword, 0x2 for totalCount, 0x4 for a replaced view model and
 * 0x8 for a full invalidate. executeBindings takes and clears that mask and updates only the views
 * whose inputs were marked. onFieldChange handles LiveData changes, setVariable handles a new view
 * model and invalidateAll requests a full pass.
 */
package com.calsalix.wxsjdh.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.ui.cost.CostViewModel;

import app.ad.ViewBindingAdapters;
import app.ui.click.PositionClickListener;

/**
 * Also serves as the click target for both PositionClickListener instances, which report back the
 * position each was built with.
 */
public class FragmentCostBindingImpl extends FragmentCostBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 11 to 27 of the bindings array;
     * mapBindings fills slots 0 to 10 from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296589, 11);
        sViewsWithIds.put(2131296763, 12);
        sViewsWithIds.put(2131300021, 13);
        sViewsWithIds.put(2131298280, 14);
        sViewsWithIds.put(2131297970, 15);
        sViewsWithIds.put(2131298283, 16);
        sViewsWithIds.put(2131298284, 17);
        sViewsWithIds.put(2131298285, 18);
        sViewsWithIds.put(2131297871, 19);
        sViewsWithIds.put(2131296751, 20);
        sViewsWithIds.put(2131296403, 21);
        sViewsWithIds.put(2131298286, 22);
        sViewsWithIds.put(2131298287, 23);
        sViewsWithIds.put(2131296715, 24);
        sViewsWithIds.put(2131296752, 25);
        sViewsWithIds.put(2131296753, 26);
        sViewsWithIds.put(2131296754, 27);
    }
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final Group mboundView9;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indexes 0 to 27, the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as local field count reserves observer slots 0 and 1, the ids later used
        // for searchKeyword and totalCount in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Barrier) bindings[21]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[24]
            , (ImageView) bindings[20]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[1]
            , (View) bindings[13]
            , (View) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these eleven bound views.
        this.clearButton.setTag(null);
        this.leftButton.setTag(null);
        this.leftIndicator.setTag(null);
        this.rightButton.setTag(null);
        this.rightIndicator.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.totalTitle.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // Position 1 goes to the left button and 2 to the right button in executeBindings;
        // onItemClick turns them into totalCount 0 and 1.
        mCallback1 = new PositionClickListener(this, 1);
        // Field initializers run after the super constructor returns, so mDirtyFlags is all ones
        // here. invalidateAll narrows it to 0x8 and schedules the first pass, which is when the
        // click listeners and the corner background are set.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A left click (1) sets totalCount to 0 and a right click (2) sets it to 1; any other
        // position, or a null view model, changes nothing. If totalCount is being observed, the
        // new value comes back through onFieldChange as local field 1.
        if (position != 1) {
            if (position == 2) {
                CostViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.totalCount.setValue(1);
                }
            }
        } else {
            CostViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.totalCount.setValue(0);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only costViewModel is accepted; returning false for any other id tells the caller the
        // layout has no such variable.
        if (BR.costViewModel == variableId) {
            this.mViewModel = (CostViewModel) variable;
            synchronized(this) {
                // 0x4 is part of both the 0xd and 0xe masks, so a new view model rereads both
                // LiveData fields and moves the observers onto its instances. It does not redo the
                // click and corner setup, which needs 0x8.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.costViewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field ids match the first argument of updateLiveDataRegistration: 0 is
            // searchKeyword and 1 is totalCount. Any other id is ignored.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelSearchKeyword(fieldId);
                case 1 :
                    return onChangeViewModelTotalCount(fieldId);
            }
            return false;
        }
        public final boolean onChangeViewModelSearchKeyword(int fieldId) {
            // A LiveData change arrives with fieldId 0; returning true tells the caller that a
            // rebind is needed.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeViewModelTotalCount(int fieldId) {
            // Same rule as onChangeViewModelSearchKeyword, but it records bit 0x2.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass; a setVariable call made during the pass takes effect on the next
        // pass.
        CostViewModel viewModel = mViewModel;
        String viewModelSearchKeyword = null;
        boolean keywordEmpty = false;
        boolean keywordNotEmpty = false;
        boolean leftSelected = false;
        boolean rightSelected = false;
        Drawable leftBackground = null;
        Drawable rightBackground = null;
        int leftColor = 0;
        int rightColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the keyword bit 0x1, the view model bit 0x4 and the full pass bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> viewModelSearchKeyword1 = null;
                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword1 = viewModel.searchKeyword;
                }
                // Moves observer slot 0 to the current searchKeyword LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelSearchKeyword1);

                if (viewModelSearchKeyword1 != null) {
                    // read viewModel.searchKeyword.getValue()
                    viewModelSearchKeyword = viewModelSearchKeyword1.getValue();
                }

                // compares contents, not references
                keywordEmpty = "".equals(viewModelSearchKeyword);
                // A null keyword, as happens with no view model, makes keywordEmpty false and
                // keywordNotEmpty true, because "".equals(null) is false.
                keywordNotEmpty = !"".equals(viewModelSearchKeyword);
            }

            // 0xe combines the totalCount bit 0x2, the view model bit 0x4 and the full pass bit
            // 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Integer> viewModelTotalCount = null;
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateLiveDataRegistration(1, viewModelTotalCount);

                // safeUnbox turns a null value, or a missing LiveData, into 0, so with no view
                // model the left side counts as selected.
                int totalCount = ViewDataBinding.safeUnbox(viewModelTotalCount != null ? viewModelTotalCount.getValue() : null);
                // Only 0 and 1 select a side. Any other count, such as 2, leaves both sides
                // unselected, with dimmed labels and the drawable on both buttons.
                leftSelected = totalCount == 0;
                rightSelected = totalCount == 1;

                if ((dirtyFlags & 0xeL) != 0) {
                    if (leftSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (rightSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // A selected button gets a null background and an unselected one gets the
                // drawable. For example, totalCount 1 gives the left button the drawable and the
                // right button none.
                leftBackground = leftSelected ? null : AppCompatResources.getDrawable(leftButton.getContext(), 2131231315);
                // #1B1B1B is opaque; #801B1B1B is the same RGB with alpha 0x80, so an unselected
                // label is drawn at about half opacity.
                leftColor = Color.parseColor(leftSelected ? "#1B1B1B" : "#801B1B1B");
                rightColor = Color.parseColor(rightSelected ? "#1B1B1B" : "#801B1B1B");
                rightBackground = rightSelected ? null : AppCompatResources.getDrawable(rightButton.getContext(), 2131231315);
            }
        }

        // Each write block uses the same mask as its compute block, so default values left from a
        // skipped compute block are never written to the views.
        if ((dirtyFlags & 0xdL) != 0) {
                ViewBindingAdapters.bindVisibility(this.clearButton, keywordEmpty);
                ViewBindingAdapters.bindVisibility(this.mboundView9, keywordNotEmpty);
                TextViewBindingAdapter.setText(this.totalTitle, viewModelSearchKeyword);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindingAdapter.setBackground(this.leftButton, leftBackground);
                ViewBindingAdapters.bindVisibility(this.leftIndicator, leftSelected);
                ViewBindingAdapter.setBackground(this.rightButton, rightBackground);
                ViewBindingAdapters.bindVisibility(this.rightIndicator, rightSelected);
                this.leftLabel.setTextColor(leftColor);
                this.rightLabel.setTextColor(rightColor);
        }
        // The listeners and the corner background depend on no variable, so they are set only on a
        // full invalidate, such as the one at construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftButton.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback2);
            ViewBindingAdapters.bindOptionalCornerBackground(this.scrollView, 11.0f, "#FFFFFF", null, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
