/*
 * Wraps the activity_personal_details_settings layout, a LinearLayout root holding four
 * MenuItemButton entries, a toolbar with its title and an underline view, and exposes each as a
 * typed final field. A caller inflates the layout through inflate, which hands the new root to
 * bind, or passes an existing root to bind. bind looks up the seven children in declaration order
 * and constructs the binding only when all are present. The first absent one ends the search with
 * a NullPointerException naming its id.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.MenuItemButton;

public final class ActivityPersonalDetailsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four MenuItemButton fields are cast from the lookup result, so a view with the matching id
   * but another type throws ClassCastException in bind.
   */
  @NonNull
  public final MenuItemButton buttonChatLanguageSettings;

  @NonNull
  public final MenuItemButton buttonCommunicativeImpediment;

  @NonNull
  public final MenuItemButton buttonNameSettings;

  @NonNull
  public final MenuItemButton buttonPhoneNumberSettings;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View underline;

  private ActivityPersonalDetailsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItemButton buttonChatLanguageSettings,
      @NonNull MenuItemButton buttonCommunicativeImpediment,
      @NonNull MenuItemButton buttonNameSettings,
      @NonNull MenuItemButton buttonPhoneNumberSettings, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull View underline) {
    this.rootView = rootView;
    this.buttonChatLanguageSettings = buttonChatLanguageSettings;
    this.buttonCommunicativeImpediment = buttonCommunicativeImpediment;
    this.buttonNameSettings = buttonNameSettings;
    this.buttonPhoneNumberSettings = buttonPhoneNumberSettings;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides the addView call below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_details_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id equal to the view that was
    // not found.
    missingId: {
      id = R.id.button_chat_language_settings;
      MenuItemButton buttonChatLanguageSettings =
          (MenuItemButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonChatLanguageSettings == null) {
        break missingId;
      }

      id = R.id.button_communicative_impediment;
      MenuItemButton buttonCommunicativeImpediment =
          (MenuItemButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunicativeImpediment == null) {
        break missingId;
      }

      id = R.id.button_name_settings;
      MenuItemButton buttonNameSettings =
          (MenuItemButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNameSettings == null) {
        break missingId;
      }

      id = R.id.button_phone_number_settings;
      MenuItemButton buttonPhoneNumberSettings =
          (MenuItemButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneNumberSettings == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding requires the layout's top-level view to
      // be one.
      return new ActivityPersonalDetailsSettingsBinding((LinearLayout) rootView,
          buttonChatLanguageSettings, buttonCommunicativeImpediment, buttonNameSettings,
          buttonPhoneNumberSettings, titleTextView, toolbar, underline);
    }
    // Example: with button_name_settings absent, the first two buttons are found and the third
    // lookup breaks with id set to R.id.button_name_settings. getResourceName then turns that id
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
