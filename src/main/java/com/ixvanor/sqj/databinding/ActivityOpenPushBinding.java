/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps nothing but that root. Both
 * inflate overloads inflate the layout and pass it to bind, which rejects a null view and casts
 * it.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class ActivityOpenPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOpenPushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_open_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPushBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOpenPushBinding((LinearLayout) rootView);
  }
}
