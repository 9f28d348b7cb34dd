/*
 * Binds one country row in the picker: a `ConstraintLayout` root holding two `ImageView`s and a
 * `TextView`. `inflate` builds the view tree and passes the root to `bind`. `bind` looks up the
 * children in the order `check`, `country_flag`, `country_name` and returns a holder only if all
 * three exist; otherwise it throws, naming the first id that missed.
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

public final class CountryPickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  private CountryPickerRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView check,
      @NonNull ImageView countryFlag, @NonNull TextView countryName) {
    this.rootLayout = rootLayout;
    this.check = check;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CountryPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards so that `bind` receives the row's root.
    // With `attachToParent` true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.country_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return. If both `check` and `country_name` are
    // missing, the error names `check` because it is looked up first.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only after all three children are found. A
      // different root type throws `ClassCastException`.
      return new CountryPickerRowBinding((ConstraintLayout) rootView, check, countryFlag,
          countryName);
    }
    // `id` still holds the id that missed, and `getResourceName` turns it into the readable name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
