/*
 * Abstract binding for the instructions layout, exposing nine final view references that a
 * subclass supplies through the constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_instructions,
 * filling in DataBindingUtil's default component when the caller gives none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public abstract class FragmentInstructionsBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeInstructions;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Button instructionsButton;

  @NonNull
  public final TextView instructionsDescription;

  @NonNull
  public final ImageView instructionsImage;

  @NonNull
  public final TextView instructionsTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order. Three parameters are Guidelines and two are
   * TextViews, so swapped arguments still compile but attach the wrong view to a field.
   */
  protected FragmentInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeInstructions, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Button instructionsButton, TextView instructionsDescription,
      ImageView instructionsImage, TextView instructionsTitle, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentInstructionsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeInstructions = closeInstructions;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.instructionsButton = instructionsButton;
    this.instructionsDescription = instructionsDescription;
    this.instructionsImage = instructionsImage;
    this.instructionsTitle = instructionsTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent so the layout root can take its layout params from it; attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, returning it cast to this type;
    // component may be null.
    return ViewDataBinding.<FragmentInstructionsBinding>inflateInternal(inflater, R.layout.fragment_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is not attached and layout params
    // declared on the layout root are not applied.
    return ViewDataBinding.<FragmentInstructionsBinding>inflateInternal(inflater, R.layout.fragment_instructions, null, false, component);
  }

  public static FragmentInstructionsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout is not a
    // FragmentInstructionsBinding.
    return (FragmentInstructionsBinding)bind(component, view, R.layout.fragment_instructions);
  }
}
