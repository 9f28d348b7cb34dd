/*
 * Binds a layout whose root is itself a `TextInputEditText`. The root and the `editText` field are
 * therefore the same object, and no child lookup by id is needed.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telnono.politie.R;

import java.util.Objects;

public final class ClearableTextInputViewBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootEditText;

  @NonNull
  public final TextInputEditText editText;

  /**
   * `bind` passes the same view for both arguments.
   */
  private ClearableTextInputViewBinding(@NonNull TextInputEditText rootEditText,
      @NonNull TextInputEditText editText) {
    this.rootEditText = rootEditText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootEditText;
  }

  @NonNull
  public static ClearableTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearableTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added, so `bind` receives the edit text itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.clearable_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearableTextInputViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming `rootView`. A root that is not a
    // `TextInputEditText` fails at the cast with `ClassCastException`.
    Objects.requireNonNull(rootView, "rootView");

    TextInputEditText editText = (TextInputEditText) rootView;

    return new ClearableTextInputViewBinding((TextInputEditText) rootView, editText);
  }
}
