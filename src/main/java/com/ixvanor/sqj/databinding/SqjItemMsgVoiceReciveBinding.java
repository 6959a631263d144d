/*
 * Holds typed references to the root ConstraintLayout and ten child views of the
 * sqj_item_msg_voice_recive layout. inflate builds the tree from that resource and hands its root
 * to bind. bind checks the ten ids in sequence and calls the private constructor only when all of
 * them resolve. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class SqjItemMsgVoiceReciveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * The view under this id must be a ChatView or a subclass, since bind assigns the lookup result
   * to that type.
   */
  @NonNull
  public final ChatView mContentLayout;

  /**
   * Looked up as a plain View, so any view type may carry this id.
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

  /**
   * A ConstraintLayout Group; setting its visibility changes all the views it references together.
   */
  @NonNull
  public final Group mWithdrawLayout;

  private SqjItemMsgVoiceReciveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull ChatView mContentLayout,
      @NonNull View mItemClickView, @NonNull TextView mNickname, @NonNull ImageView mSelect,
      @NonNull TextView mTime, @NonNull TextView mTip, @NonNull ImageView mVoiceImage,
      @NonNull TextView mVoiceLength, @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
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
   * Same as the three-argument form with a null parent and no attaching; the caller adds getRoot()
   * to a container itself.
   */
  @NonNull
  public static SqjItemMsgVoiceReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgVoiceReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.sqj_item_msg_voice_recive, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent must be given whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgVoiceReciveBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: if mSelect and mTime are both absent, the
      // break after mSelect fires first and the message names mSelect.
      id = R.id.mAvater;
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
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

      // Reached only after all ten lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new SqjItemMsgVoiceReciveBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mItemClickView, mNickname, mSelect, mTime, mTip, mVoiceImage, mVoiceLength,
          mWithdrawLayout);
    }
    // Resolves the id of the failed lookup to its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
