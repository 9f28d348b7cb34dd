/*
 * Declares the data-binding holder for the chat-started message layout. It exposes four view
 * references and a bindable `StartChatMessageBindingState` item. `setItem` is abstract; the
 * concrete binding for this layout overrides it to store the item and push its values into the
 * views. All `inflate` and `bind` overloads go through `ViewDataBinding` with the
 * `chat_started_message_binding` layout id. The non-deprecated ones supply
 * `DataBindingUtil.getDefaultComponent()` as the binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.chat.StartChatMessageBindingState;

public abstract class ChatStartedMessageBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView introductionHeaderDescription;

  @NonNull
  public final ConstraintLayout introductionHeaderView;

  @NonNull
  public final ConstraintLayout policeIconContainer;

  @NonNull
  public final ImageView policeIconImageview;

  /**
   * Written by the subclass's `setItem`. It stays null until an item is set, so `getItem` may
   * return null.
   */
  @Bindable
  protected StartChatMessageBindingState mItem;

  /**
   * `_localFieldCount` is the number of observable slots the subclass uses. It is passed straight
   * to `ViewDataBinding`, which sizes its listener storage from it.
   */
  protected ChatStartedMessageBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introductionHeaderDescription, ConstraintLayout introductionHeaderView,
      ConstraintLayout policeIconContainer, ImageView policeIconImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionHeaderDescription = introductionHeaderDescription;
    this.introductionHeaderView = introductionHeaderView;
    this.policeIconContainer = policeIconContainer;
    this.policeIconImageview = policeIconImageview;
  }

  public abstract void setItem(@Nullable StartChatMessageBindingState item);

  @Nullable
  public StartChatMessageBindingState getItem() {
    return mItem;
  }

  @NonNull
  public static ChatStartedMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatStartedMessageBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatStartedMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, and the others delegate here
    // with the default one. `inflateInternal` chooses the concrete binding class from the layout
    // id.
    return ViewDataBinding.<ChatStartedMessageBindingBinding>inflateInternal(inflater, R.layout.chat_started_message_binding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatStartedMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatStartedMessageBindingBinding>inflateInternal(inflater, R.layout.chat_started_message_binding, root, attachToRoot, component);
  }

  public static ChatStartedMessageBindingBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatStartedMessageBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `ViewDataBinding.bind` looks up the binding for this layout id. The cast assumes the view
    // was inflated from `chat_started_message_binding`.
    return (ChatStartedMessageBindingBinding)bind(component, view, R.layout.chat_started_message_binding);
  }
}
