/*
 * Gives typed access to the check icon and the text of the field_validation_layout layout. Static
 * bind and inflate helpers create the binding from an existing view or a fresh inflation. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to deprecated
 * ones. Those pass R.layout.field_validation_layout to ViewDataBinding, whose returned subclass
 * sets both fields once through the protected constructor.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public abstract class FieldValidationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fieldValidationCheck;

  @NonNull
  public final TextView fieldValidationText;

  /**
   * The image view must come before the text view, because the subclass passes them positionally.
   */
  protected FieldValidationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fieldValidationCheck, TextView fieldValidationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldValidationCheck = fieldValidationCheck;
    this.fieldValidationText = fieldValidationText;
  }

  public static FieldValidationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldValidationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Succeeds only if the library maps this layout id to a subclass of this type; otherwise the
    // cast throws ClassCastException.
    return (FieldValidationLayoutBinding)bind(bindingComponent, view, R.layout.field_validation_layout);
  }

  @NonNull
  public static FieldValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Whether the inflated view joins root depends only on the forwarded attachToRoot.
    return (FieldValidationLayoutBinding)inflateInternal(inflater, R.layout.field_validation_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FieldValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the view is returned without a parent.
    return (FieldValidationLayoutBinding)inflateInternal(inflater, R.layout.field_validation_layout, null, false, bindingComponent);
  }
}
