/*
 * Binds a layout whose root FrameLayout holds an ImageView with id iv_background. inflate builds
 * the view tree and hands it to bind, which looks up that child, fails at once if it is absent,
 * and otherwise stores the root, the image and the container.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout layContainer;

  private ActivityMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull FrameLayout layContainer) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.layContainer = layContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {

    int id;
    // Labelled block: a failed lookup breaks out to the error path, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      // layContainer is the root itself cast again, so it and getRoot return the same FrameLayout.
      FrameLayout layContainer = (FrameLayout) rootView;

      return new ActivityMessageBinding((FrameLayout) rootView, ivBackground, layContainer);
    }
    // Turns the id into its resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
