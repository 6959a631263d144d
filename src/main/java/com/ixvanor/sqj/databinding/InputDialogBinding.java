/*
 * Wraps the input_dialog layout, whose root is itself a RegexEditText. bind casts that single view
 * and stores it in both rootView and tvInputMessage, so the two fields refer to the same object.
 * inflate reaches bind after creating the view.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.RegexEditText;
import com.ixvanor.sqj.R;

import java.util.Objects;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final RegexEditText rootView;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final RegexEditText tvInputMessage;

  private InputDialogBinding(@NonNull RegexEditText rootView, @NonNull RegexEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Null throws NullPointerException with the message rootView; a root that is not a
    // RegexEditText fails the next cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    RegexEditText tvInputMessage = (RegexEditText) rootView;
    return new InputDialogBinding(tvInputMessage, tvInputMessage);
  }
}
