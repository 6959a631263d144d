/*
 * Binds the views of the sqj_item_msg_link_merge layout to typed final fields. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up twelve children by id
 * under that root and passes them to the private constructor. If a child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field.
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

public final class SqjItemMsgLinkMergeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a ConstraintLayout for bind's
   * cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final Group mDateLayout;

  @NonNull
  public final ImageView mIcon;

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

  @NonNull
  public final TextView mTitle;

  /**
   * Only bind calls this, after confirming every argument is a non-null view.
   */
  private SqjItemMsgLinkMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull TextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull TextView mDate, @NonNull Group mDateLayout,
      @NonNull ImageView mIcon, @NonNull View mLineBottom, @NonNull View mLineLeft,
      @NonNull View mLineRight, @NonNull TextView mNickname, @NonNull TextView mTime,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mDate = mDate;
    this.mDateLayout = mDateLayout;
    this.mIcon = mIcon;
    this.mLineBottom = mLineBottom;
    this.mLineLeft = mLineLeft;
    this.mLineRight = mLineRight;
    this.mNickname = mNickname;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and is not added to any view
   * group.
   */
  @NonNull
  public static SqjItemMsgLinkMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgLinkMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent while the root itself is returned for binding.
    View root = inflater.inflate(R.layout.sqj_item_msg_link_merge, parent, false);
    // With attachToParent true the parent has to be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgLinkMergeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out of this block to the error path, with id left as the id that could
    // not be found; later views are not checked.
    missingId: {
      id = R.id.mAvater;
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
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

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      // Declared as plain View, so any widget type with this id is accepted; only its presence
      // matters.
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

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // Runs only once all twelve lookups succeeded; a top-level view that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SqjItemMsgLinkMergeBinding((ConstraintLayout) rootView, mAvater, mContent,
          mContentLayout, mDate, mDateLayout, mIcon, mLineBottom, mLineLeft, mLineRight, mNickname,
          mTime, mTitle);
    }
    // Example: if every view through mTime is found but mTitle is missing, id is R.id.mTitle and
    // the message includes a name like package:id/mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
