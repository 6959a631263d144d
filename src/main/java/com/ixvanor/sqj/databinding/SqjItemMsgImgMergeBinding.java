/*
 * Binds the views of the sqj_item_msg_img_merge layout to typed final fields. inflate builds the
 * tree and delegates to bind, which looks up ten children by id under the root and passes them to
 * the private constructor. A missing child ends bind with a NullPointerException naming the first
 * absent id, so no instance is ever built with a null field.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgImgMergeBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts it to ConstraintLayout, so the layout must use
   * that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final Group mDateLayout;

  @NonNull
  public final NiceImageView mImageView;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final View mLineLeft;

  @NonNull
  public final View mLineRight;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private SqjItemMsgImgMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull ConstraintLayout mContentLayout,
      @NonNull TextView mDate, @NonNull Group mDateLayout, @NonNull NiceImageView mImageView,
      @NonNull View mLineBottom, @NonNull View mLineLeft, @NonNull View mLineRight,
      @NonNull TextView mNickname, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
    this.mDate = mDate;
    this.mDateLayout = mDateLayout;
    this.mImageView = mImageView;
    this.mLineBottom = mLineBottom;
    this.mLineLeft = mLineLeft;
    this.mLineRight = mLineRight;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is inflated without container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static SqjItemMsgImgMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgImgMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets LayoutInflater size the root for that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.sqj_item_msg_img_merge, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgImgMergeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the id that was not found.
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
      // The lookup covers rootView and all its descendants; a view with this id but a different
      // type fails the cast on assignment with ClassCastException.
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDateLayout;
      Group mDateLayout = rootView.findViewById(id);
      if (mDateLayout == null) {
        break missingId;
      }

      id = R.id.mImageView;
      NiceImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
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

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // Runs only when all ten children were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new SqjItemMsgImgMergeBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mDate, mDateLayout, mImageView, mLineBottom, mLineLeft, mLineRight, mNickname, mTime);
    }
    // Example: with mAvater and mContentLayout present but mDate absent, id is R.id.mDate, and the
    // message ends in a name like package:id/mDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
