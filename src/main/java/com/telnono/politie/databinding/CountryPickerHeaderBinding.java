/*
 * Binds a header row of the country picker: a `ConstraintLayout` root holding one `TextView`,
 * `countryFirstLetter`. `inflate` builds the view tree and `bind` looks up that one child,
 * throwing `NullPointerException` with its resource name if it is absent.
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

public final class CountryPickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countryFirstLetter;

  private CountryPickerHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView countryFirstLetter) {
    this.rootLayout = rootLayout;
    this.countryFirstLetter = countryFirstLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CountryPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached because `inflate` returns the parent, not the new root,
    // when it attaches. Passing true with a null parent makes `addView` throw.
    View root = inflater.inflate(R.layout.country_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The only lookup is `country_first_letter`, so any failure names that id.
    missingId: {
      id = R.id.country_first_letter;
      TextView countryFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (countryFirstLetter == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only after the child is found. A different root
      // type throws `ClassCastException`.
      return new CountryPickerHeaderBinding((ConstraintLayout) rootView, countryFirstLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
