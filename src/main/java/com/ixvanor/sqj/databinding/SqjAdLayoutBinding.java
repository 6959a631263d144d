/*
 * Binds the ad layout under a ConstraintLayout root, exposing an ImageView, a close TextView and
 * splashRl. splashRl is the root itself rather than a looked-up child. inflate builds the tree and
 * bind fills the fields, throwing if a required child ID is absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final ConstraintLayout splashRl;

  @NonNull
  public final TextView tvClose;

  private SqjAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashIv,
      @NonNull ConstraintLayout splashRl, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.splashIv = splashIv;
    this.splashRl = splashRl;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent; the addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.sqj_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjAdLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing ID in place for the error message.
    int id;
    missingId: {
      id = R.id.splash_iv;
      ImageView splashIv = rootView.findViewById(id);
      if (splashIv == null) {
        break missingId;
      }

      // The root layout doubles as the splashRl view.
      ConstraintLayout splashRl = (ConstraintLayout) rootView;

      // splashRl needs no lookup, so the ID sequence resumes with tv_close, and a missing tv_close
      // is reported by its own ID.
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // splashRl and the root argument are the same object, so getRoot() and splashRl return one
      // view.
      return new SqjAdLayoutBinding((ConstraintLayout) rootView, splashIv, splashRl, tvClose);
    }
    // Example: if splash_iv is absent, id is still R.id.splash_iv and the message ends in
    // id/splash_iv; tv_close is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
