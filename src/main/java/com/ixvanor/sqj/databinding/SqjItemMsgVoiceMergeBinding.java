/*
 * Holds typed references to the root ConstraintLayout and twelve child views of the
 * sqj_item_msg_voice_merge layout. Both inflate overloads build the view tree from that resource
 * and pass its root to bind. bind looks up every child by id and calls the private constructor
 * only after all twelve are found, so an instance never holds a missing view. The fields are final
 * and set once, so they keep pointing at the same views for the life of the instance.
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

public final class SqjItemMsgVoiceMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * The view with this id must be a ConstraintLayout or a subclass, because bind assigns the
   * lookup result to that type and the assignment throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mDate;

  /**
   * A ConstraintLayout Group rather than a drawn view; setting its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group mDateLayout;

  /**
   * Looked up as a plain View, so any view type may carry this id; the same holds for mLineLeft
   * and mLineRight.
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
  public final TextView mTime;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final ImageView mVoiceImage;

  @NonNull
  public final TextView mVoiceLength;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments without checking
   * them.
   */
  private SqjItemMsgVoiceMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull ConstraintLayout mContentLayout,
      @NonNull TextView mDate, @NonNull Group mDateLayout, @NonNull View mLineBottom,
      @NonNull View mLineLeft, @NonNull View mLineRight, @NonNull TextView mNickname,
      @NonNull TextView mTime, @NonNull TextView mTip, @NonNull ImageView mVoiceImage,
      @NonNull TextView mVoiceLength) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
    this.mDate = mDate;
    this.mDateLayout = mDateLayout;
    this.mLineBottom = mLineBottom;
    this.mLineLeft = mLineLeft;
    this.mLineRight = mLineRight;
    this.mNickname = mNickname;
    this.mTime = mTime;
    this.mTip = mTip;
    this.mVoiceImage = mVoiceImage;
    this.mVoiceLength = mVoiceLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot() to a container itself;
   * with no parent, LayoutInflater does not build layout params from the root's layout_
   * attributes.
   */
  @NonNull
  public static SqjItemMsgVoiceMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgVoiceMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create matching layout params; attachToRoot stays false so
    // inflate returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.sqj_item_msg_voice_merge, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgVoiceMergeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, which decides which id is reported: with both mDate and mTip
      // absent, the break after mDate fires first and id still holds R.id.mDate.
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

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mVoiceImage;
      ImageView mVoiceImage = rootView.findViewById(id);
      if (mVoiceImage == null) {
        break missingId;
      }

      id = R.id.mVoiceLength;
      TextView mVoiceLength = rootView.findViewById(id);
      if (mVoiceLength == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast still throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new SqjItemMsgVoiceMergeBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mDate, mDateLayout, mLineBottom, mLineLeft, mLineRight, mNickname, mTime, mTip,
          mVoiceImage, mVoiceLength);
    }
    // id holds the last value assigned before the break, which is the missing one; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
