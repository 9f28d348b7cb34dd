/*
 * Wraps the inflated onboarding welcome layout, holding its ConstraintLayout root plus an image, a
 * save button and two text views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every child by id and throws if any is absent, so a constructed binding
 * always has all four views.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageviewCars;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView textWelcomeText;

  @NonNull
  public final TextView textWelcomeTitle;

  /**
   * Private; only bind constructs it, and only after all four lookups succeed.
   */
  private FragmentOnboardingWelcomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageviewCars, @NonNull Button saveButton,
      @NonNull TextView textWelcomeText, @NonNull TextView textWelcomeTitle) {
    this.rootLayout = rootLayout;
    this.imageviewCars = imageviewCars;
    this.saveButton = saveButton;
    this.textWelcomeText = textWelcomeText;
    this.textWelcomeTitle = textWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root rather than the parent.
    // Attaching happens through addView below when requested, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. Lookups run in
    // declaration order, so the first missing one is reported.
    missingId: {
      id = R.id.imageview_cars;
      ImageView imageviewCars = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCars == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.text_welcome_text;
      TextView textWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeText == null) {
        break missingId;
      }

      id = R.id.text_welcome_title;
      TextView textWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentOnboardingWelcomeBinding((ConstraintLayout) rootView, imageviewCars,
          saveButton, textWelcomeText, textWelcomeTitle);
    }
    // Turns the failing id into its resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
