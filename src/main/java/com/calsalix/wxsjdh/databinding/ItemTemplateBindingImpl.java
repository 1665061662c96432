/*
 * Binds layout item_template and shows the bean's cityName in cityText. setBean stores the entity
 * and sets flag 0x1, while invalidateAll sets flag 0x2, and both request a rebind. executeBindings
 * swaps the flags to zero under the lock, then writes cityText when either bit is set. The other
 * three TextViews are only mapped for callers; no expression writes them.
 */
package com.calsalix.wxsjdh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.db.dao.TemplateEntity;
import com.calsalix.wxsjdh.R;

/** Implementation of {@link ItemTemplateBinding} for layout item_template: maps its views and applies its variables. */
public class ItemTemplateBindingImpl extends ItemTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Array slots for the constructor casts: city_text 1, select_view 2, edit_view 3, delete_view
    // 4.
    sViewsWithIds.put(R.id.city_text, 1);
    sViewsWithIds.put(R.id.delete_view, 4);
    sViewsWithIds.put(R.id.edit_view, 3);
    sViewsWithIds.put(R.id.select_view, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // variables
  @Nullable
  private TemplateEntity mBean;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root slot plus the four ids; this layout has no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is cityText, deleteView, editView, selectView, which takes slots 1, 4, 3 and
    // 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's view tag after mapping, then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 alone still passes the 0x3L test in executeBindings, so a full rebind rewrites
        // cityText from whatever bean is current.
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
    // bean is set only through setBean; every id passed here returns false.
    variableSet = false;
    return variableSet;
  }

  public void setBean(@Nullable TemplateEntity bean) {
    // The field is written outside the lock; the flag bit set next is what makes executeBindings
    // pick it up.
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This schedules executeBindings instead of running it now, so several setBean calls before
    // the next pass end in one text write.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mBean is read after the flags are cleared, so a setBean racing this pass sets its bit again
    // and gets another pass.
    app.db.dao.TemplateEntity bean = mBean;
    // After setBean(entity) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is written. A null
    // bean gives null text, which empties the view. With both bits clear, cityText is left as it
    // was.
    if ((dirtyFlags & 0x3L) != 0) {
      // the template row shows its city
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, bean != null ? bean.cityName : null);
    }
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
