/*
 * Wraps the activity_language_selection layout and exposes the fast-scroll language list, the
 * search field, the included toolbar and view7 as typed fields. Callers get an instance from
 * inflate, which inflates the layout and calls bind, or from bind on an existing root. bind checks
 * the four children in a fixed order and wraps the toolbar in its own ToolbarSettingsBinding. If
 * any lookup returns null, it throws a NullPointerException with the missing id's resource name.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.telnono.politie.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastScrollRecyclerView languageList;

  @NonNull
  public final SearchView searchLanguage;

  /**
   * A nested binding built from the view found under toolbar_language_selection, not the raw view
   * itself.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbarLanguageSelection;

  @NonNull
  public final View view7;

  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScrollRecyclerView languageList, @NonNull SearchView searchLanguage,
      @NonNull ToolbarSettingsBinding toolbarLanguageSelection, @NonNull View view7) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.searchLanguage = searchLanguage;
    this.toolbarLanguageSelection = toolbarLanguageSelection;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters from
    // parent, while the check below decides whether to attach it.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_list;
      FastScrollRecyclerView languageList =
          (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.search_language;
      SearchView searchLanguage = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar_language_selection;
      View toolbarLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLanguageSelection == null) {
        break missingId;
      }
      // Wrapping happens as soon as the toolbar view is found and before view7 is looked up, so
      // any exception from ToolbarSettingsBinding.bind surfaces ahead of a missing view7.
      ToolbarSettingsBinding binding_toolbarLanguageSelection = ToolbarSettingsBinding.bind(toolbarLanguageSelection);

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, languageList,
          searchLanguage, binding_toolbarLanguageSelection, view7);
    }
    // Example: with search_language absent, id still holds R.id.search_language at the break, so
    // the message names search_language; language_list was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
