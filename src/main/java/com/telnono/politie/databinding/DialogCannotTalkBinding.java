/*
 * Holds typed references to the three views of the dialog_cannot_talk layout, and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated bind or inflate overload adds DataBindingUtil's default component and delegates
 * to a deprecated overload. That overload passes the layout id to ViewDataBinding's bind or
 * inflateInternal, and the subclass those calls return fills the fields through the protected
 * constructor.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public abstract class DialogCannotTalkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetCannotTalk;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * The fields are final, so the view references set here stay fixed for the life of the binding;
   * _localFieldCount is passed on unchanged to the superclass.
   */
  protected DialogCannotTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetCannotTalk, Button buttonNo, Button buttonYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCannotTalk = bottomSheetCannotTalk;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  public static DialogCannotTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCannotTalkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library resolves R.layout.dialog_cannot_talk to a subclass of
    // this type; any other mapping fails with ClassCastException.
    return (DialogCannotTalkBinding)bind(bindingComponent, view, R.layout.dialog_cannot_talk);
  }

  @NonNull
  public static DialogCannotTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCannotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCannotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are forwarded unchanged, so attaching, or not attaching, is decided by
    // inflateInternal.
    return (DialogCannotTalkBinding)inflateInternal(inflater, R.layout.dialog_cannot_talk, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCannotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the inflated view has no parent, and the caller has to add it to
    // a container.
    return (DialogCannotTalkBinding)inflateInternal(inflater, R.layout.dialog_cannot_talk, null, false, bindingComponent);
  }
}
