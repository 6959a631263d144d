/*
 * Inflates or wraps the splash_activity layout and exposes its FrameLayout root and three child
 * views as final fields. Both inflate overloads end in bind. bind looks each child up once by id
 * and either builds the holder or throws.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.diskkiller.widget.view.SlantedTextView;
import com.ixvanor.sqj.R;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a layout with another root type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlantedTextView ivSplashDebug;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView ivSplashDebug, @NonNull AppCompatTextView ivSplashName,
      @NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashName = ivSplashName;
    this.lavSplashLottie = lavSplashLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that inflate returns the layout's own root rather than parent, and
    // bind needs that root. parent still shapes the root's layout params. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in the listed order, so only the first absent view is named. For example, with
    // both text views present and lav_splash_lottie absent, id still equals R.id.lav_splash_lottie
    // when the break fires.
    missingId: {
      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = (SlantedTextView) rootView.findViewById(id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = (AppCompatTextView) rootView.findViewById(id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.lav_splash_lottie;
      LottieAnimationView lavSplashLottie = (LottieAnimationView) rootView.findViewById(id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      return new SplashActivityBinding((FrameLayout) rootView, ivSplashDebug, ivSplashName,
          lavSplashLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
