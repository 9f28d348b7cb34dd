/*
 * Gives typed access to the six child views of the toolbar_phonecall layout and to its
 * ConstraintLayout root. The children are two MenuTabButtons, three ImageButtons and a plain View.
 * inflate creates the tree and calls bind, which searches for the children in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. A successful bind
 * returns an immutable holder in which getRoot and the toolbarPhonecall field refer to the same
 * root view.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.MenuTabButton;

public final class ToolbarPhonecallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuTabButton chatTab;

  /**
   * Typed only as View, so callers that need a specific subtype must cast it themselves.
   */
  @NonNull
  public final View iconCallForAction;

  @NonNull
  public final ImageButton instructions;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final MenuTabButton spoedButton;

  /**
   * The same object as rootView, made public under the ID of the layout's root.
   */
  @NonNull
  public final ConstraintLayout toolbarPhonecall;

  @NonNull
  public final ImageButton translation;

  private ToolbarPhonecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuTabButton chatTab, @NonNull View iconCallForAction,
      @NonNull ImageButton instructions, @NonNull ImageButton settings,
      @NonNull MenuTabButton spoedButton, @NonNull ConstraintLayout toolbarPhonecall,
      @NonNull ImageButton translation) {
    this.rootView = rootView;
    this.chatTab = chatTab;
    this.iconCallForAction = iconCallForAction;
    this.instructions = instructions;
    this.settings = settings;
    this.spoedButton = spoedButton;
    this.toolbarPhonecall = toolbarPhonecall;
    this.translation = translation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPhonecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPhonecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added by hand only when attachToParent is true; a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_phonecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPhonecallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported. For example, if both settings and translation
    // are absent, the exception names settings because its check runs first.
    missingId: {
      id = R.id.chat_tab;
      MenuTabButton chatTab = ViewBindings.findChildViewById(rootView, id);
      if (chatTab == null) {
        break missingId;
      }

      id = R.id.icon_call_for_action;
      View iconCallForAction = ViewBindings.findChildViewById(rootView, id);
      if (iconCallForAction == null) {
        break missingId;
      }

      id = R.id.instructions;
      ImageButton instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.spoed_button;
      MenuTabButton spoedButton = ViewBindings.findChildViewById(rootView, id);
      if (spoedButton == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a search, so it can never trigger the
      // missing-view path and does not update id.
      ConstraintLayout toolbarPhonecall = (ConstraintLayout) rootView;

      id = R.id.translation;
      ImageButton translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      return new ToolbarPhonecallBinding((ConstraintLayout) rootView, chatTab, iconCallForAction,
          instructions, settings, spoedButton, toolbarPhonecall, translation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
