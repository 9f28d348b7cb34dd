/*
 * Abstract binding for the feedback layout, exposing twenty-five final view references that a
 * subclass supplies through the constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_feedback, filling
 * in DataBindingUtil's default component when the caller gives none. Callers use the returned
 * instance to reach the views directly instead of looking them up by id.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnono.politie.R;
import com.telnono.politie.ui.customview.ConnectivityStatusBanner;
import com.telnono.politie.ui.customview.EditableMenuItemButton;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final ConnectivityStatusBanner connectionStatusBanner;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final LottieAnimationView feedbackSendSuccessAnimation;

  @NonNull
  public final ConstraintLayout feedbackSendSuccessFrame;

  @NonNull
  public final TextView feedbackSendSuccessParagraph;

  @NonNull
  public final TextView feedbackSendSuccessTitle;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final EditableMenuItemButton feedbackType;

  @NonNull
  public final LinearLayoutCompat form;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageButton happy;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView incorrectEmailTextSubtitle;

  @NonNull
  public final TextView missingFeedbackTextSubtitle;

  @NonNull
  public final TextView missingFeedbackTypeSubtitle;

  @NonNull
  public final ImageButton neutral;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleFeedbackText;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final ImageButton unhappy;

  @NonNull
  public final ImageButton veryHappy;

  @NonNull
  public final ImageButton veryUnhappy;

  /**
   * Views arrive in the same alphabetical order as the fields. Many share a type (nine TextViews,
   * five ImageButtons, three Guidelines), so a subclass that swaps two arguments still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectivityStatusBanner connectionStatusBanner, EditText emailAddress,
      LottieAnimationView feedbackSendSuccessAnimation, ConstraintLayout feedbackSendSuccessFrame,
      TextView feedbackSendSuccessParagraph, TextView feedbackSendSuccessTitle,
      EditText feedbackText, EditableMenuItemButton feedbackType, LinearLayoutCompat form,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      ImageButton happy, TextView heading, TextView incorrectEmailTextSubtitle,
      TextView missingFeedbackTextSubtitle, TextView missingFeedbackTypeSubtitle,
      ImageButton neutral, Button sendButton, TextView titleEmail, TextView titleFeedbackText,
      TextView titleType, ImageButton unhappy, ImageButton veryHappy, ImageButton veryUnhappy) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentFeedbackBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStatusBanner = connectionStatusBanner;
    this.emailAddress = emailAddress;
    this.feedbackSendSuccessAnimation = feedbackSendSuccessAnimation;
    this.feedbackSendSuccessFrame = feedbackSendSuccessFrame;
    this.feedbackSendSuccessParagraph = feedbackSendSuccessParagraph;
    this.feedbackSendSuccessTitle = feedbackSendSuccessTitle;
    this.feedbackText = feedbackText;
    this.feedbackType = feedbackType;
    this.form = form;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.happy = happy;
    this.heading = heading;
    this.incorrectEmailTextSubtitle = incorrectEmailTextSubtitle;
    this.missingFeedbackTextSubtitle = missingFeedbackTextSubtitle;
    this.missingFeedbackTypeSubtitle = missingFeedbackTypeSubtitle;
    this.neutral = neutral;
    this.sendButton = sendButton;
    this.titleEmail = titleEmail;
    this.titleFeedbackText = titleFeedbackText;
    this.titleType = titleType;
    this.unhappy = unhappy;
    this.veryHappy = veryHappy;
    this.veryUnhappy = veryUnhappy;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload without a parent, so the view is inflated
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent so the layout root can get its layout params from it; attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, returning it cast to this type;
    // component may be null.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is not attached, and layout params
    // declared on the layout root are not applied.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout is not a
    // FragmentFeedbackBinding.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
