/*
 * View binding for a layout whose only referenced view is its root ConstraintLayout: inflate loads
 * the layout, optionally adds it to the parent, and bind wraps the root in a new instance.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.politie.R;

import java.util.Objects;

public final class FragmentFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private FragmentFeedbackTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself, then adds it by
    // hand when asked; passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackTypeBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView", and a root that is not
    // a ConstraintLayout fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentFeedbackTypeBinding((ConstraintLayout) rootView);
  }
}
