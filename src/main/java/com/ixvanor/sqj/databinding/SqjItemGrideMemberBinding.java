/*
 * Binds the sqj_item_gride_member layout to a LinearLayout root and four child views: an image
 * view, a NiceImageView and two text views. Either inflate overload builds the tree and passes it
 * to bind. Bind finds each child by id in a fixed order and constructs the binding only when all
 * four are found. When a child is missing, bind throws a NullPointerException that names the first
 * absent resource.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemGrideMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeDelete;

  @NonNull
  public final NiceImageView ivUserPhotoCenter;

  @NonNull
  public final TextView tvIsOwner;

  @NonNull
  public final TextView tvTitle;

  private SqjItemGrideMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeDelete,
      @NonNull NiceImageView ivUserPhotoCenter, @NonNull TextView tvIsOwner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgeDelete = badgeDelete;
    this.ivUserPhotoCenter = ivUserPhotoCenter;
    this.tvIsOwner = tvIsOwner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemGrideMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemGrideMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the following
    // check attaches the root on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sqj_item_gride_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemGrideMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go badge_delete, iv_user_photo_center, tv_is_owner, tv_title; for example, if
    // tv_is_owner is missing, the first two lookups succeed and the message names
    // package:id/tv_is_owner, while tv_title is never looked up.
    missingId: {
      id = R.id.badge_delete;
      ImageView badgeDelete = rootView.findViewById(id);
      if (badgeDelete == null) {
        break missingId;
      }

      id = R.id.iv_user_photo_center;
      NiceImageView ivUserPhotoCenter = rootView.findViewById(id);
      if (ivUserPhotoCenter == null) {
        break missingId;
      }

      id = R.id.tv_is_owner;
      TextView tvIsOwner = rootView.findViewById(id);
      if (tvIsOwner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException even when every child is present.
      return new SqjItemGrideMemberBinding((LinearLayout) rootView, badgeDelete, ivUserPhotoCenter,
          tvIsOwner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
