/*
 * Wraps the activity_legal layout, whose root is a LinearLayout, and exposes the legal text, its
 * ScrollView, the included toolbar and an underline view as typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds each child by id in order, wraps the toolbar in a
 * ToolbarSettingsBinding, and returns the binding only when every child was found.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarSettingsBinding toolbarLegal;

  @NonNull
  public final View underline;

  private ActivityLegalBinding(@NonNull LinearLayout rootView, @NonNull TextView legalText,
      @NonNull ScrollView scrollView, @NonNull ToolbarSettingsBinding toolbarLegal,
      @NonNull View underline) {
    this.rootView = rootView;
    this.legalText = legalText;
    this.scrollView = scrollView;
    this.toolbarLegal = toolbarLegal;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legal_text;
      TextView legalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      // This id is in camelCase as scrollView, unlike the snake_case ids around it, so the layout
      // must use exactly that name.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_legal;
      View toolbarLegal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLegal == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbarLegal = ToolbarSettingsBinding.bind(toolbarLegal);

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityLegalBinding((LinearLayout) rootView, legalText, scrollView,
          binding_toolbarLegal, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
