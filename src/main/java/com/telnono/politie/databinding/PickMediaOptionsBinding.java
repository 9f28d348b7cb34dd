/*
 * Binds a layout made of three ConstraintLayout option rows, their icons and labels, a close
 * ImageButton, a heading label, a bottom-sheet container and a plain background view. The inflate
 * overloads build the view tree and pass it to bind. bind looks up all thirteen children by id in
 * a fixed order. It either returns a binding that holds every one of them or throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, because bind casts it.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class PickMediaOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a button class, so callers attach click handling to the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout pickMediaCameraButton;

  @NonNull
  public final ImageView pickMediaCameraIcon;

  @NonNull
  public final TextView pickMediaCameraLabel;

  @NonNull
  public final ImageButton pickMediaCloseButton;

  @NonNull
  public final ConstraintLayout pickMediaGalleryButton;

  @NonNull
  public final ImageView pickMediaGalleryIcon;

  @NonNull
  public final TextView pickMediaGalleryLabel;

  @NonNull
  public final TextView pickMediaLabel;

  @NonNull
  public final ConstraintLayout pickMediaOptionsBottomSheet;

  /**
   * Typed as plain View, so only generic View operations such as visibility, alpha or listeners
   * are available without a cast.
   */
  @NonNull
  public final View pickMediaOptionsBottomSheetBackgroundFade;

  @NonNull
  public final ImageView pickMediaVideoIcon;

  @NonNull
  public final TextView pickMediaVideoLabel;

  /**
   * Looked up last in bind, so it is only reported missing when all twelve other views were found.
   */
  @NonNull
  public final ConstraintLayout pickVideoCameraButton;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private PickMediaOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pickMediaCameraButton, @NonNull ImageView pickMediaCameraIcon,
      @NonNull TextView pickMediaCameraLabel, @NonNull ImageButton pickMediaCloseButton,
      @NonNull ConstraintLayout pickMediaGalleryButton, @NonNull ImageView pickMediaGalleryIcon,
      @NonNull TextView pickMediaGalleryLabel, @NonNull TextView pickMediaLabel,
      @NonNull ConstraintLayout pickMediaOptionsBottomSheet,
      @NonNull View pickMediaOptionsBottomSheetBackgroundFade,
      @NonNull ImageView pickMediaVideoIcon, @NonNull TextView pickMediaVideoLabel,
      @NonNull ConstraintLayout pickVideoCameraButton) {
    this.rootView = rootView;
    this.pickMediaCameraButton = pickMediaCameraButton;
    this.pickMediaCameraIcon = pickMediaCameraIcon;
    this.pickMediaCameraLabel = pickMediaCameraLabel;
    this.pickMediaCloseButton = pickMediaCloseButton;
    this.pickMediaGalleryButton = pickMediaGalleryButton;
    this.pickMediaGalleryIcon = pickMediaGalleryIcon;
    this.pickMediaGalleryLabel = pickMediaGalleryLabel;
    this.pickMediaLabel = pickMediaLabel;
    this.pickMediaOptionsBottomSheet = pickMediaOptionsBottomSheet;
    this.pickMediaOptionsBottomSheetBackgroundFade = pickMediaOptionsBottomSheetBackgroundFade;
    this.pickMediaVideoIcon = pickMediaVideoIcon;
    this.pickMediaVideoLabel = pickMediaVideoLabel;
    this.pickVideoCameraButton = pickVideoCameraButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickMediaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the result has no parent layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickMediaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root view, which
    // bind casts to ConstraintLayout. The optional attach follows explicitly and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pick_media_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickMediaOptionsBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block acts as the single failure exit: any null lookup breaks out to the code
    // after the block. id was already set to the id being searched, so the thrown message
    // identifies exactly which view failed. For example, if the gallery icon is absent, the five
    // lookups before it succeed, id is pick_media_gallery_icon at the break, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.pick_media_camera_button;
      ConstraintLayout pickMediaCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaCameraButton == null) {
        break missingId;
      }

      id = R.id.pick_media_camera_icon;
      ImageView pickMediaCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaCameraIcon == null) {
        break missingId;
      }

      id = R.id.pick_media_camera_label;
      TextView pickMediaCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaCameraLabel == null) {
        break missingId;
      }

      id = R.id.pick_media_close_button;
      ImageButton pickMediaCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaCloseButton == null) {
        break missingId;
      }

      id = R.id.pick_media_gallery_button;
      ConstraintLayout pickMediaGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaGalleryButton == null) {
        break missingId;
      }

      id = R.id.pick_media_gallery_icon;
      ImageView pickMediaGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaGalleryIcon == null) {
        break missingId;
      }

      id = R.id.pick_media_gallery_label;
      TextView pickMediaGalleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaGalleryLabel == null) {
        break missingId;
      }

      id = R.id.pick_media_label;
      TextView pickMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaLabel == null) {
        break missingId;
      }

      id = R.id.pick_media_options_bottom_sheet;
      ConstraintLayout pickMediaOptionsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaOptionsBottomSheet == null) {
        break missingId;
      }

      id = R.id.pick_media_options_bottom_sheet_background_fade;
      View pickMediaOptionsBottomSheetBackgroundFade = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaOptionsBottomSheetBackgroundFade == null) {
        break missingId;
      }

      id = R.id.pick_media_video_icon;
      ImageView pickMediaVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaVideoIcon == null) {
        break missingId;
      }

      id = R.id.pick_media_video_label;
      TextView pickMediaVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickMediaVideoLabel == null) {
        break missingId;
      }

      id = R.id.pick_video_camera_button;
      ConstraintLayout pickVideoCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (pickVideoCameraButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PickMediaOptionsBinding((ConstraintLayout) rootView, pickMediaCameraButton,
          pickMediaCameraIcon, pickMediaCameraLabel, pickMediaCloseButton, pickMediaGalleryButton,
          pickMediaGalleryIcon, pickMediaGalleryLabel, pickMediaLabel, pickMediaOptionsBottomSheet,
          pickMediaOptionsBottomSheetBackgroundFade, pickMediaVideoIcon, pickMediaVideoLabel,
          pickVideoCameraButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
