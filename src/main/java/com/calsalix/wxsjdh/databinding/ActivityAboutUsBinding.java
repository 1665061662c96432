/*
 * Gives the about screen typed access to its back icon, logo, version text and three
 * RelativeLayout rows, and provides static inflate and bind entry points for the activity_about_us
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout. The view references reach the constructor from a concrete subclass that has
 * already found them in the inflated tree.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalix.wxsjdh.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    /**
     * Holds 0, assigned in the static block below rather than at the declaration.
     */
    public static final int NO_FLAGS;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout userPolic;
    @NonNull
    public final RelativeLayout userAgreement;
    @NonNull
    public final RelativeLayout userPrivacy;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Views are passed positionally, in this parameter order, by the subclass from its mapped
     * bindings array. tvAppName is accepted, but only the other six views are kept as fields.
     */
    public ActivityAboutUsBinding(Object bindingComponent, View root, int localeFieldCount, ImageView iconBack, ImageView imgLogo, TextView tvAppName, TextView tvVersion, RelativeLayout userPolic, RelativeLayout userAgreement, RelativeLayout userPrivacy) {
        super(bindingComponent, root, localeFieldCount);
        this.iconBack = iconBack;
        this.imgLogo = imgLogo;
        this.tvVersion = tvVersion;
        this.userPolic = userPolic;
        this.userAgreement = userAgreement;
        this.userPrivacy = userPrivacy;
    }


  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_about_us with the given parent and attach flag. root may be null, and when
    // attachToRoot is false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree starts out detached from any parent.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast relies on ViewDataBinding.bind
    // returning a binding for activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
