/*
 * Gives typed access to the six named views of the activity_suggestion layout: an image, an
 * editable text field and four text views. The constructor stores each view that the subclass
 * supplies. The static inflate and bind overloads reach ViewDataBinding with the
 * activity_suggestion id, and the shorter overloads first fill in DataBindingUtil's default
 * component. Callers read the public final fields directly.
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
 * Binding of layout activity_suggestion (data-binding compiler style).
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and keeps the view that the subclass found
   * under the matching id.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * This is the only editable view here, and the binding holds no copy of its text, so current
   * input has to be read from the EditText itself.
   */
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView typeOneButton;

  @NonNull
  public final TextView typeThreeButton;

  @NonNull
  public final TextView typeTwoButton;

  /**
   * Parameters follow the alphabetical order of the view names, not layout order: typeThreeButton
   * comes before typeTwoButton. The subclass must pass its mapped slots in this exact order.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EditText contentInput, TextView submitButton, TextView typeOneButton, TextView typeThreeButton, TextView typeTwoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentInput = contentInput;
    this.submitButton = submitButton;
    this.typeOneButton = typeOneButton;
    this.typeThreeButton = typeThreeButton;
    this.typeTwoButton = typeTwoButton;
  }

  /**
   * The layout is attached under root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the activity_suggestion id makes inflateInternal create the binding for that layout.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  /**
   * Expects a view inflated from activity_suggestion, because the result is cast to this type.
   */
  public static ActivitySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first to the static ViewDataBinding.bind, which looks up the binder
    // by layout id.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
