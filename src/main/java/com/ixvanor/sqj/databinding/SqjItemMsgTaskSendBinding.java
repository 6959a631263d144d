/*
 * Gives typed access to thirteen child views of the sqj_item_msg_task_send layout, with a
 * ConstraintLayout root. Callers inflate the layout through an inflate overload or call bind on a
 * view they already have. Both paths reach bind, which looks up each ID in a fixed order, builds
 * the binding when all are present, and throws naming the first missing ID otherwise. The fields
 * are final, so each binding refers to a single view tree for its whole life.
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
 * 待办消息气泡视图（发送）
 */
public final class SqjItemMsgTaskSendBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view it references.
   */
  @NonNull
  public final Group mBlackLayout;

  @NonNull
  public final TextView mContent;

  /**
   * Must be a ChatView in the layout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final ImageView mError;

  @NonNull
  public final TextView mErrorText;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final View mItemClickView;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  /**
   * Another Group, so its visibility drives the views it lists rather than a view of its own.
   */
  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Private constructor: bind is the only caller, and it passes views that have all been found.
   */
  private SqjItemMsgTaskSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull Group mBlackLayout, @NonNull TextView mContent,
      @NonNull ChatView mContentLayout, @NonNull ImageView mError, @NonNull TextView mErrorText,
      @NonNull ImageView mIcon, @NonNull View mItemClickView, @NonNull TextView mNickname,
      @NonNull ImageView mSelect, @NonNull TextView mTime, @NonNull TextView mTitle,
      @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mBlackLayout = mBlackLayout;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mError = mError;
    this.mErrorText = mErrorText;
    this.mIcon = mIcon;
    this.mItemClickView = mItemClickView;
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

  @NonNull
  public static SqjItemMsgTaskSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgTaskSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the return value is the layout root, which bind
    // requires. The parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.sqj_item_msg_task_send, parent, false);
    // With true, parent must be non-null. Adding afterwards gives the same attachment while
    // keeping the item root as the return value.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view from this layout without inflating anything.
   */
  @NonNull
  public static SqjItemMsgTaskSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out here, leaving id set to that lookup's ID and skipping every
    // later check.
    missingId: {
      // Example: if every view through mError exists but mErrorText does not, the sixth check
      // breaks with id equal to R.id.mErrorText.
      id = R.id.mAvater;
      // findViewById searches rootView and its whole subtree, so nesting depth does not matter.
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mBlackLayout;
      Group mBlackLayout = rootView.findViewById(id);
      if (mBlackLayout == null) {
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

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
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

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new SqjItemMsgTaskSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout,
          mContent, mContentLayout, mError, mErrorText, mIcon, mItemClickView, mNickname, mSelect,
          mTime, mTitle, mWithdrawLayout);
    }
    // Resolves the failing ID to its full resource name, e.g. "com.ixvanor.sqj:id/mErrorText",
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
