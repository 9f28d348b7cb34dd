/*
 * Holds typed references to the views of the fragment_set_phone_number layout and one bindable
 * property, the SetPhoneNumberBindingState. Static entry points either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call into ViewDataBinding.
 * A concrete subclass locates the views, hands them to the constructor and implements setState,
 * which is what pushes state values into the views.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState;
import com.telnono.politie.ui.customview.TextValidationField;

/**
 * Every public view field is final and marked NonNull, set once by the constructor for the life of
 * the binding.
 */
public abstract class FragmentSetPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearTextButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ConstraintLayout countryPicker;

  @NonNull
  public final ImageView dropDownButton;

  @NonNull
  public final EditText numberTextInput;

  @NonNull
  public final TextView onboardingPhoneExplanation;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ConstraintLayout phoneNumberTextInputContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View underlineHasFocus;

  @NonNull
  public final View underlineNotFocused;

  @NonNull
  public final TextValidationField validationFieldDigitLength;

  @NonNull
  public final TextValidationField validationFieldStartNumber;

  /**
   * Written by the subclass's setState and read back by getState; it stays null until a state is
   * set.
   */
  @Bindable
  protected SetPhoneNumberBindingState mState;

  /**
   * _localFieldCount tells the superclass how many observable objects the subclass tracks. The
   * view arguments arrive already located in the inflated hierarchy and are stored without checks.
   */
  protected FragmentSetPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearTextButton, TextView countryCode, ImageView countryFlag,
      ConstraintLayout countryPicker, ImageView dropDownButton, EditText numberTextInput,
      TextView onboardingPhoneExplanation, TextView phoneNumberLabel,
      ConstraintLayout phoneNumberTextInputContainer, Button saveButton,
      View underlineHasFocus, View underlineNotFocused,
      TextValidationField validationFieldDigitLength,
      TextValidationField validationFieldStartNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextButton = clearTextButton;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryPicker = countryPicker;
    this.dropDownButton = dropDownButton;
    this.numberTextInput = numberTextInput;
    this.onboardingPhoneExplanation = onboardingPhoneExplanation;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberTextInputContainer = phoneNumberTextInputContainer;
    this.saveButton = saveButton;
    this.underlineHasFocus = underlineHasFocus;
    this.underlineNotFocused = underlineNotFocused;
    this.validationFieldDigitLength = validationFieldDigitLength;
    this.validationFieldStartNumber = validationFieldStartNumber;
  }

  /**
   * Implementations store the state in mState and schedule a rebind; null is allowed.
   */
  public abstract void setState(@Nullable SetPhoneNumberBindingState state);

  @Nullable
  public SetPhoneNumberBindingState getState() {
    return mState;
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_set_phone_number under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentSetPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_set_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and the caller
    // adds it to a parent.
    return ViewDataBinding.<FragmentSetPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_set_phone_number, null, false, component);
  }

  /**
   * For a view already inflated from fragment_set_phone_number; uses the default component, like
   * the inflate overloads without one.
   */
  public static FragmentSetPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here belonging to this binding class.
    return (FragmentSetPhoneNumberBinding)bind(component, view, R.layout.fragment_set_phone_number);
  }
}
