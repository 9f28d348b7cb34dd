/*
 * Abstract binding for the chat settings layout that gives callers typed, final fields for the
 * chat language button, the translations button and the save button, plus one bindable Boolean.
 * The concrete subclass implements setIsOnboarding and turns the value into the save button's
 * visibility. The static inflate overloads build the view tree and its binding in one call through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists. The shorter
 * overloads of each only pass DataBindingUtil's default component on to the longer ones.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.EditableMenuItemButton;

/**
 * Binding for fragment_chat_settings: the chat language and translation buttons, and a save
 * button shown only during onboarding.
 */
public abstract class FragmentChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditableMenuItemButton chatLanguageButton;

  @NonNull
  public final EditableMenuItemButton googleTranslations;

  @NonNull
  public final Button saveButton;

  /**
   * Written only through the subclass setter, which also marks the binding dirty and schedules a
   * rebind; assigning the field directly would leave the view unchanged until something else
   * triggers a rebind.
   */
  @Bindable
  protected Boolean mIsOnboarding;

  protected FragmentChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditableMenuItemButton chatLanguageButton,
      EditableMenuItemButton googleTranslations,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLanguageButton = chatLanguageButton;
    this.googleTranslations = googleTranslations;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the value and request a rebind, so the visibility changes on the next
   * binding pass, not inside this call.
   */
  public abstract void setIsOnboarding(@Nullable Boolean isOnboarding);

  /**
   * Returns the last value set, which is null until setIsOnboarding has been called.
   */
  @Nullable
  public Boolean getIsOnboarding() {
    return mIsOnboarding;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // and must be added by the caller.
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, null, false, component);
  }

  public static FragmentChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat_settings.
    return (FragmentChatSettingsBinding)bind(component, view, R.layout.fragment_chat_settings);
  }
}
