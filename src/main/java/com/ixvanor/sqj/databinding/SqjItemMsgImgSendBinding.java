/*
 * Binds the views of the sqj_item_msg_img_send layout to typed final fields. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves eleven children by id
 * and hands them to the private constructor, so an instance exists only when every child is
 * present. A missing child makes bind throw a NullPointerException that names the first id it
 * could not find.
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

public final class SqjItemMsgImgSendBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final Group mBlackLayout;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final ImageView mError;

  @NonNull
  public final TextView mErrorText;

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
   * Private, so the only path to an instance is bind, which passes here only views it has
   * confirmed are non-null.
   */
  private SqjItemMsgImgSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull Group mBlackLayout,
      @NonNull ConstraintLayout mContentLayout, @NonNull ImageView mError,
      @NonNull TextView mErrorText, @NonNull NiceImageView mImageView,
      @NonNull View mItemClickView, @NonNull TextView mNickname, @NonNull ImageView mSelect,
      @NonNull TextView mTime, @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mBlackLayout = mBlackLayout;
    this.mContentLayout = mContentLayout;
    this.mError = mError;
    this.mErrorText = mErrorText;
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
   * Inflates with a null parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static SqjItemMsgImgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgImgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot is false so the returned view is
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.sqj_item_msg_img_send, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgImgSendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every null lookup breaks out of this block to the error path; id then still holds the
    // failing id, so only the first missing view is reported.
    missingId: {
      id = R.id.mAvater;
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mBlackLayout;
      // findViewById searches rootView's subtree; a view with this id of a type other than Group
      // throws ClassCastException on assignment instead of being reported as missing.
      Group mBlackLayout = rootView.findViewById(id);
      if (mBlackLayout == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mError;
      ImageView mError = rootView.findViewById(id);
      if (mError == null) {
        break missingId;
      }

      id = R.id.mErrorText;
      TextView mErrorText = rootView.findViewById(id);
      if (mErrorText == null) {
        break missingId;
      }

      id = R.id.mImageView;
      NiceImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mItemClickView;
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

      // Reached only after all eleven children were found; the root is cast to ConstraintLayout,
      // so another root type throws ClassCastException.
      return new SqjItemMsgImgSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout,
          mContentLayout, mError, mErrorText, mImageView, mItemClickView, mNickname, mSelect, mTime,
          mWithdrawLayout);
    }
    // Example: if mAvater, mBlackLayout and mContentLayout are found but mError is not, id is
    // R.id.mError and the message ends in a name like package:id/mError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
