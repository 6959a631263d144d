/*
 * Binds the views of the sqj_item_msg_file_send layout to typed final fields, so callers reach
 * each child without looking it up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds fifteen children by id under that root and hands them, with the root,
 * to the private constructor. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so an instance exists only when every field refers to a real view.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.chatview.ChatView;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgFileSendBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot; bind's cast means it has to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final Group mBlackLayout;

  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final ImageView mError;

  @NonNull
  public final TextView mErrorText;

  @NonNull
  public final ImageView mFileImage;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final TextView mFileSize;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final View mItemClickView;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mProgress;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Private, so bind is the only way to create an instance; every argument has therefore passed
   * its null check before it is stored.
   */
  private SqjItemMsgFileSendBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView mAvater,
      @NonNull Group mBlackLayout, @NonNull ChatView mContentLayout, @NonNull ImageView mError,
      @NonNull TextView mErrorText, @NonNull ImageView mFileImage, @NonNull TextView mFileName,
      @NonNull TextView mFileSize, @NonNull FrameLayout mFrameLayout, @NonNull View mItemClickView,
      @NonNull TextView mNickname, @NonNull TextView mProgress, @NonNull ImageView mSelect,
      @NonNull TextView mTime, @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mBlackLayout = mBlackLayout;
    this.mContentLayout = mContentLayout;
    this.mError = mError;
    this.mErrorText = mErrorText;
    this.mFileImage = mFileImage;
    this.mFileName = mFileName;
    this.mFileSize = mFileSize;
    this.mFrameLayout = mFrameLayout;
    this.mItemClickView = mItemClickView;
    this.mNickname = mNickname;
    this.mProgress = mProgress;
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
   * Inflates with no parent, so the root gets no layout params from a container; suits a caller
   * that places the view itself.
   */
  @NonNull
  public static SqjItemMsgFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root;
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sqj_item_msg_file_send, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgFileSendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor and goes to the error path, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.mAvater;
      // findViewById searches rootView and its descendants, and its generic result is cast on
      // assignment, so a view with this id but another type throws ClassCastException instead of
      // reaching the null check.
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mBlackLayout;
      Group mBlackLayout = rootView.findViewById(id);
      if (mBlackLayout == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ChatView mContentLayout = rootView.findViewById(id);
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

      id = R.id.mFileImage;
      ImageView mFileImage = rootView.findViewById(id);
      if (mFileImage == null) {
        break missingId;
      }

      id = R.id.mFileName;
      TextView mFileName = rootView.findViewById(id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mFileSize;
      TextView mFileSize = rootView.findViewById(id);
      if (mFileSize == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = rootView.findViewById(id);
      if (mFrameLayout == null) {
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

      id = R.id.mProgress;
      TextView mProgress = rootView.findViewById(id);
      if (mProgress == null) {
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

      // Reached only after all fifteen lookups succeeded; the cast needs the layout's top-level
      // view to be a ConstraintLayout.
      return new SqjItemMsgFileSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout,
          mContentLayout, mError, mErrorText, mFileImage, mFileName, mFileSize, mFrameLayout,
          mItemClickView, mNickname, mProgress, mSelect, mTime, mWithdrawLayout);
    }
    // Example: if mAvater is found but mBlackLayout is not, id equals R.id.mBlackLayout here, and
    // getResourceName gives a name of the form package:id/mBlackLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
