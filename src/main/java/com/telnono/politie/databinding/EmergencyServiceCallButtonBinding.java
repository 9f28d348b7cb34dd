/*
 * View binding for the emergency_service_call_button layout, whose root is a CardView. inflate
 * always inflates without attaching, adds the view to the parent only if asked, then calls bind.
 * bind looks up six child ids in a fixed order and constructs the binding only if all are found.
 * The first id that is missing makes it exit the labeled block and throw NullPointerException
 * naming that id's resource. The public field root is an inner ConstraintLayout found by
 * R.id.root, not the CardView that getRoot returns.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class EmergencyServiceCallButtonBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; it is distinct from the public field root.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final TextView emergencyServiceTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageCall;

  /**
   * An inner layout looked up by R.id.root; code wanting the top-level view must use getRoot
   * instead.
   */
  @NonNull
  public final ConstraintLayout root;

  private EmergencyServiceCallButtonBinding(@NonNull CardView rootCard, @NonNull Barrier barrier3,
      @NonNull TextView callTitle, @NonNull TextView emergencyServiceTitle,
      @NonNull ImageView icon, @NonNull ImageView imageCall, @NonNull ConstraintLayout root) {
    this.rootCard = rootCard;
    this.barrier3 = barrier3;
    this.callTitle = callTitle;
    this.emergencyServiceTitle = emergencyServiceTitle;
    this.icon = icon;
    this.imageCall = imageCall;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static EmergencyServiceCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyServiceCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the new view itself rather than the parent, which
    // bind needs. A true attachToParent then requires a non-null parent, since parent.addView is
    // called directly.
    View root = inflater.inflate(R.layout.emergency_service_call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyServiceCallButtonBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block can name whichever id
    // failed.
    int id;
    // Each failed lookup breaks out of this block; the block ends only through the return once all
    // six views are found.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.call_title;
      TextView callTitle = ViewBindings.findChildViewById(rootView, id);
      if (callTitle == null) {
        break missingId;
      }

      id = R.id.emergency_service_title;
      TextView emergencyServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyServiceTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a CardView; any other root type throws
      // ClassCastException.
      return new EmergencyServiceCallButtonBinding((CardView) rootView, barrier3, callTitle,
          emergencyServiceTitle, icon, imageCall, root);
    }
    // getResourceName gives the package:type/entry form, so a missing call_title produces a
    // message ending in ":id/call_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
