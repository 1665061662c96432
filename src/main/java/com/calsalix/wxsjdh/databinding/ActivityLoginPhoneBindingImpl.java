/*
 * Wires the activity_login_phone layout into a ten-slot array: slot 0 is the root ConstraintLayout
 * and slots 1 to 9 come from sViewsWithIds. The private constructor casts those slots into the
 * parent's nine fields. No variables exist, so setVariable always refuses. A single invalidate-all
 * bit in mDirtyFlags is set by invalidateAll and cleared by executeBindings under
 * synchronized(this).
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
import com.calsalix.wxsjdh.R;

/** Implementation of {@link ActivityLoginPhoneBinding} for layout activity_login_phone: maps its views and applies its variables. */
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agree_check, 5);
    // Worked mapping: back_button is slot 1, phone_value 2, verify_value 3, get_code_text 4,
    // agree_check 5, privacy_text 6, service_text 7, login_button 8 and phone_login_button 9; with
    // the root this makes the 10 slots requested below.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.get_code_text, 4);
    sViewsWithIds.put(R.id.login_button, 8);
    sViewsWithIds.put(R.id.phone_login_button, 9);
    sViewsWithIds.put(R.id.phone_value, 2);
    sViewsWithIds.put(R.id.privacy_text, 6);
    sViewsWithIds.put(R.id.service_text, 7);
    sViewsWithIds.put(R.id.verify_value, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order: agreeCheck is slot 5, backButton 1,
    // getCodeText 4, loginButton 8, phoneLoginButton 9, phoneValue 2, privacyText 6, serviceText 7
    // and verifyValue 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (EditText) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (EditText) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so this marks the whole layout for rebinding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings first clears the bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // With no variables in the layout, every ID is refused and the value is ignored.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, since 0 is passed to super, so the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags atomically; no view is updated afterwards, so only the pending
      // state changes.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
