/*
 * Declares the data-binding contract for a received chat message layout: thirteen view references,
 * one bindable ReceivedChatMessageBindingState item, and static factories that inflate or bind the
 * received_chat_message_item_binding layout. The class is abstract; the Impl subclass supplies
 * setItem and evaluates the binding expressions. The factories delegate to ViewDataBinding helpers
 * keyed by the layout id and cast the result to this type. Overloads without a binding component
 * fall back to DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.chat.ReceivedChatMessageBindingState;

public abstract class ReceivedChatMessageItemBindingBinding extends ViewDataBinding {
  /**
   * The barrier, guideline, spacers, background and container are exposed only as references; the
   * subclass pushes no values into them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View chatBubbleReceivedBackground;

  @NonNull
  public final Space chatBubbleReceivedBarrierSpacer;

  @NonNull
  public final Space chatBubbleReceivedTextPaddingSpacer;

  @NonNull
  public final View chatBubbleReceivedTranslationSeparator;

  @NonNull
  public final TextView chatMessageTextView;

  @NonNull
  public final TextView chatTranslatedMessageTextView;

  @NonNull
  public final ConstraintLayout constraintLayoutChatBubbleContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView sourceLanguageTagTextView;

  @NonNull
  public final TextView targetLanguageTagTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView warningTextView;

  /**
   * Backing field for the bindable item, written only by the subclass's setItem. It may be null,
   * in which case the bound texts become null and the translation views and warning are hidden.
   */
  @Bindable
  protected ReceivedChatMessageBindingState mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 1, used for the item.
   */
  protected ReceivedChatMessageItemBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View chatBubbleReceivedBackground,
      Space chatBubbleReceivedBarrierSpacer, Space chatBubbleReceivedTextPaddingSpacer,
      View chatBubbleReceivedTranslationSeparator, TextView chatMessageTextView,
      TextView chatTranslatedMessageTextView, ConstraintLayout constraintLayoutChatBubbleContainer,
      Guideline guideline, TextView sourceLanguageTagTextView, TextView targetLanguageTagTextView,
      TextView timeTextView, TextView warningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chatBubbleReceivedBackground = chatBubbleReceivedBackground;
    this.chatBubbleReceivedBarrierSpacer = chatBubbleReceivedBarrierSpacer;
    this.chatBubbleReceivedTextPaddingSpacer = chatBubbleReceivedTextPaddingSpacer;
    this.chatBubbleReceivedTranslationSeparator = chatBubbleReceivedTranslationSeparator;
    this.chatMessageTextView = chatMessageTextView;
    this.chatTranslatedMessageTextView = chatTranslatedMessageTextView;
    this.constraintLayoutChatBubbleContainer = constraintLayoutChatBubbleContainer;
    this.guideline = guideline;
    this.sourceLanguageTagTextView = sourceLanguageTagTextView;
    this.targetLanguageTagTextView = targetLanguageTagTextView;
    this.timeTextView = timeTextView;
    this.warningTextView = warningTextView;
  }

  /**
   * Left abstract so the subclass can register the item for change callbacks, mark it dirty and
   * schedule a rebind on each assignment.
   */
  public abstract void setItem(@Nullable ReceivedChatMessageBindingState item);

  @Nullable
  public ReceivedChatMessageBindingState getItem() {
    // Returns the value last passed to setItem, or null before any assignment.
    return mItem;
  }

  @NonNull
  public static ReceivedChatMessageItemBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceivedChatMessageItemBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivedChatMessageItemBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, which
    // is cast to this abstract type.
    return (ReceivedChatMessageItemBindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.received_chat_message_item_binding, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ReceivedChatMessageItemBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ReceivedChatMessageItemBindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.received_chat_message_item_binding, null, false, bindingComponent);
  }

  public static ReceivedChatMessageItemBindingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceivedChatMessageItemBindingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves a binding for an already inflated view tree instead of inflating; view must be the
    // root of a received_chat_message_item_binding layout.
    return (ReceivedChatMessageItemBindingBinding)bind(bindingComponent, view, R.layout.received_chat_message_item_binding);
  }
}
