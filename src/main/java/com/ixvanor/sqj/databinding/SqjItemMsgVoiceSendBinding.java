/*
 * Holds typed references to the root ConstraintLayout and thirteen child views of the
 * sqj_item_msg_voice_send layout. Both inflate overloads build the tree from that resource and
 * pass its root to bind. bind finds each child by id in a fixed sequence and builds the instance
 * through the private constructor only once all thirteen are present. A missing id ends the
 * sequence with a NullPointerException that names it.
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

public final class SqjItemMsgVoiceSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references;
   * mWithdrawLayout works the same way.
   */
  @NonNull
  public final Group mBlackLayout;

  /**
   * Must be a ChatView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final ImageView mError;

  @NonNull
  public final TextView mErrorText;

  /**
   * Typed only as View, so the layout may put this id on any view type.
   */
  @NonNull
  public final View mItemClickView;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final ImageView mVoiceImage;

  @NonNull
  public final TextView mVoiceLength;

  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Private; bind is its only caller and passes the views in the order it looked them up.
   */
  private SqjItemMsgVoiceSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull Group mBlackLayout,
      @NonNull ChatView mContentLayout, @NonNull ImageView mError, @NonNull TextView mErrorText,
      @NonNull View mItemClickView, @NonNull TextView mNickname, @NonNull ImageView mSelect,
      @NonNull TextView mTime, @NonNull TextView mTip, @NonNull ImageView mVoiceImage,
      @NonNull TextView mVoiceLength, @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mBlackLayout = mBlackLayout;
    this.mContentLayout = mContentLayout;
    this.mError = mError;
    this.mErrorText = mErrorText;
    this.mItemClickView = mItemClickView;
    this.mNickname = mNickname;
    this.mSelect = mSelect;
    this.mTime = mTime;
    this.mTip = mTip;
    this.mVoiceImage = mVoiceImage;
    this.mVoiceLength = mVoiceLength;
    this.mWithdrawLayout = mWithdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from its
   * layout_ attributes and must be added to a container by the caller.
   */
  @NonNull
  public static SqjItemMsgVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind rather than the parent;
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.sqj_item_msg_voice_send, parent, false);
    // When this flag is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgVoiceSendBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // Checks run in sequence, so when several views are missing only the first is reported: with
      // mError and mErrorText both absent, id equals R.id.mError when the break fires.
      id = R.id.mAvater;
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mBlackLayout;
      Group mBlackLayout = rootView.findViewById(id);
      if (mBlackLayout == null) {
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

      id = R.id.mWithdrawLayout;
      Group mWithdrawLayout = rootView.findViewById(id);
      if (mWithdrawLayout == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SqjItemMsgVoiceSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout,
          mContentLayout, mError, mErrorText, mItemClickView, mNickname, mSelect, mTime, mTip,
          mVoiceImage, mVoiceLength, mWithdrawLayout);
    }
    // Converts the id left over from the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
