/*
 * Abstract data-binding holder for the sent_chat_message_binding layout. It exposes nine views (a
 * Barrier, four Space views, the message and time TextViews, an inner ConstraintLayout and a
 * Guideline) and one bindable variable, item, of type SentChatMessageBindingState. Subclasses
 * implement setItem to store the state and refresh the views. The static inflate and bind methods
 * create such a subclass through the data-binding library, using the default component when none
 * is passed.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.chat.SentChatMessageBindingState;

public abstract class SentChatMessageBindingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space chatMessageSpaceBottom;

  @NonNull
  public final Space chatMessageSpaceLeft;

  @NonNull
  public final Space chatMessageSpaceRight;

  @NonNull
  public final Space chatMessageSpaceTop;

  @NonNull
  public final TextView chatMessageTextView;

  @NonNull
  public final ConstraintLayout constraintlayoutParentSentMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView timeTextView;

  /**
   * Written by the subclass's setItem; null until setItem is first called.
   */
  @Bindable
  protected SentChatMessageBindingState mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass registers; the
   * views arrive already located by the subclass.
   */
  protected SentChatMessageBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Space chatMessageSpaceBottom,
      Space chatMessageSpaceLeft, Space chatMessageSpaceRight, Space chatMessageSpaceTop,
      TextView chatMessageTextView, ConstraintLayout constraintlayoutParentSentMessage,
      Guideline guideline, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chatMessageSpaceBottom = chatMessageSpaceBottom;
    this.chatMessageSpaceLeft = chatMessageSpaceLeft;
    this.chatMessageSpaceRight = chatMessageSpaceRight;
    this.chatMessageSpaceTop = chatMessageSpaceTop;
    this.chatMessageTextView = chatMessageTextView;
    this.constraintlayoutParentSentMessage = constraintlayoutParentSentMessage;
    this.guideline = guideline;
    this.timeTextView = timeTextView;
  }

  /**
   * Implementations store item in mItem and schedule a rebind so the views reflect its fields.
   */
  public abstract void setItem(@Nullable SentChatMessageBindingState item);

  @Nullable
  public SentChatMessageBindingState getItem() {
    return mItem;
  }

  @NonNull
  public static SentChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SentChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<SentChatMessageBindingBinding>inflateInternal(inflater, R.layout.sent_chat_message_binding, root, attachToRoot, component);
  }

  @NonNull
  public static SentChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SentChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SentChatMessageBindingBinding>inflateInternal(inflater, R.layout.sent_chat_message_binding, null, false, component);
  }

  public static SentChatMessageBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SentChatMessageBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SentChatMessageBindingBinding)bind(component, view, R.layout.sent_chat_message_binding);
  }
}
