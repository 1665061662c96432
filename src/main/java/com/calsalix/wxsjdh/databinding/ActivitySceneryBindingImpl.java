/*
 * Connects the activity_scenery view tree to ActivitySceneryBinding and tracks when a rebind is
 * needed. At construction, mapBindings walks the root and fills a 14-slot array. Slot 0 is the
 * root ConstraintLayout, and slots 1 to 13 are the views whose ids are registered in
 * sViewsWithIds; these are cast and passed to the parent constructor in slot order. Two dirty bits
 * record state: setVariable sets 0x1 when it receives the view model, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under the object lock and writes to no view.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.wxsjdh.BR;
import com.calsalix.wxsjdh.R;

/** Implementation of {@link ActivitySceneryBinding} for layout activity_scenery: maps its views and applies its variables. */
public class ActivitySceneryBindingImpl extends ActivitySceneryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The numbers must match the indexes the
    // constructor reads; for example, R.id.tv_cancel goes to slot 9, which is passed as the ninth
    // view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.iv_search_icon, 6);
    sViewsWithIds.put(R.id.tv_text, 7);
    sViewsWithIds.put(R.id.tv_sub_text, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
    sViewsWithIds.put(R.id.tv_extra, 11);
    sViewsWithIds.put(R.id.tv_note, 12);
    sViewsWithIds.put(R.id.tv_hint, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySceneryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 14 is one slot for the root plus the 13 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySceneryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    // The root comes from slot 0. Clearing its tag and then calling setRootTag ties the root view
    // back to this binding object.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a full invalidation replaces any pending bits with bit 0x2;
        // requestRebind then schedules the pass that clears them.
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
    // Only BR.baseViewModel is accepted. The value is cast to BaseViewModel, so an object of
    // another type throws ClassCastException, while null is stored as is. Bit 0x1 is set under the
    // lock before listeners are told and a rebind is requested. Any other id returns false and
    // changes nothing.
    if (BR.baseViewModel == variableId) {
      this.viewModel = (BaseViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.baseViewModel);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so a field change
    // never asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one synchronized block. A setVariable call on another
      // thread therefore either lands before the copy and is consumed, or leaves its bit for the
      // next pass.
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
