/*
 * Wires the activity_guide layout to its binding. mapBindings walks the root and, using
 * sViewsWithIds, fills a two-slot array; the private constructor hands slot 1 up as the ViewPager2
 * and keeps slot 0 as the root. setVariable and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes and clears those bits.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.R;
import com.calsalix.wxsjdh.ui.GuideViewModel;

/** Implementation of {@link ActivityGuideBinding} for layout activity_guide: maps its views and applies its variables. */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager's ID maps to slot 1 and the root takes slot 0, which is why mapBindings is asked
    // for 2 slots below.
    sViewsWithIds.put(R.id.view_pager, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has read it, and setRootTag then links the root view back
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the invalidate-all bit in the flag mapping at the end of the class. It
        // replaces any bits already set rather than adding to them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; right after construction mDirtyFlags is 0x2, so this
      // returns true until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.guideViewModel is accepted. A value of another type throws ClassCastException at the
    // cast, and null is stored as is.
    if (BR.guideViewModel == variableId) {
      this.viewModel = (GuideViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.guideViewModel);
      super.requestRebind();
    }
    else {
      // An unknown variable ID changes nothing and returns false, so the caller can tell the
      // layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since 0 local fields go to super, so there are no cases
    // and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock so a concurrent setVariable cannot lose a bit.
    // No view is written afterwards, so the only effect is that hasPendingBindings turns false.
    synchronized(this) {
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
