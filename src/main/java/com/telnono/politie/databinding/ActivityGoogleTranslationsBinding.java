/*
 * Wraps the activity_google_translations layout and exposes its list, the included toolbar and
 * view7 as typed fields. inflate produces the root view and bind looks up each child in turn. If a
 * child is absent, bind throws a NullPointerException carrying that id's resource name.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class ActivityGoogleTranslationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a nested binding rather than a raw view, so callers work with the included toolbar
   * through ToolbarSettingsBinding instead of its bare root view.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  @NonNull
  public final View view7;

  private ActivityGoogleTranslationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ToolbarSettingsBinding toolbar, @NonNull View view7) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleTranslationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout parameters,
    // and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_translations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleTranslationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by ToolbarSettingsBinding.bind. That call runs
      // before view7 is checked, so anything it throws comes first.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ActivityGoogleTranslationsBinding((ConstraintLayout) rootView, list,
          binding_toolbar, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
