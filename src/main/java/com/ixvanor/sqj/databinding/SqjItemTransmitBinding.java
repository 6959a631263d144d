/*
 * Binds the single NiceImageView of the sqj_item_transmit layout, whose root is a LinearLayout.
 * The inflate overloads produce the root and pass it to bind. bind finds iv_user_photo_center
 * under it and throws, naming that id, when it is absent.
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
import com.shehuan.niv.NiceImageView;

public final class SqjItemTransmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the com.shehuan.niv library; bind requires the view with this id to be of that
   * class.
   */
  @NonNull
  public final NiceImageView ivUserPhotoCenter;

  private SqjItemTransmitBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivUserPhotoCenter) {
    this.rootView = rootView;
    this.ivUserPhotoCenter = ivUserPhotoCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_item_transmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemTransmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_user_photo_center;
      // findViewById also matches rootView itself, so a root carrying this id would be bound here
      // too.
      NiceImageView ivUserPhotoCenter = rootView.findViewById(id);
      if (ivUserPhotoCenter == null) {
        break missingId;
      }

      return new SqjItemTransmitBinding((LinearLayout) rootView, ivUserPhotoCenter);
    }
    // Only one lookup exists, so reaching this line always means iv_user_photo_center was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
