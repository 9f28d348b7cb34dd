/*
 * View binding for the location radius layout that resolves four required children by id into
 * final typed fields: the latitude, longitude and accuracy texts and a PulsatorLayout. inflate
 * creates the view tree and then calls bind. bind looks up each id in a fixed order, and at the
 * first id that is not found it breaks out of the labelled block and throws a NullPointerException
 * naming that resource. No variables or rebinding exist here, so callers set texts and pulsator
 * state directly through the fields.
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

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import com.telnono.politie.R;

/**
 * Binds R.layout.location_radius_view, the location block of the emergency screen: the pulsing
 * marker and the coordinates with their accuracy.
 */
public final class LocationRadiusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView textViewAccuracyValue;

  private LocationRadiusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView latitude,
      @NonNull TextView longitude,
      @NonNull PulsatorLayout pulsator,
      @NonNull TextView textViewAccuracyValue) {
    this.rootView = rootView;
    this.latitude = latitude;
    this.longitude = longitude;
    this.pulsator = pulsator;
    this.textViewAccuracyValue = textViewAccuracyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRadiusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationRadiusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params, and the view is then added by hand.
    View root = inflater.inflate(R.layout.location_radius_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationRadiusViewBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.latitude;
      // findChildViewById searches the children of rootView for the id.
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.text_view_accuracy_value;
      TextView textViewAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccuracyValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires rootView to be a
      // ConstraintLayout, and any other type throws ClassCastException.
      return new LocationRadiusViewBinding((ConstraintLayout) rootView,
          latitude,
          longitude,
          pulsator,
          textViewAccuracyValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
