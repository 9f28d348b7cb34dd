/*
 * Builds the binding in two steps. inflate creates the layout without attaching it, attaches it by
 * hand when asked, then hands the tree to bind. bind looks up each required child by id in order
 * and throws a NullPointerException naming the first one that is absent. The toolbar child is then
 * wrapped by ToolbarCountryPickerBinding.bind.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

/**
 * Binds R.layout.activity_country_picker: the search field, the country list and the included
 * toolbar, held as its own binding.
 */
public final class ActivityCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SearchView searchCountry;

  @NonNull
  public final ToolbarCountryPickerBinding toolbarCountryPicker;

  private ActivityCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryList,
      @NonNull SearchView searchCountry,
      @NonNull ToolbarCountryPickerBinding toolbarCountryPicker) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.searchCountry = searchCountry;
    this.toolbarCountryPicker = toolbarCountryPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps its layout params, while attaching is left to the addView
    // below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the error below with id holding the lookup that failed; a full match
    // returns from inside the block.
    missingId: {
      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.search_country;
      SearchView searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.toolbar_country_picker;
      View toolbarCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCountryPicker == null) {
        break missingId;
      }
      ToolbarCountryPickerBinding binding_toolbarCountryPicker = ToolbarCountryPickerBinding.bind(toolbarCountryPicker);

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCountryPickerBinding((ConstraintLayout) rootView,
          countryList,
          searchCountry,
          binding_toolbarCountryPicker);
    }
    // getResourceName gives the full name, for example com.telnono.politie:id/search_country when
    // the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
