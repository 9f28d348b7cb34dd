/*
 * View-binding holder for the settings_single_row layout: a ConstraintLayout root holding a check
 * ImageView, a LinearLayout and one TextView. inflate builds the tree, and bind finds the three
 * children once and throws if any is missing, so callers get non-null views through final fields.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class SettingsSingleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final TextView settingsSingleRowText;

  private SettingsSingleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout imageView, @NonNull TextView settingsSingleRowText) {
    this.rootView = rootView;
    this.check = check;
    this.imageView = imageView;
    this.settingsSingleRowText = settingsSingleRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters here. The view is added afterwards
    // when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.settings_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSingleRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check, imageView, settings_single_row_text. id always holds the one
    // being searched, so the first miss ends the block with that id.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imageView;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.settings_single_row_text;
      TextView settingsSingleRowText = ViewBindings.findChildViewById(rootView, id);
      if (settingsSingleRowText == null) {
        break missingId;
      }

      return new SettingsSingleRowBinding((ConstraintLayout) rootView, check, imageView,
          settingsSingleRowText);
    }
    // The id becomes its full resource name for the message; for example, a layout without the
    // text view reports the settings_single_row_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
