/*
 * Wraps the activity_onboarding layout and gives typed access to the onboarding ViewPager2, its
 * PageIndicatorView, the toolbar and its title, a background helper view and view9. The inflate
 * overloads create the view tree and call bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the six children one by one and stops at the first that is absent,
 * throwing a NullPointerException that carries that child's resource name. An instance therefore
 * exists only when all six were found.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.politie.R;
import com.rd.PageIndicatorView;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the binding places no widget type on this child; any view with this id
   * passes.
   */
  @NonNull
  public final View onboardingWelcomeBackgroundHelper;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view9;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View onboardingWelcomeBackgroundHelper,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull View view9, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.onboardingWelcomeBackgroundHelper = onboardingWelcomeBackgroundHelper;
    this.pageIndicatorView = pageIndicatorView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. The addView call below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a single jump to the error path after it,
    // and id records which lookup failed.
    missingId: {
      id = R.id.onboarding_welcome_background_helper;
      View onboardingWelcomeBackgroundHelper = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeBackgroundHelper == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView =
          (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView,
          onboardingWelcomeBackgroundHelper, pageIndicatorView, titleTextView, toolbar, view9,
          viewPager);
    }
    // Example: if view_pager alone is absent, the first five lookups succeed, the break leaves id
    // set to R.id.view_pager, and the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
