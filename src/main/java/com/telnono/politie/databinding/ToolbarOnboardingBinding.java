/*
 * Binds the toolbar_onboarding layout, which has one required child, a title TextView, under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind casts the
 * root, finds the title, and either returns a new immutable instance or throws naming the missing
 * ID.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class ToolbarOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because the layout's root carries the toolbar_onboarding
   * ID.
   */
  @NonNull
  public final ConstraintLayout toolbarOnboarding;

  @NonNull
  public final TextView toolbarOnboardingTitle;

  private ToolbarOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarOnboarding, @NonNull TextView toolbarOnboardingTitle) {
    this.rootView = rootView;
    this.toolbarOnboarding = toolbarOnboarding;
    this.toolbarOnboardingTitle = toolbarOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null, since the view is created detached and
    // added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout toolbarOnboarding = (ConstraintLayout) rootView;

      id = R.id.toolbar_onboarding_title;
      TextView toolbarOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOnboardingTitle == null) {
        break missingId;
      }

      return new ToolbarOnboardingBinding((ConstraintLayout) rootView, toolbarOnboarding,
          toolbarOnboardingTitle);
    }
    // The title is the only lookup, so the message here always names toolbar_onboarding_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
