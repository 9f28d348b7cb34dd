/*
 * View-binding holder for the send_chat_media_item layout, giving direct access to an inner
 * ConstraintLayout, a Guideline, the media ImageView and the time TextView under the root
 * ConstraintLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up all four children once and fails fast if the layout lacks any of them.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class SendChatMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutParentSentMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView mediaItem;

  @NonNull
  public final TextView timeTextView;

  private SendChatMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutParentSentMessage, @NonNull Guideline guideline,
      @NonNull ImageView mediaItem, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.constraintlayoutParentSentMessage = constraintlayoutParentSentMessage;
    this.guideline = guideline;
    this.mediaItem = mediaItem;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendChatMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendChatMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout parameters here. Attaching happens in the
    // next step, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.send_chat_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendChatMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first null leaves the block with that
    // id. For example, a layout lacking the guideline reports the guideline's full resource name
    // even if media_item is also absent.
    missingId: {
      id = R.id.constraintlayout_parent_sent_message;
      ConstraintLayout constraintlayoutParentSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutParentSentMessage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.media_item;
      ImageView mediaItem = ViewBindings.findChildViewById(rootView, id);
      if (mediaItem == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new SendChatMediaItemBinding((ConstraintLayout) rootView,
          constraintlayoutParentSentMessage, guideline, mediaItem, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
