/*
 * Binds the activity_search_address views to ActivitySearchAddressBinding and tracks when its
 * HomeViewModel needs rebinding. mapBindings fills a 6-slot array from the root. The constructor
 * hands slots 1 to 5 to the parent in the parent's argument order, which differs from slot order.
 * setVariable marks bit 0x1 for a new view model, and invalidateAll sets bit 0x2. executeBindings
 * clears these bits under the object lock without updating any view.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.R;
import com.calsalix.wxsjdh.ui.home.HomeViewModel;

/** Implementation of {@link ActivitySearchAddressBinding} for layout activity_search_address: maps its views and applies its variables. */
public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are not in argument order. search_input_edit is slot 1 but the third constructor
    // argument, and search_result_list is slot 5 but the fourth; the constructor reads each view
    // by these indexes.
    sViewsWithIds.put(R.id.search_icon_first, 2);
    sViewsWithIds.put(R.id.search_icon_second, 3);
    sViewsWithIds.put(R.id.search_input_edit, 1);
    sViewsWithIds.put(R.id.search_result_list, 5);
    sViewsWithIds.put(R.id.search_title_text, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySearchAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five registered ids, numbered 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot assigned to that id above; for example, bindings[1] is the EditText
    // passed as searchInputEdit.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (EditText) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag ties this binding to
    // root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all flags with 0x2, then schedules a rebind pass.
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
    // Only BR.homeViewModel is handled. The value is cast to HomeViewModel, so another type throws
    // ClassCastException, while null is kept. Any other id returns false.
    if (BR.homeViewModel == variableId) {
      this.viewModel = (HomeViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields here, so the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock means a bit from a concurrent
      // setVariable is either consumed by this pass or kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
