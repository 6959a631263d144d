/*
 * Binds the sqj_item_msg_file_recive layout. Twelve children of its ConstraintLayout root are
 * found by id and kept in public final fields, among them a ChatView under mContentLayout, an
 * ImageView under mSelect, a View under mItemClickView and a Group under mWithdrawLayout. inflate
 * inflates the layout and forwards its root to bind, and bind may also be called on a root
 * inflated elsewhere. bind throws NullPointerException with the name of the first id it cannot
 * find, and otherwise builds the instance through the private constructor.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class SqjItemMsgFileReciveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * The view under mContentLayout in this layout must be a ChatView; any other type makes the
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ChatView mContentLayout;

  @NonNull
  public final ImageView mFileImage;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final TextView mFileSize;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Plain View, so the lookup accepts any widget type under mItemClickView.
   */
  @NonNull
  public final View mItemClickView;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mProgress;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mTime;

  /**
   * A ConstraintLayout Group. Its visibility is applied to each view it references, so those views
   * are shown or hidden together.
   */
  @NonNull
  public final Group mWithdrawLayout;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the order of the
   * lookups there.
   */
  private SqjItemMsgFileReciveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull ChatView mContentLayout,
      @NonNull ImageView mFileImage, @NonNull TextView mFileName, @NonNull TextView mFileSize,
      @NonNull FrameLayout mFrameLayout, @NonNull View mItemClickView, @NonNull TextView mNickname,
      @NonNull TextView mProgress, @NonNull ImageView mSelect, @NonNull TextView mTime,
      @NonNull Group mWithdrawLayout) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
    this.mFileImage = mFileImage;
    this.mFileName = mFileName;
    this.mFileSize = mFileSize;
    this.mFrameLayout = mFrameLayout;
    this.mItemClickView = mItemClickView;
    this.mNickname = mNickname;
    this.mProgress = mProgress;
    this.mSelect = mSelect;
    this.mTime = mTime;
    this.mWithdrawLayout = mWithdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMsgFileReciveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgFileReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done separately by addView. This
    // lets bind receive the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.sqj_item_msg_file_recive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgFileReciveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step records its id before the lookup. If both mFileName and mSelect are missing, the
    // break happens at mFileName, and only that id is reported.
    missingId: {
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

      id = R.id.mFileImage;
      ImageView mFileImage = rootView.findViewById(id);
      if (mFileImage == null) {
        break missingId;
      }

      id = R.id.mFileName;
      TextView mFileName = rootView.findViewById(id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mFileSize;
      TextView mFileSize = rootView.findViewById(id);
      if (mFileSize == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = rootView.findViewById(id);
      if (mFrameLayout == null) {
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

      id = R.id.mProgress;
      TextView mProgress = rootView.findViewById(id);
      if (mProgress == null) {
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

      id = R.id.mWithdrawLayout;
      Group mWithdrawLayout = rootView.findViewById(id);
      if (mWithdrawLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new SqjItemMsgFileReciveBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mFileImage, mFileName, mFileSize, mFrameLayout, mItemClickView, mNickname, mProgress,
          mSelect, mTime, mWithdrawLayout);
    }
    // Converts the recorded id into its package:id/entry name, such as package:id/mWithdrawLayout,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
