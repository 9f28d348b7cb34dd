/*
 * Wraps an inflated permission-error notification layout and exposes its title, subtitle and
 * button text views to callers. Both inflate overloads create the view tree and hand it to bind.
 * bind resolves the three children by id and fails fast, naming the first id it could not find.
 * The root ConstraintLayout is exposed twice, as getRoot() and as locationNoPermissionView.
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

public final class PermissionErrorNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to ConstraintLayout and passes it for
   * both fields.
   */
  @NonNull
  public final ConstraintLayout locationNoPermissionView;

  @NonNull
  public final TextView permissionErrorNotificationButton;

  @NonNull
  public final TextView permissionErrorNotificationSubtitle;

  @NonNull
  public final TextView permissionErrorNotificationTitle;

  private PermissionErrorNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationNoPermissionView,
      @NonNull TextView permissionErrorNotificationButton,
      @NonNull TextView permissionErrorNotificationSubtitle,
      @NonNull TextView permissionErrorNotificationTitle) {
    this.rootView = rootView;
    this.locationNoPermissionView = locationNoPermissionView;
    this.permissionErrorNotificationButton = permissionErrorNotificationButton;
    this.permissionErrorNotificationSubtitle = permissionErrorNotificationSubtitle;
    this.permissionErrorNotificationTitle = permissionErrorNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionErrorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionErrorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. Attaching is then done by hand, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.permission_error_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionErrorNotificationBinding bind(@NonNull View rootView) {
    ConstraintLayout locationNoPermissionView = (ConstraintLayout) rootView;
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the first missing
    // view in lookup order: button, then subtitle, then title.
    missingId: {
      id = R.id.permission_error_notification_button;
      TextView permissionErrorNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionErrorNotificationButton == null) {
        break missingId;
      }

      id = R.id.permission_error_notification_subtitle;
      TextView permissionErrorNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionErrorNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.permission_error_notification_title;
      TextView permissionErrorNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionErrorNotificationTitle == null) {
        break missingId;
      }

      return new PermissionErrorNotificationBinding((ConstraintLayout) rootView,
          locationNoPermissionView, permissionErrorNotificationButton,
          permissionErrorNotificationSubtitle, permissionErrorNotificationTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
