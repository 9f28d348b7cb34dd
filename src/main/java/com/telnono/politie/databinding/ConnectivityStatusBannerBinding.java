/*
 * Binds the connectivity status banner: a `LinearLayout` root holding a progress spinner and a
 * `TextSwitcher` for the status text. `bind` finds both children by id and throws
 * `NullPointerException` with the resource name of whichever is missing. The root is exposed
 * twice: privately through `getRoot` and publicly as `container`.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.politie.R;

public final class ConnectivityStatusBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar connectionProgressSpinner;

  /**
   * `container` is the root `LinearLayout` itself, the same object that `getRoot` returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextSwitcher textViewConnectivityStatus;

  private ConnectivityStatusBannerBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressBar connectionProgressSpinner, @NonNull LinearLayout container,
      @NonNull TextSwitcher textViewConnectivityStatus) {
    this.rootLayout = rootLayout;
    this.connectionProgressSpinner = connectionProgressSpinner;
    this.container = container;
    this.textViewConnectivityStatus = textViewConnectivityStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConnectivityStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets `bind` receive the banner's own root, since
    // `inflate` would otherwise return the parent.
    View root = inflater.inflate(R.layout.connectivity_status_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectivityStatusBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with `id` naming the view that missed. The spinner
    // is checked before the text switcher.
    missingId: {
      id = R.id.connection_progress_spinner;
      ProgressBar connectionProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (connectionProgressSpinner == null) {
        break missingId;
      }

      // The root needs no lookup, so `id` is not updated here, and a failed cast throws
      // `ClassCastException` rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_view_connectivity_status;
      TextSwitcher textViewConnectivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectivityStatus == null) {
        break missingId;
      }

      return new ConnectivityStatusBannerBinding((LinearLayout) rootView, connectionProgressSpinner,
          container, textViewConnectivityStatus);
    }
    // This is reached only when a lookup returned null. `getResourceName` turns the numeric id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
