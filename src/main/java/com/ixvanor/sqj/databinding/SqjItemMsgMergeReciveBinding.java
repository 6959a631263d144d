/*
 * Binds the sqj_item_msg_merge_recive layout to typed fields for its avatar, content, click, line,
 * selection, time, title and withdraw views. Both inflate overloads end in bind. bind searches the
 * root for ten required children, one at a time. If all exist, it wraps them with the root; the
 * first absent child instead produces a NullPointerException naming its resource.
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

public final class SqjItemMsgMergeReciveBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final TextView mContent;

  /**
   * Typed as ChatView, so the view with this ID must be that class, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final View mItemClickView;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Only bind calls this, passing views that have each been checked for null.
   */
  private SqjItemMsgMergeReciveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull TextView mContent, @NonNull ChatView mContentLayout,
      @NonNull View mItemClickView, @NonNull View mLine, @NonNull TextView mNickname,
      @NonNull ImageView mSelect, @NonNull TextView mTime, @NonNull TextView mTitle,
      @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mItemClickView = mItemClickView;
    this.mLine = mLine;
    this.mNickname = mNickname;
    this.mSelect = mSelect;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mWithdrawLayout = mWithdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static SqjItemMsgMergeReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent during inflation, while attachment is left to addView. A
   * true attachToParent with a null parent throws there.
   */
  @NonNull
  public static SqjItemMsgMergeReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_item_msg_merge_recive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgMergeReciveBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so after a break it identifies the missing view.
    int id;
    // Completing every lookup returns from inside this block; any break falls through to the error
    // code after it.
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
      ChatView mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mItemClickView;
      View mItemClickView = rootView.findViewById(id);
      if (mItemClickView == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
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

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWithdrawLayout;
      Group mWithdrawLayout = rootView.findViewById(id);
      if (mWithdrawLayout == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new SqjItemMsgMergeReciveBinding((ConstraintLayout) rootView, mAvater, mContent,
          mContentLayout, mItemClickView, mLine, mNickname, mSelect, mTime, mTitle,
          mWithdrawLayout);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
