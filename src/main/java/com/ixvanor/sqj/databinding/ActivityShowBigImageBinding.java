/*
 * Binds a layout whose ConstraintLayout root contains a PhotoView with id mPhotoView. Both inflate
 * overloads inflate the layout and pass it to bind, which finds that child and keeps it together
 * with the root.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixvanor.sqj.R;

public final class ActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView mPhotoView;

  private ActivityShowBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView mPhotoView) {
    this.rootView = rootView;
    this.mPhotoView = mPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root; when attachToParent is true, parent must
    // be non-null before addView.
    View root = inflater.inflate(R.layout.activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImageBinding bind(@NonNull View rootView) {

    int id;
    // A missing mPhotoView breaks out of this block to the code below, which throws instead of
    // returning.
    missingId: {
      id = R.id.mPhotoView;
      PhotoView mPhotoView = rootView.findViewById(id);
      if (mPhotoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new ActivityShowBigImageBinding((ConstraintLayout) rootView, mPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
