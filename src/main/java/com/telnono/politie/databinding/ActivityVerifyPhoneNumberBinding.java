/*
 * Wraps the phone-verification layout in one object that holds its root and fifteen child views.
 * `inflate` builds the view tree from `R.layout.activity_verify_phone_number` and passes the new
 * root to `bind`. `bind` looks up each required child by id and either returns a filled holder or
 * throws, naming the first id it could not find. Callers then reach the five digit inputs, the
 * button, the progress bar and the two frames through the public final fields instead of calling
 * `findViewById`. Because `bind` throws before construction when any view is absent, every field
 * of a built instance is set.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnono.politie.R;

/**
 * Each instance is tied to one inflated view tree, and its fields keep pointing at those same
 * views for its whole life.
 */
public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final EditText fifthNumberInput;

  @NonNull
  public final EditText firstNumberInput;

  @NonNull
  public final EditText fourthNumberInput;

  @NonNull
  public final TextView phoneNumberVerified;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText secondNumberInput;

  @NonNull
  public final EditText thirdNumberInput;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View underline;

  @NonNull
  public final Button verificationButton;

  @NonNull
  public final LinearLayout verificationFrame;

  @NonNull
  public final LottieAnimationView verificationSuccessfulAnimation;

  @NonNull
  public final ConstraintLayout verificationSuccessfulFrame;

  /**
   * The constructor is private, so `bind` is the only way to get an instance, and it passes a
   * non-null view for every argument.
   */
  private ActivityVerifyPhoneNumberBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView descriptionTextView, @NonNull EditText fifthNumberInput,
      @NonNull EditText firstNumberInput, @NonNull EditText fourthNumberInput,
      @NonNull TextView phoneNumberVerified, @NonNull ProgressBar progressBar,
      @NonNull EditText secondNumberInput, @NonNull EditText thirdNumberInput,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar, @NonNull View underline,
      @NonNull Button verificationButton, @NonNull LinearLayout verificationFrame,
      @NonNull LottieAnimationView verificationSuccessfulAnimation,
      @NonNull ConstraintLayout verificationSuccessfulFrame) {
    this.rootLayout = rootLayout;
    this.descriptionTextView = descriptionTextView;
    this.fifthNumberInput = fifthNumberInput;
    this.firstNumberInput = firstNumberInput;
    this.fourthNumberInput = fourthNumberInput;
    this.phoneNumberVerified = phoneNumberVerified;
    this.progressBar = progressBar;
    this.secondNumberInput = secondNumberInput;
    this.thirdNumberInput = thirdNumberInput;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.underline = underline;
    this.verificationButton = verificationButton;
    this.verificationFrame = verificationFrame;
    this.verificationSuccessfulAnimation = verificationSuccessfulAnimation;
    this.verificationSuccessfulFrame = verificationSuccessfulFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that was handed to `bind`, cast there to `RelativeLayout`.
    return rootLayout;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and is measured with the layout's own root
    // parameters rather than a parent's.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent afterwards, because
    // `LayoutInflater` returns the parent, not the new root, when it attaches. Passing
    // `attachToParent` true with a null parent makes `parent.addView` throw
    // `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw. At that point `id` holds the id that missed. Lookups run top to
    // bottom, so if both `fifthNumberInput` and `toolbar` are missing, the error names
    // `fifthNumberInput`.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fifthNumberInput;
      EditText fifthNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthNumberInput == null) {
        break missingId;
      }

      id = R.id.firstNumberInput;
      EditText firstNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNumberInput == null) {
        break missingId;
      }

      id = R.id.fourthNumberInput;
      EditText fourthNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberVerified;
      TextView phoneNumberVerified = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberVerified == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondNumberInput;
      EditText secondNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (secondNumberInput == null) {
        break missingId;
      }

      id = R.id.thirdNumberInput;
      EditText thirdNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumberInput == null) {
        break missingId;
      }

      // The layout id here is `title_text_view`, while the field is `titleTextView`. Renaming
      // either one means updating this lookup to match.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline;
      // `underline` is typed as a plain `View`, so any view class in the layout with this id
      // satisfies the lookup.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      Button verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      id = R.id.verificationFrame;
      LinearLayout verificationFrame = ViewBindings.findChildViewById(rootView, id);
      if (verificationFrame == null) {
        break missingId;
      }

      id = R.id.verificationSuccessfulAnimation;
      LottieAnimationView verificationSuccessfulAnimation = ViewBindings.findChildViewById(rootView, id);
      if (verificationSuccessfulAnimation == null) {
        break missingId;
      }

      id = R.id.verificationSuccessfulFrame;
      ConstraintLayout verificationSuccessfulFrame = ViewBindings.findChildViewById(rootView, id);
      if (verificationSuccessfulFrame == null) {
        break missingId;
      }

      // The cast to `RelativeLayout` runs only after all fifteen lookups succeed. If the layout's
      // root element changes type, it throws `ClassCastException` rather than the missing-view
      // error.
      return new ActivityVerifyPhoneNumberBinding((RelativeLayout) rootView, descriptionTextView,
          fifthNumberInput, firstNumberInput, fourthNumberInput, phoneNumberVerified, progressBar,
          secondNumberInput, thirdNumberInput, titleTextView, toolbar, underline, verificationButton,
          verificationFrame, verificationSuccessfulAnimation, verificationSuccessfulFrame);
    }
    // `getResourceName` turns the numeric id into its full resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
