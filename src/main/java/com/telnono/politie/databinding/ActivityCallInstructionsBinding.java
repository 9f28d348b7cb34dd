/*
 * Declares the typed handle for the data-binding layout activity_call_instructions: the included
 * inactive-chat binding as a public field and two bindable variables, whose setters
 * ActivityCallInstructionsBindingImpl supplies. Every inflate overload ends in inflateInternal
 * with this layout id, and those without a component argument use DataBindingUtil's default
 * component. bind wraps a view tree that is already inflated.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

/**
 * Binding for activity_call_instructions: the inactive-chat instructions as an included binding.
 * Both variables are handed on to that binding.
 */
public abstract class ActivityCallInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final InactiveChatBinding inactiveChatLayout;

  /**
   * Last value passed to setButtonText, returned unchanged by the getter and null until set.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Boxed so it can stay null before any set; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mShowCallButton;

  protected ActivityCallInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InactiveChatBinding inactiveChatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inactiveChatLayout = inactiveChatLayout;
  }

  /**
   * The implementation stores the value and marks it dirty, so the views change only at the next
   * executeBindings pass.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShowCallButton(@Nullable Boolean showCallButton);

  @Nullable
  public Boolean getShowCallButton() {
    return mShowCallButton;
  }

  @NonNull
  public static ActivityCallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null and attachToRoot false the result is a detached tree, as the two-argument
    // overload below also produces.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallInstructionsBinding>inflateInternal(inflater, R.layout.activity_call_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallInstructionsBinding>inflateInternal(inflater, R.layout.activity_call_instructions, null, false, component);
  }

  public static ActivityCallInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads an existing activity_call_instructions tree rather than inflating a new one.
    return (ActivityCallInstructionsBinding)bind(component, view, R.layout.activity_call_instructions);
  }
}
