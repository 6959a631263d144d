/*
 * Gives typed access to the views of the sqj_item_msg_merge_send layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through an inflate method or pass an already
 * inflated view to bind. Both routes end in bind, which looks up thirteen child views by ID and
 * throws if any of them is absent. The resulting object keeps the root and every child as final
 * fields, so later code reads them without repeating the lookups.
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
 * 合并转发消息
 */
public final class SqjItemMsgMergeSendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the concrete ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * A ConstraintLayout Group: setting its visibility changes the views it references, not just the
   * Group itself.
   */
  @NonNull
  public final Group mBlackLayout;

  @NonNull
  public final TextView mContent;

  /**
   * Typed as ChatView, so the layout must declare that class under this ID, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final ImageView mError;

  @NonNull
  public final TextView mErrorText;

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

  /**
   * Also a Group, so visibility set here acts on the views it references.
   */
  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SqjItemMsgMergeSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull Group mBlackLayout, @NonNull TextView mContent,
      @NonNull ChatView mContentLayout, @NonNull ImageView mError, @NonNull TextView mErrorText,
      @NonNull View mItemClickView, @NonNull View mLine, @NonNull TextView mNickname,
      @NonNull ImageView mSelect, @NonNull TextView mTime, @NonNull TextView mTitle,
      @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mBlackLayout = mBlackLayout;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mError = mError;
    this.mErrorText = mErrorText;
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
   * With no parent, the layout_ attributes on the XML root are not turned into LayoutParams. Use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static SqjItemMsgMergeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgMergeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root,
    // which bind needs. The parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.sqj_item_msg_merge_send, parent, false);
    // Passing true requires a non-null parent. The view is added after inflation, so the return
    // value stays the item root rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated from this layout and inflates nothing itself.
   */
  @NonNull
  public static SqjItemMsgMergeSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first ID not found, in the order below.
    missingId: {
      id = R.id.mAvater;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found.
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

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new SqjItemMsgMergeSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout,
          mContent, mContentLayout, mError, mErrorText, mItemClickView, mLine, mNickname, mSelect,
          mTime, mTitle, mWithdrawLayout);
    }
    // Converts the numeric ID to a readable name for the message. A layout without mError reports
    // "com.ixvanor.sqj:id/mError".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so no caller can receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
