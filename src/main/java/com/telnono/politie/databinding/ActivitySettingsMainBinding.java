/*
 * Declares the typed handle for the settings layout: the permissions button, the instructions
 * button and the toolbar as public fields, and one bindable Boolean whose setter
 * ActivitySettingsMainBindingImpl supplies. The inflate overloads all end in inflateInternal with
 * R.layout.activity_settings_main, and those without a component pass DataBindingUtil's default
 * one. bind wraps a tree that is already inflated.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.MenuItemButton;

/**
 * Binding for activity_settings_main. The other menu buttons and the debug texts are looked up by
 * id; debugInfoVisibility shows or hides the debug block.
 */
public abstract class ActivitySettingsMainBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemButton buttonPermissions;

  @NonNull
  public final MenuItemButton instructionsMenuButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setDebugInfoVisibility is called; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mDebugInfoVisibility;

  protected ActivitySettingsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemButton buttonPermissions,
      MenuItemButton instructionsMenuButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPermissions = buttonPermissions;
    this.instructionsMenuButton = instructionsMenuButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation marks the value dirty and requests a rebind, so the debug block's
   * visibility changes at the next executeBindings pass.
   */
  public abstract void setDebugInfoVisibility(@Nullable Boolean debugInfoVisibility);

  @Nullable
  public Boolean getDebugInfoVisibility() {
    return mDebugInfoVisibility;
  }

  @NonNull
  public static ActivitySettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsMainBinding>inflateInternal(inflater, R.layout.activity_settings_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsMainBinding>inflateInternal(inflater, R.layout.activity_settings_main, null, false, component);
  }

  public static ActivitySettingsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already inflated from activity_settings_main instead of inflating again.
    return (ActivitySettingsMainBinding)bind(component, view, R.layout.activity_settings_main);
  }
}
