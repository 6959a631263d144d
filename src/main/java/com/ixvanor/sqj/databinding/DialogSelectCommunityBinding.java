/*
 * Binds dialog_select_community, whose root is a ConstraintLayout rather than a LinearLayout, with
 * four TextViews: tv_address, tv_community, tv_confirm and tv_road. inflate builds the tree and
 * optionally attaches it. bind then finds the four ids in that order, casts the root and builds
 * the binding. A missing id ends in a NullPointerException naming the first one absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class DialogSelectCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRoad;

  private DialogSelectCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCommunity, @NonNull TextView tvConfirm,
      @NonNull TextView tvRoad) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCommunity = tvCommunity;
    this.tvConfirm = tvConfirm;
    this.tvRoad = tvRoad;
  }

  /**
   * Declared as ConstraintLayout to match the cast in bind, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's root. The parent only supplies
    // LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_select_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = rootView.findViewById(id);
      if (tvRoad == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other ViewGroup, such as a
      // LinearLayout, even when all four TextViews were found.
      return new DialogSelectCommunityBinding((ConstraintLayout) rootView, tvAddress, tvCommunity,
          tvConfirm, tvRoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
