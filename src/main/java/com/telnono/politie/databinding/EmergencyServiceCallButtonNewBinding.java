/*
 * View binding for the emergency_service_call_button_new layout, whose root is a LinearLayout.
 * inflate always inflates without attaching, adds the view to the parent only when attachToParent
 * is true, then hands the view to bind. bind looks up the floating action button and then the
 * title text. If either is missing, it breaks out of the labeled block and throws
 * NullPointerException carrying that id's resource name.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.politie.R;

public final class EmergencyServiceCallButtonNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated top-level view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FloatingActionButton emergencyServiceIcon;

  @NonNull
  public final TextView emergencyServiceTitle;

  private EmergencyServiceCallButtonNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull FloatingActionButton emergencyServiceIcon,
      @NonNull TextView emergencyServiceTitle) {
    this.rootLayout = rootLayout;
    this.emergencyServiceIcon = emergencyServiceIcon;
    this.emergencyServiceTitle = emergencyServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmergencyServiceCallButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyServiceCallButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view itself for bind. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.emergency_service_call_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyServiceCallButtonNewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after the block reports the one that
    // was missing.
    int id;
    // Only the return inside this block avoids the exception; every null lookup breaks out to it.
    missingId: {
      id = R.id.emergency_service_icon;
      FloatingActionButton emergencyServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (emergencyServiceIcon == null) {
        break missingId;
      }

      id = R.id.emergency_service_title;
      TextView emergencyServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyServiceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new EmergencyServiceCallButtonNewBinding((LinearLayout) rootView, emergencyServiceIcon,
          emergencyServiceTitle);
    }
    // If emergency_service_title is absent, the message ends with its full resource name in the
    // package:id/emergency_service_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
