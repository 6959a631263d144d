/*
 * Binds the sqj_activity_friend_setting layout, a LinearLayout root, to fourteen typed fields: six
 * SettingBars, a SwitchButton, an ImageView, a NiceImageView, a nested LinearLayout and four
 * TextViews. inflate builds the tree and passes its root to bind. bind finds each ID in turn and
 * builds the binding only after all fourteen succeed. The SettingBar mBlacklist and the
 * SwitchButton mBlacklistButton are looked up separately, so each one must carry its own ID in the
 * layout. If any view is absent, construction fails with an exception that names the first missing
 * ID in lookup order.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.diskkiller.widget.view.SwitchButton;
import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjActivityFriendSettingBinding implements ViewBinding {
  /**
   * Top view handed out by getRoot; the constructor stores it as given and never changes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final LinearLayout llFriendNickname;

  @NonNull
  public final SettingBar mBlacklist;

  @NonNull
  public final SwitchButton mBlacklistButton;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final SettingBar sbAddress;

  @NonNull
  public final SettingBar sbChatHis;

  @NonNull
  public final SettingBar sbChatHisClear;

  @NonNull
  public final SettingBar sbChatNoTips;

  @NonNull
  public final SettingBar sbChatReport;

  @NonNull
  public final SettingBar sbChatSetTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFriendNickname;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this, and only after each argument was checked for null, so none of the public
   * fields can be null.
   */
  private SqjActivityFriendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRename, @NonNull LinearLayout llFriendNickname,
      @NonNull SettingBar mBlacklist, @NonNull SwitchButton mBlacklistButton,
      @NonNull NiceImageView nivAvater, @NonNull SettingBar sbAddress,
      @NonNull SettingBar sbChatHis, @NonNull SettingBar sbChatHisClear,
      @NonNull SettingBar sbChatNoTips, @NonNull SettingBar sbChatReport,
      @NonNull SettingBar sbChatSetTop, @NonNull TextView tvAddress,
      @NonNull TextView tvFriendNickname, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivRename = ivRename;
    this.llFriendNickname = llFriendNickname;
    this.mBlacklist = mBlacklist;
    this.mBlacklistButton = mBlacklistButton;
    this.nivAvater = nivAvater;
    this.sbAddress = sbAddress;
    this.sbChatHis = sbChatHis;
    this.sbChatHisClear = sbChatHisClear;
    this.sbChatNoTips = sbChatNoTips;
    this.sbChatReport = sbChatReport;
    this.sbChatSetTop = sbChatSetTop;
    this.tvAddress = tvAddress;
    this.tvFriendNickname = tvFriendNickname;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.sqj_activity_friend_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityFriendSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is what the error path reports after a break.
    int id;
    // Any break exits to the throw below, skipping the return, so a partial binding is never
    // built.
    missingId: {
      // Lookups run in this order, so when several views are missing the one reported is the
      // earliest in this sequence, here iv_rename first.
      id = R.id.iv_rename;
      ImageView ivRename = (ImageView) rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.ll_friend_nickname;
      LinearLayout llFriendNickname = (LinearLayout) rootView.findViewById(id);
      if (llFriendNickname == null) {
        break missingId;
      }

      id = R.id.mBlacklist;
      SettingBar mBlacklist = (SettingBar) rootView.findViewById(id);
      if (mBlacklist == null) {
        break missingId;
      }

      id = R.id.mBlacklistButton;
      // A view with this ID that is not a SwitchButton throws ClassCastException rather than being
      // reported as missing.
      SwitchButton mBlacklistButton = (SwitchButton) rootView.findViewById(id);
      if (mBlacklistButton == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = (NiceImageView) rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.sb_address;
      SettingBar sbAddress = (SettingBar) rootView.findViewById(id);
      if (sbAddress == null) {
        break missingId;
      }

      id = R.id.sb_chat_his;
      SettingBar sbChatHis = (SettingBar) rootView.findViewById(id);
      if (sbChatHis == null) {
        break missingId;
      }

      id = R.id.sb_chat_his_clear;
      SettingBar sbChatHisClear = (SettingBar) rootView.findViewById(id);
      if (sbChatHisClear == null) {
        break missingId;
      }

      id = R.id.sb_chat_no_tips;
      SettingBar sbChatNoTips = (SettingBar) rootView.findViewById(id);
      if (sbChatNoTips == null) {
        break missingId;
      }

      id = R.id.sb_chat_report;
      SettingBar sbChatReport = (SettingBar) rootView.findViewById(id);
      if (sbChatReport == null) {
        break missingId;
      }

      id = R.id.sb_chat_set_top;
      SettingBar sbChatSetTop = (SettingBar) rootView.findViewById(id);
      if (sbChatSetTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_friend_nickname;
      TextView tvFriendNickname = (TextView) rootView.findViewById(id);
      if (tvFriendNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the bound tree has a
      // different root type.
      return new SqjActivityFriendSettingBinding((LinearLayout) rootView, ivRename,
          llFriendNickname, mBlacklist, mBlacklistButton, nivAvater, sbAddress, sbChatHis,
          sbChatHisClear, sbChatNoTips, sbChatReport, sbChatSetTop, tvAddress, tvFriendNickname,
          tvNickname);
    }
    // Example: if the first eleven views are found but tv_address is absent, id is R.id.tv_address
    // and the message ends with a name of the form package:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
