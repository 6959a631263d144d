/*
 * Binds the splash layout, which exposes no child views, so the binding holds only the root and
 * checks nothing but its presence and type.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SqjActivitySplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, with the parent used only for layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.sqj_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivitySplashBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation; the cast below then
    // requires the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SqjActivitySplashBinding((RelativeLayout) rootView);
  }
}
