/*
 * Wraps the inflated onboarding phone-entry layout in an object that holds typed references to its
 * eleven child views and its ConstraintLayout root. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every required child by id and builds the binding only when all are found. The fields
 * are final and set once, so a binding describes one view tree for its whole life.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.TextValidationField;

public final class FragmentOnboardingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView dropDownButton;

  @NonNull
  public final EditText numberTextInput;

  @NonNull
  public final TextView onboardingPhoneExplanation;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View textviewUnderline;

  @NonNull
  public final TextValidationField validationFieldDigitLength;

  @NonNull
  public final TextValidationField validationFieldStartNumber;

  private FragmentOnboardingPhoneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView clearTextButton, @NonNull TextView countryCode,
      @NonNull ImageView countryFlag, @NonNull ImageView dropDownButton,
      @NonNull EditText numberTextInput, @NonNull TextView onboardingPhoneExplanation,
      @NonNull TextView phoneNumberLabel, @NonNull Button saveButton,
      @NonNull View textviewUnderline, @NonNull TextValidationField validationFieldDigitLength,
      @NonNull TextValidationField validationFieldStartNumber) {
    this.rootLayout = rootLayout;
    this.clearTextButton = clearTextButton;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.dropDownButton = dropDownButton;
    this.numberTextInput = numberTextInput;
    this.onboardingPhoneExplanation = onboardingPhoneExplanation;
    this.phoneNumberLabel = phoneNumberLabel;
    this.saveButton = saveButton;
    this.textviewUnderline = textviewUnderline;
    this.validationFieldDigitLength = validationFieldDigitLength;
    this.validationFieldStartNumber = validationFieldStartNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentOnboardingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still supplies
    // layout params, and the call returns the layout's own root instead of the parent, which bind
    // needs as its starting point. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to that id, which
    // the code after the block turns into the error message.
    int id;
    // Labelled block used as a single failure exit. Each missing view breaks out of it, while
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clear_text_button;
      // Views are checked in this fixed order, so if several are missing only the first one in
      // this list is reported.
      ImageView clearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.drop_down_button;
      ImageView dropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (dropDownButton == null) {
        break missingId;
      }

      id = R.id.number_text_input;
      EditText numberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (numberTextInput == null) {
        break missingId;
      }

      id = R.id.onboarding_phone_explanation;
      TextView onboardingPhoneExplanation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPhoneExplanation == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textview_underline;
      View textviewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (textviewUnderline == null) {
        break missingId;
      }

      id = R.id.validation_field_digit_length;
      TextValidationField validationFieldDigitLength = ViewBindings.findChildViewById(rootView, id);
      if (validationFieldDigitLength == null) {
        break missingId;
      }

      id = R.id.validation_field_start_number;
      TextValidationField validationFieldStartNumber = ViewBindings.findChildViewById(rootView, id);
      if (validationFieldStartNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, for
      // example when bind is given a view from a different layout.
      return new FragmentOnboardingPhoneBinding((ConstraintLayout) rootView, clearTextButton,
          countryCode, countryFlag, dropDownButton, numberTextInput, onboardingPhoneExplanation,
          phoneNumberLabel, saveButton, textviewUnderline, validationFieldDigitLength,
          validationFieldStartNumber);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
