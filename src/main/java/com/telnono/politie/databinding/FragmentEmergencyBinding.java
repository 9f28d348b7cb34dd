/*
 * Abstract binding for the emergency screen that hands out typed, final references to its views.
 * These are three EmergencyServiceButton views, the 112 call button, a ConnectivityStatusBanner, a
 * PermissionErrorNotification, three Barrier views, two plain View fields, two ConstraintLayout
 * containers, a TextView and a nested LocationRadiusViewBinding. It has no setters and no binding
 * logic, so the screen's code drives every view through these fields. The inflate and bind
 * overloads follow the same pattern as the other bindings: short forms pass DataBindingUtil's
 * default component to the forms that take one.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.ConnectivityStatusBanner;
import com.telnono.politie.ui.customview.EmergencyServiceButton;
import com.telnono.politie.ui.customview.PermissionErrorNotification;

/**
 * Binding for fragment_emergency, the emergency screen. It declares no variables; the location
 * block is an included layout held as its own binding.
 */
public abstract class FragmentEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final EmergencyServiceButton ambulance;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierTopButtons;

  @NonNull
  public final EmergencyServiceButton brandweer;

  @NonNull
  public final Button call112Button;

  @NonNull
  public final ConnectivityStatusBanner connectionStatusBanner;

  @NonNull
  public final ConstraintLayout emergencyCallButtonsBlock;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Reached as a separate binding, so its latitude, longitude, accuracy text and pulsator are
   * fields of locationRadiusBlock, not of this class.
   */
  @NonNull
  public final LocationRadiusViewBinding locationRadiusBlock;

  @NonNull
  public final PermissionErrorNotification permissionErrorBlock;

  @NonNull
  public final EmergencyServiceButton politie;

  /**
   * Filled from its own constructor argument, apart from the _root view handed to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView2;

  /**
   * Each view arrives already found and cast by the subclass; this constructor only stores them in
   * order.
   */
  protected FragmentEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmergencyServiceButton ambulance,
      Barrier barrierBottom,
      Barrier barrierTop,
      Barrier barrierTopButtons,
      EmergencyServiceButton brandweer,
      Button call112Button,
      ConnectivityStatusBanner connectionStatusBanner,
      ConstraintLayout emergencyCallButtonsBlock,
      View line1,
      View line2,
      LocationRadiusViewBinding locationRadiusBlock,
      PermissionErrorNotification permissionErrorBlock,
      EmergencyServiceButton politie,
      ConstraintLayout root,
      TextView textView2) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ambulance = ambulance;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.barrierTopButtons = barrierTopButtons;
    this.brandweer = brandweer;
    this.call112Button = call112Button;
    this.connectionStatusBanner = connectionStatusBanner;
    this.emergencyCallButtonsBlock = emergencyCallButtonsBlock;
    this.line1 = line1;
    this.line2 = line2;
    this.locationRadiusBlock = locationRadiusBlock;
    this.permissionErrorBlock = permissionErrorBlock;
    this.politie = politie;
    this.root = root;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_emergency; attachToRoot chooses whether root becomes the
    // parent.
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, null, false, component);
  }

  public static FragmentEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_emergency.
    return (FragmentEmergencyBinding)bind(component, view, R.layout.fragment_emergency);
  }
}
