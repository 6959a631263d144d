/*
 * Gives typed access to ten child views of the sqj_item_msg_task_recive layout, whose root is a
 * ConstraintLayout. Inflation goes through either inflate overload, and both hand the view to
 * bind. bind checks each required ID in turn and stops at the first missing one with an exception.
 * The binding stores the root and the children as final references for later reads.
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
 * 待办消息气泡视图（接收）
 */
public final class SqjItemMsgTaskReciveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final TextView mContent;

  /**
   * The layout must put a ChatView under this ID, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ChatView mContentLayout;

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
   * A ConstraintLayout Group. Its visibility is applied to the views it references.
   */
  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private SqjItemMsgTaskReciveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull TextView mContent, @NonNull ChatView mContentLayout,
      @NonNull ImageView mIcon, @NonNull View mItemClickView, @NonNull TextView mNickname,
      @NonNull ImageView mSelect, @NonNull TextView mTime, @NonNull TextView mTitle,
      @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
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
  public static SqjItemMsgTaskReciveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgTaskReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects. The parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.sqj_item_msg_task_recive, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, for example one handed to a list holder. It performs
   * lookups only.
   */
  @NonNull
  public static SqjItemMsgTaskReciveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.mAvater;
      // findViewById matches rootView itself or any descendant with this ID.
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

      // Checked last, so if it and an earlier view are both missing, only the earlier one is
      // reported.
      id = R.id.mWithdrawLayout;
      Group mWithdrawLayout = rootView.findViewById(id);
      if (mWithdrawLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new SqjItemMsgTaskReciveBinding((ConstraintLayout) rootView, mAvater, mContent,
          mContentLayout, mIcon, mItemClickView, mNickname, mSelect, mTime, mTitle,
          mWithdrawLayout);
    }
    // Builds the message from the resource name of the failing ID, e.g.
    // "com.ixvanor.sqj:id/mIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so no binding exists with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
