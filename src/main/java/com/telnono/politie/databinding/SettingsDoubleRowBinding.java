/*
 * View-binding holder for the settings_double_row layout: a ConstraintLayout root with a check
 * ImageView, a LinearLayout and two TextViews for the row's text and title. inflate produces the
 * view tree and bind resolves the four children once into final fields. bind throws if any child
 * is absent, so a constructed holder has no null views.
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

public final class SettingsDoubleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final TextView settingsDoubleRowText;

  @NonNull
  public final TextView settingsDoubleRowTitle;

  private SettingsDoubleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout imageView, @NonNull TextView settingsDoubleRowText,
      @NonNull TextView settingsDoubleRowTitle) {
    this.rootView = rootView;
    this.check = check;
    this.imageView = imageView;
    this.settingsDoubleRowText = settingsDoubleRowText;
    this.settingsDoubleRowTitle = settingsDoubleRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDoubleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDoubleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent supply layout parameters while bind
    // still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.settings_double_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDoubleRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left,
    // the message names that view. Checks stop at the first miss, in the order check, imageView,
    // text, title.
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

      id = R.id.settings_double_row_text;
      TextView settingsDoubleRowText = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoubleRowText == null) {
        break missingId;
      }

      id = R.id.settings_double_row_title;
      TextView settingsDoubleRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoubleRowTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SettingsDoubleRowBinding((ConstraintLayout) rootView, check, imageView,
          settingsDoubleRowText, settingsDoubleRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
