/*
 * Gives typed access to the twelve child views of the sqj_item_msg_task_merge layout, with a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the result to bind,
 * which can also be called directly on an existing view. bind resolves each ID in a fixed order
 * and either builds the binding or throws naming the first ID it could not find. After
 * construction the fields never change, so the binding stays tied to the one view tree it was
 * built from.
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
import com.ixvanor.sqj.widget.chatview.ChatView;
import com.shehuan.niv.NiceImageView;

/**
 * 合并转发 代办消息
 */
public final class SqjItemMsgTaskMergeBinding implements ViewBinding {
  /**
   * Private because getRoot is the public way to reach it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final TextView mDate;

  /**
   * A ConstraintLayout Group. Hiding or showing it applies to each view it lists, which lets
   * several views toggle together.
   */
  @NonNull
  public final Group mDateLayout;

  @NonNull
  public final ImageView mIcon;

  /**
   * Plain View fields: only presence under the ID is checked, so any view class satisfies them.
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
  public final TextView mTitle;

  /**
   * Reached only through bind, after all twelve lookups have succeeded.
   */
  private SqjItemMsgTaskMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull TextView mContent, @NonNull ChatView mContentLayout,
      @NonNull TextView mDate, @NonNull Group mDateLayout, @NonNull ImageView mIcon,
      @NonNull View mLineBottom, @NonNull View mLineLeft, @NonNull View mLineRight,
      @NonNull TextView mNickname, @NonNull TextView mTime, @NonNull TextView mTitle) {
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

  @NonNull
  public static SqjItemMsgTaskMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then carries no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgTaskMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that inflate returns the inflated root itself. With true it
    // would return the parent.
    View root = inflater.inflate(R.layout.sqj_item_msg_task_merge, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout and only performs lookups.
   */
  @NonNull
  public static SqjItemMsgTaskMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup the block exits early, skipping the constructor, and the remaining
    // checks are not run.
    missingId: {
      // Example: if mAvater and mContent exist but mContentLayout does not, the third check breaks
      // while id equals R.id.mContentLayout.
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
      // A ClassCastException here means the view under this ID is not a ChatView.
      ChatView mContentLayout = rootView.findViewById(id);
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

      // Casting rootView fails with a ClassCastException if the layout's top-level element is not
      // a ConstraintLayout.
      return new SqjItemMsgTaskMergeBinding((ConstraintLayout) rootView, mAvater, mContent,
          mContentLayout, mDate, mDateLayout, mIcon, mLineBottom, mLineLeft, mLineRight, mNickname,
          mTime, mTitle);
    }
    // Turns the failing ID into a resource name such as "com.ixvanor.sqj:id/mDate", so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than returned as null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
