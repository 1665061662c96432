/*
 * Holds typed references to the nine interactive views of the activity_login_phone layout: two
 * ImageViews, five TextViews and two EditTexts for the phone number and the verification code. It
 * declares no bindable variable. Instances come from an inflate overload, which passes
 * R.layout.activity_login_phone to ViewDataBinding.inflateInternal, or from bind on an existing
 * view. The implementation subclass supplies all nine views through the protected constructor,
 * which assigns each final field exactly once.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsalix.wxsjdh.R;

/**
 * Binding of layout activity_login_phone (data-binding compiler style).
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * An ImageView whose name suggests an agreement checkbox; like every view field here it is final
   * and non-null once built.
   */
  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView phoneLoginButton;

  /**
   * EditText for the phone number; the binding only exposes it and does not read or observe its
   * text.
   */
  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView serviceText;

  /**
   * EditText for the verification code, exposed without any binding to its content.
   */
  @NonNull
  public final EditText verifyValue;

  /**
   * The parameter order must match the implementation's casts, which take these views from slots
   * 5, 1, 4, 8, 9, 2, 6, 7 and 3.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreeCheck, ImageView backButton, TextView getCodeText, TextView loginButton, TextView phoneLoginButton, EditText phoneValue, TextView privacyText, TextView serviceText, EditText verifyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.backButton = backButton;
    this.getCodeText = getCodeText;
    this.loginButton = loginButton;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneValue = phoneValue;
    this.privacyText = privacyText;
    this.serviceText = serviceText;
    this.verifyValue = verifyValue;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, otherwise the same as the four-argument
    // version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_login_phone; the library performs the lookup.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
