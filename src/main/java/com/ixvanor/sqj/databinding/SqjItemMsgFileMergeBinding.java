/*
 * Binds the sqj_item_msg_file_merge layout, whose ConstraintLayout root holds fourteen views
 * looked up by id. These are an avatar, an inner ConstraintLayout, nickname, time and date texts
 * with a Group, a file image, file name, size and progress texts, a frame, and three line views.
 * inflate creates the tree and passes the root to bind, which checks every id in sequence before
 * the private constructor stores the references. A missing id ends bind with a
 * NullPointerException naming it, so the public fields are never null.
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
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgFileMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * Found by the mContentLayout id anywhere in the tree, including the root itself, since
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mDate;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
   * every view the layout lists in its references.
   */
  @NonNull
  public final Group mDateLayout;

  @NonNull
  public final ImageView mFileImage;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final TextView mFileSize;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * The three line fields are plain View, so any widget type under those ids is accepted.
   */
  @NonNull
  public final View mLineBottom;

  @NonNull
  public final View mLineLeft;

  @NonNull
  public final View mLineRight;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mProgress;

  @NonNull
  public final TextView mTime;

  /**
   * Private, and its parameters follow the same order as the lookups in bind; a new view has to be
   * added in both places and as a field.
   */
  private SqjItemMsgFileMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull ConstraintLayout mContentLayout,
      @NonNull TextView mDate, @NonNull Group mDateLayout, @NonNull ImageView mFileImage,
      @NonNull TextView mFileName, @NonNull TextView mFileSize, @NonNull FrameLayout mFrameLayout,
      @NonNull View mLineBottom, @NonNull View mLineLeft, @NonNull View mLineRight,
      @NonNull TextView mNickname, @NonNull TextView mProgress, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
    this.mDate = mDate;
    this.mDateLayout = mDateLayout;
    this.mFileImage = mFileImage;
    this.mFileName = mFileName;
    this.mFileSize = mFileSize;
    this.mFrameLayout = mFrameLayout;
    this.mLineBottom = mLineBottom;
    this.mLineLeft = mLineLeft;
    this.mLineRight = mLineRight;
    this.mNickname = mNickname;
    this.mProgress = mProgress;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMsgFileMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgFileMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only supplies layout params for the
    // root, and addView below attaches only if asked.
    View root = inflater.inflate(R.layout.sqj_item_msg_file_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgFileMergeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run top to bottom. If mDate is missing, mAvater and mContentLayout have already been
    // found, and id holds R.id.mDate when the break leaves the block.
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

      id = R.id.mDate;
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDateLayout;
      Group mDateLayout = rootView.findViewById(id);
      if (mDateLayout == null) {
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

      id = R.id.mLineBottom;
      View mLineBottom = rootView.findViewById(id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mLineLeft;
      View mLineLeft = rootView.findViewById(id);
      if (mLineLeft == null) {
        break missingId;
      }

      id = R.id.mLineRight;
      View mLineRight = rootView.findViewById(id);
      if (mLineRight == null) {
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

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot. Any other root type throws
      // ClassCastException at this cast.
      return new SqjItemMsgFileMergeBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mDate, mDateLayout, mFileImage, mFileName, mFileSize, mFrameLayout, mLineBottom,
          mLineLeft, mLineRight, mNickname, mProgress, mTime);
    }
    // The message takes the form Missing required view with ID: package:id/mTime when mTime was
    // the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
