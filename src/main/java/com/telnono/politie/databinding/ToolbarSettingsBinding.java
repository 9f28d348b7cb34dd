/*
 * Binds the toolbar_settings layout, exposing a back ImageView and a title TextView under a
 * ConstraintLayout root. Either inflate overload builds the views and passes the root to bind.
 * bind looks up both children and throws with the first missing one's resource name before any
 * instance exists. Unlike the other toolbar bindings here, no public field refers to the root; it
 * is reachable only through getRoot.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class ToolbarSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarSettingsTitle;

  private ToolbarSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarSettingsTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarSettingsTitle = toolbarSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater does not apply the root's layout parameters from XML; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    // parent must be non-null when attachToParent is true, since the view is inflated detached and
    // added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // toolbar_back is checked first, so when both children are absent the exception names it.
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_settings_title;
      TextView toolbarSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingsTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new ToolbarSettingsBinding((ConstraintLayout) rootView, toolbarBack,
          toolbarSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
