/*
 * Binds the views of the sqj_item_msg_img_recive layout to typed final fields. Both inflate
 * overloads produce the view tree and pass its root to bind. bind resolves eight children by id
 * and constructs the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgImgReciveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a ConstraintLayout for bind's
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final NiceImageView mImageView;

  @NonNull
  public final View mItemClickView;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Private so that instances come only from bind, where each view has already been null-checked.
   */
  private SqjItemMsgImgReciveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull ConstraintLayout mContentLayout,
      @NonNull NiceImageView mImageView, @NonNull View mItemClickView, @NonNull TextView mNickname,
      @NonNull ImageView mSelect, @NonNull TextView mTime, @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
    this.mImageView = mImageView;
    this.mItemClickView = mItemClickView;
    this.mNickname = mNickname;
    this.mSelect = mSelect;
    this.mTime = mTime;
    this.mWithdrawLayout = mWithdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static SqjItemMsgImgReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgImgReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment is handled separately below.
    View root = inflater.inflate(R.layout.sqj_item_msg_img_recive, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgImgReciveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block jumps past the return to the error path, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.mAvater;
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mImageView;
      NiceImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mItemClickView;
      // Typed as plain View, so any widget with this id passes the cast; only its presence is
      // checked.
      View mItemClickView = rootView.findViewById(id);
      if (mItemClickView == null) {
        break missingId;
      }

      id = R.id.mNickname;
      TextView mNickname = rootView.findViewById(id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSelect;
      ImageView mSelect = rootView.findViewById(id);
      if (mSelect == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mWithdrawLayout;
      Group mWithdrawLayout = rootView.findViewById(id);
      if (mWithdrawLayout == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SqjItemMsgImgReciveBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mImageView, mItemClickView, mNickname, mSelect, mTime, mWithdrawLayout);
    }
    // Example: if every view up to mSelect is found but mTime is not, id is R.id.mTime and the
    // message carries a name like package:id/mTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
