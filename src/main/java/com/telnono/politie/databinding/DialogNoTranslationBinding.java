/*
 * Exposes typed references to five views of the dialog_no_translation layout: a barrier, a close
 * button, the title and description texts and a material switch. Static helpers produce the
 * binding either by inflating the layout or by attaching to an existing view. The plain bind and
 * inflate overloads add DataBindingUtil's default component and delegate to deprecated overloads,
 * which pass R.layout.dialog_no_translation to ViewDataBinding. The fields are filled once,
 * through the protected constructor that the concrete subclass calls.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.politie.R;

public abstract class DialogNoTranslationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView description;

  @NonNull
  public final SwitchMaterial switchTranslation;

  @NonNull
  public final TextView titleAttention;

  /**
   * The argument order matters, because a subclass passing views in a different order would bind
   * them to the wrong fields.
   */
  protected DialogNoTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton closeDialog, TextView description,
      SwitchMaterial switchTranslation, TextView titleAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.closeDialog = closeDialog;
    this.description = description;
    this.switchTranslation = switchTranslation;
    this.titleAttention = titleAttention;
  }

  public static DialogNoTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoTranslationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps this layout id to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (DialogNoTranslationBinding)bind(bindingComponent, view, R.layout.dialog_no_translation);
  }

  @NonNull
  public static DialogNoTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so inflateInternal decides whether the
    // inflated view is added to root.
    return (DialogNoTranslationBinding)inflateInternal(inflater, R.layout.dialog_no_translation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogNoTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the view comes back unattached, and the caller must place it in
    // a container.
    return (DialogNoTranslationBinding)inflateInternal(inflater, R.layout.dialog_no_translation, null, false, bindingComponent);
  }
}
