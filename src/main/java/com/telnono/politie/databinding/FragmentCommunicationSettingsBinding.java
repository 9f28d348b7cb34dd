/*
 * Abstract binding for the communication settings layout whose only exposed view field is the save
 * button, alongside the bindable isOnboarding value. The concrete subclass implements
 * setIsOnboarding and maps that value to the button's visibility on its next binding pass. The
 * inflate overloads create the view tree with its binding through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing view. The short forms of each delegate with
 * DataBindingUtil's default component.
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

/**
 * Binding for fragment_communication_settings. The impediment button is looked up by id; the save
 * button is shown only during onboarding.
 */
public abstract class FragmentCommunicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  /**
   * Set only by the subclass setter, which also flags the binding dirty; a direct write would not
   * update the view.
   */
  @Bindable
  protected Boolean mIsOnboarding;

  protected FragmentCommunicationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the value and request a rebind rather than changing the view
   * immediately.
   */
  public abstract void setIsOnboarding(@Nullable Boolean isOnboarding);

  /**
   * Returns null until a value has been set.
   */
  @Nullable
  public Boolean getIsOnboarding() {
    return mIsOnboarding;
  }

  @NonNull
  public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether root becomes the
    // parent or only lends layout params.
    return ViewDataBinding.<FragmentCommunicationSettingsBinding>inflateInternal(inflater, R.layout.fragment_communication_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a parent.
    return ViewDataBinding.<FragmentCommunicationSettingsBinding>inflateInternal(inflater, R.layout.fragment_communication_settings, null, false, component);
  }

  public static FragmentCommunicationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_communication_settings.
    return (FragmentCommunicationSettingsBinding)bind(component, view, R.layout.fragment_communication_settings);
  }
}
