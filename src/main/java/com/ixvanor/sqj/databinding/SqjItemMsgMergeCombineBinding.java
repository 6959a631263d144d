/*
 * Binds the sqj_item_msg_merge_combine layout, exposing its avatar, text, date, line and content
 * views as final fields. inflate loads the layout, optionally attaches it, and delegates to bind.
 * bind resolves twelve required children in a fixed order. A missing child aborts with a
 * NullPointerException naming that ID. Unlike the chat item bindings, mContentLayout here is a
 * plain ConstraintLayout, and there is no click or selection view.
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

public final class SqjItemMsgMergeCombineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final TextView mContent;

  /**
   * Typed as ConstraintLayout, so a view with this ID of another class fails when assigned in
   * bind.
   */
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mDate;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group mDateLayout;

  @NonNull
  public final View mLine;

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
   * Private, so callers cannot build a binding with null views; bind supplies all twelve children
   * plus the root.
   */
  private SqjItemMsgMergeCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull TextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull TextView mDate, @NonNull Group mDateLayout,
      @NonNull View mLine, @NonNull View mLineBottom, @NonNull View mLineLeft,
      @NonNull View mLineRight, @NonNull TextView mNickname, @NonNull TextView mTime,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mDate = mDate;
    this.mDateLayout = mDateLayout;
    this.mLine = mLine;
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
   * Inflates without a parent and returns an unattached root.
   */
  @NonNull
  public static SqjItemMsgMergeCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attachment happens at most once, through addView
   * when attachToParent is true; that path requires a non-null parent.
   */
  @NonNull
  public static SqjItemMsgMergeCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_item_msg_merge_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgMergeCombineBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being resolved, so the error path can name it.
    int id;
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
      // findViewById is generic, so a view that is found but is not a ConstraintLayout throws
      // ClassCastException here instead of taking the missing-view path.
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

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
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

      // The cast requires the root itself to be a ConstraintLayout.
      return new SqjItemMsgMergeCombineBinding((ConstraintLayout) rootView, mAvater, mContent,
          mContentLayout, mDate, mDateLayout, mLine, mLineBottom, mLineLeft, mLineRight, mNickname,
          mTime, mTitle);
    }
    // Reached only by a break; the resource name of the failed ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
