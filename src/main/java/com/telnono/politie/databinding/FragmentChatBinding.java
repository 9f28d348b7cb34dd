/*
 * Declares the typed view references and the bindable state for the fragment_chat layout. They
 * cover the media and send buttons, text input, message list, floating counter button,
 * connectivity banner, tick indicator views, several containers and a nested binding for the
 * inactive-chat section. A ChatBindingState is held in mState, which is written through the
 * abstract setState that a concrete subclass provides and read back through getState. The static
 * bind and inflate helpers follow the same route as the other data bindings: the plain overloads
 * add DataBindingUtil's default component, and the deprecated ones pass R.layout.fragment_chat to
 * ViewDataBinding, whose returned subclass fills the final fields through the protected
 * constructor.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.politie.R;
import com.telnono.politie.presentation.chat.ChatBindingState;
import com.telnono.politie.ui.chat.FloatingActionButtonCounter;
import com.telnono.politie.ui.customview.ConnectivityStatusBanner;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addMediaButton;

  @NonNull
  public final ConstraintLayout chatContentContainer;

  @NonNull
  public final LinearLayout chatInputContainer;

  @NonNull
  public final ConnectivityStatusBanner connectionStatusBanner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButtonCounter fab;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * iconTickSub, iconTickUnsub and separator.
   */
  @NonNull
  public final View iconTickError;

  @NonNull
  public final View iconTickSub;

  @NonNull
  public final View iconTickUnsub;

  /**
   * A separate binding object rather than a view; the views of the inactive-chat section are
   * reached through its own fields.
   */
  @NonNull
  public final InactiveChatBinding inactiveChatLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View separator;

  @NonNull
  public final EditText textInput;

  @Bindable
  protected ChatBindingState mState;

  /**
   * Every view is passed positionally, so the subclass must supply them in exactly this order, or
   * fields bind to the wrong views.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addMediaButton, ConstraintLayout chatContentContainer,
      LinearLayout chatInputContainer, ConnectivityStatusBanner connectionStatusBanner,
      ConstraintLayout constraintLayout, FloatingActionButtonCounter fab, View iconTickError,
      View iconTickSub, View iconTickUnsub, InactiveChatBinding inactiveChatLayout,
      RecyclerView messagesRecyclerView, ImageButton sendButton, View separator,
      EditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMediaButton = addMediaButton;
    this.chatContentContainer = chatContentContainer;
    this.chatInputContainer = chatInputContainer;
    this.connectionStatusBanner = connectionStatusBanner;
    this.constraintLayout = constraintLayout;
    this.fab = fab;
    this.iconTickError = iconTickError;
    this.iconTickSub = iconTickSub;
    this.iconTickUnsub = iconTickUnsub;
    this.inactiveChatLayout = inactiveChatLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.sendButton = sendButton;
    this.separator = separator;
    this.textInput = textInput;
  }

  /**
   * Storing the state and refreshing the views it drives are left to the concrete subclass; a null
   * state is allowed.
   */
  public abstract void setState(@Nullable ChatBindingState state);

  @Nullable
  public ChatBindingState getState() {
    return mState;
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires the library to map R.layout.fragment_chat to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to inflateInternal unchanged, so attachment is decided there.
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached view, because root is null and attachToRoot is false.
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, null, false, bindingComponent);
  }
}
