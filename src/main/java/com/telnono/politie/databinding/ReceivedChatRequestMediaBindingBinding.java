/*
 * Abstract data-binding holder for the received_chat_request_media_binding layout, exposing its
 * media icon ImageView and label TextView as final fields. The static inflate methods build that
 * layout through ViewDataBinding.inflateInternal, and the bind methods attach to a view that is
 * already inflated. Both return a concrete subclass created by the data-binding library, and the
 * overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public abstract class ReceivedChatRequestMediaBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatAddMediaIcon;

  @NonNull
  public final TextView chatReqMediaLabel;

  /**
   * Called only by subclasses. _localFieldCount is the number of observable objects the subclass
   * tracks, and the two views arrive already located in the inflated layout.
   */
  protected ReceivedChatRequestMediaBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chatAddMediaIcon, TextView chatReqMediaLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAddMediaIcon = chatAddMediaIcon;
    this.chatReqMediaLabel = chatReqMediaLabel;
  }

  @NonNull
  public static ReceivedChatRequestMediaBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivedChatRequestMediaBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; with
    // attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<ReceivedChatRequestMediaBindingBinding>inflateInternal(inflater, R.layout.received_chat_request_media_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ReceivedChatRequestMediaBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivedChatRequestMediaBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceivedChatRequestMediaBindingBinding>inflateInternal(inflater, R.layout.received_chat_request_media_binding, null, false, component);
  }

  public static ReceivedChatRequestMediaBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceivedChatRequestMediaBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReceivedChatRequestMediaBindingBinding)bind(component, view, R.layout.received_chat_request_media_binding);
  }
}
