/*
 * Holds the cell_face layout's single image view alongside its FrameLayout root, created either by
 * inflating the resource or by binding an existing view.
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

public final class CellFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imFace;

  private CellFaceBinding(@NonNull FrameLayout rootView, @NonNull ImageView imFace) {
    this.rootView = rootView;
    this.imFace = imFace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. The view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This binding has only one required child, so a null result here is the only way bind
      // reaches the exception below.
      id = R.id.im_face;
      ImageView imFace = rootView.findViewById(id);
      if (imFace == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of another type fails with ClassCastException even
      // when im_face is present.
      return new CellFaceBinding((FrameLayout) rootView, imFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
