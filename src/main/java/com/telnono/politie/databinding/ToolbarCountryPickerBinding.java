/*
 * Gives typed access to the toolbar_country_picker layout: a cancel ImageView, a title TextView
 * and the root ConstraintLayout. inflate builds the views and defers to bind, which looks up the
 * two children by ID. If either child is absent, bind fails with that view's resource name. The
 * result is immutable, and getRoot returns the same root it was bound to.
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

public final class ToolbarCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarCancel;

  /**
   * The same object as rootView, made public under the ID that the layout's root carries.
   */
  @NonNull
  public final ConstraintLayout toolbarCountryPicker;

  @NonNull
  public final TextView toolbarCountryPickerTitle;

  private ToolbarCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolbarCancel, @NonNull ConstraintLayout toolbarCountryPicker,
      @NonNull TextView toolbarCountryPickerTitle) {
    this.rootView = rootView;
    this.toolbarCancel = toolbarCancel;
    this.toolbarCountryPicker = toolbarCountryPicker;
    this.toolbarCountryPickerTitle = toolbarCountryPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.toolbar_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCountryPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar_cancel;
      ImageView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast rather than searched for. It can never be
      // missing and leaves id unchanged.
      ConstraintLayout toolbarCountryPicker = (ConstraintLayout) rootView;

      id = R.id.toolbar_country_picker_title;
      TextView toolbarCountryPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCountryPickerTitle == null) {
        break missingId;
      }

      return new ToolbarCountryPickerBinding((ConstraintLayout) rootView, toolbarCancel,
          toolbarCountryPicker, toolbarCountryPickerTitle);
    }
    // id holds whichever of toolbar_cancel or toolbar_country_picker_title was being looked up
    // when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
