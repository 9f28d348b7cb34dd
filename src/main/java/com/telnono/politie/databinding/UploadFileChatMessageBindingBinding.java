/*
 * Declares the abstract data binding type for the upload_file_chat_message_binding layout. It has
 * twelve public view fields: ImageViews for the thumbnail and three buttons, two TextViews, a
 * Lottie animation view, a mask View, two ConstraintLayouts, a ProgressBar and a Guideline. The
 * static inflate and bind methods go through ViewDataBinding and DataBindingUtil, which return a
 * concrete instance typed as this class. The overloads without a component argument pass
 * DataBindingUtil's default component, so every call ends in one of the deprecated
 * component-taking forms.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnono.politie.R;

public abstract class UploadFileChatMessageBindingBinding extends ViewDataBinding {
  @NonNull
  public final View animationMask;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ConstraintLayout constraintlayoutParentSentMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressIndicator;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView warningTextView;

  /**
   * Subclasses pass in the views they have already located in the layout. _bindingComponent, _root
   * and _localFieldCount go unchanged to the ViewDataBinding base.
   */
  protected UploadFileChatMessageBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View animationMask, LottieAnimationView animationView,
      ImageView btnCancel, ImageView btnDelete, ImageView btnRetry,
      ConstraintLayout constraintlayoutParentSentMessage, Guideline guideline,
      ProgressBar progressBar, ConstraintLayout progressIndicator, ImageView thumbnailImageView,
      TextView timeTextView, TextView warningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationMask = animationMask;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnRetry = btnRetry;
    this.constraintlayoutParentSentMessage = constraintlayoutParentSentMessage;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.thumbnailImageView = thumbnailImageView;
    this.timeTextView = timeTextView;
    this.warningTextView = warningTextView;
  }

  @NonNull
  public static UploadFileChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument inflate with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadFileChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadFileChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout ID and binds it with the given component,
    // returning the result as this type.
    return ViewDataBinding.<UploadFileChatMessageBindingBinding>inflateInternal(inflater, R.layout.upload_file_chat_message_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UploadFileChatMessageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadFileChatMessageBindingBinding>inflateInternal(inflater, R.layout.upload_file_chat_message_binding, null, false, component);
  }

  /**
   * Takes an already inflated view whose layout must be upload_file_chat_message_binding, since
   * the inherited bind is called with that layout ID.
   */
  public static UploadFileChatMessageBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadFileChatMessageBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is downcast to this type.
    return (UploadFileChatMessageBindingBinding)bind(component, view, R.layout.upload_file_chat_message_binding);
  }
}
