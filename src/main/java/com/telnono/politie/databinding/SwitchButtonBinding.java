/*
 * Holds typed references to the views of the switch_button layout, so callers read them as fields
 * instead of looking each one up by ID. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child, throws if any is absent, and packs the results
 * into an immutable instance whose getRoot returns the top ConstraintLayout. Callers can either
 * inflate fresh views or pass an already inflated root straight to bind.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.SwitchButton;

public final class SwitchButtonBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is private, so callers reach it only through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final SwitchButton.PoliceSwitch switchView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  private SwitchButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView subtitleTextView, @NonNull SwitchButton.PoliceSwitch switchView,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.separator = separator;
    this.subtitleTextView = subtitleTextView;
    this.switchView = switchView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater does not apply the root's layout parameters from XML; use
    // the three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the returned root is the layout's
    // own top view and not the parent; addView then attaches it by hand. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if separator exists but subtitle_text_view does not, id holds
    // R.id.subtitle_text_view when the block exits.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchButton.PoliceSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SwitchButtonBinding((ConstraintLayout) rootView, separator, subtitleTextView,
          switchView, titleContainer, titleTextView);
    }
    // Reached only through a break; it turns the numeric ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
