/*
 * Wraps the phone-calls layout. inflate creates it detached and attaches it to the parent only on
 * request. bind then looks up the pager and the toolbar by id and wraps the toolbar in
 * ToolbarPhonecallBinding. It throws a NullPointerException naming the first id that is not found.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.ui.customview.NonSwipeableViewPager;

import com.telnono.politie.R;

/**
 * Binds R.layout.activity_phone_calls: the pager with the emergency and chat pages under the
 * included tab toolbar.
 */
public final class ActivityPhoneCallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonSwipeableViewPager phoneCallsViewPager;

  @NonNull
  public final ToolbarPhonecallBinding toolbarPhonecall;

  private ActivityPhoneCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonSwipeableViewPager phoneCallsViewPager,
      @NonNull ToolbarPhonecallBinding toolbarPhonecall) {
    this.rootView = rootView;
    this.phoneCallsViewPager = phoneCallsViewPager;
    this.toolbarPhonecall = toolbarPhonecall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done once below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_phone_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_calls_view_pager;
      // findChildViewById is generic, so the view is cast to NonSwipeableViewPager here, and a
      // view of another type throws ClassCastException.
      NonSwipeableViewPager phoneCallsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallsViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_phonecall;
      View toolbarPhonecall = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPhonecall == null) {
        break missingId;
      }
      // Only the toolbar's root view is checked here; its own children are looked up by
      // ToolbarPhonecallBinding.
      ToolbarPhonecallBinding binding_toolbarPhonecall = ToolbarPhonecallBinding.bind(toolbarPhonecall);

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPhoneCallsBinding((ConstraintLayout) rootView,
          phoneCallsViewPager,
          binding_toolbarPhonecall);
    }
    // Example: without the toolbar the message ends with com.telnono.politie:id/toolbar_phonecall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
