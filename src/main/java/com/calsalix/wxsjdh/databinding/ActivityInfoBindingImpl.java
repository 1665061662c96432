/*
 * Maps the activity_info view tree into a five-slot array and exposes the slots as typed fields.
 * Slot 0 is the root ConstraintLayout; slots 1 to 4 come from sViewsWithIds. Binding state sits in
 * mDirtyFlags, which starts with all bits set. invalidateAll and setVariable update it under a
 * lock and request a rebind, and executeBindings takes and clears it.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.R;

/** Implementation of {@link ActivityInfoBinding} for layout activity_info: maps its views and applies its variables. */
public class ActivityInfoBindingImpl extends ActivityInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Worked mapping: iv_back goes to slot 1, tv_title to 2, iv_img to 3 and fl_ad to 4, so
    // mapBindings below needs 5 slots including the root.
    sViewsWithIds.put(R.id.fl_ad, 4);
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: flAd is slot 4, ivBack slot
    // 1, ivImg slot 3 and tvTitle slot 2.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping and then registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), the invalidate-all bit, and overwrites rather than ORs any
        // earlier bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean work is queued; after construction this is true until executeBindings
      // has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only BR.baseViewModel. A value that is not a BaseViewModel fails at the cast, and
    // null is accepted.
    if (BR.baseViewModel == variableId) {
      this.viewModel = (BaseViewModel) variable;
      synchronized(this) {
        // Flag 0 marks the view model as changed. It is ORed so that a pending invalidate-all bit
        // survives.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.baseViewModel);
      super.requestRebind();
    }
    else {
      // Other IDs are rejected with false and leave the state untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered in the constructor, no field changes are reported, so this
    // always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen atomically under the lock; nothing is applied to the views
      // afterwards, so the call just clears the pending state.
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
