/*
 * Holds typed references to the views of the inactive_chat layout, among them a toolbar, two
 * guidelines, several text views and two buttons. It also holds two bindable variables: the button
 * text and whether the call button is shown. Static inflate and bind methods create a binding for
 * R.layout.inactive_chat or attach one to an existing view, and the overloads without a component
 * fall back to DataBindingUtil's default component. The setters are left to a concrete subclass,
 * which decides how the variables reach the views.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public abstract class InactiveChatBinding extends ViewDataBinding {
  @NonNull
  public final Button call112Button;

  @NonNull
  public final ImageButton closeInstructions;

  @NonNull
  public final TextView firstStep;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView infoChatStart;

  @NonNull
  public final TextView infoFirstCall;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoNavigateBack;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final TextView thirdStep;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setButtonText and returned as is by getButtonText; null until set.
   */
  @Bindable
  protected String mButtonText;

  /**
   * A boxed Boolean, so it can be null, and getShowCallButton then returns null too.
   */
  @Bindable
  protected Boolean mShowCallButton;

  /**
   * Stores the views located by the subclass; _localFieldCount is the number of observable objects
   * that subclass tracks.
   */
  protected InactiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button call112Button, ImageButton closeInstructions, TextView firstStep,
      Guideline guidelineLeft, Guideline guidelineRight, TextView infoChatStart,
      TextView infoFirstCall, ImageView infoImage, TextView infoNavigateBack, TextView infoTitle,
      TextView secondStep, TextView thirdStep, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call112Button = call112Button;
    this.closeInstructions = closeInstructions;
    this.firstStep = firstStep;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.infoChatStart = infoChatStart;
    this.infoFirstCall = infoFirstCall;
    this.infoImage = infoImage;
    this.infoNavigateBack = infoNavigateBack;
    this.infoTitle = infoTitle;
    this.secondStep = secondStep;
    this.thirdStep = thirdStep;
    this.toolbar = toolbar;
  }

  /**
   * Both setters are abstract, so the subclass decides how a new value changes the views.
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
  public static InactiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InactiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InactiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<InactiveChatBinding>inflateInternal(inflater, R.layout.inactive_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InactiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InactiveChatBinding>inflateInternal(inflater, R.layout.inactive_chat, null, false, component);
  }

  /**
   * For a view already inflated from inactive_chat, using the default component.
   */
  public static InactiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InactiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (InactiveChatBinding)bind(component, view, R.layout.inactive_chat);
  }
}
