/*
 * Binds the sqj_activity_group_setting layout, whose LinearLayout root holds a RecyclerView, a
 * RelativeLayout, ten SettingBar rows and two TextViews. inflate builds the tree from that
 * resource and forwards its root to bind. bind resolves all fourteen child ids one at a time and
 * calls the private constructor only after every lookup has succeeded, so no instance holds a null
 * view. The views are public final fields, set once in the constructor.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;

public final class SqjActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberGridview;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final SettingBar sbChatHisClear;

  @NonNull
  public final SettingBar sbChatNoTips;

  @NonNull
  public final SettingBar sbChatReport;

  @NonNull
  public final SettingBar sbChatSetTop;

  @NonNull
  public final SettingBar sbGroupFile;

  @NonNull
  public final SettingBar sbGroupHis;

  @NonNull
  public final SettingBar sbGroupMyNickname;

  @NonNull
  public final SettingBar sbGroupName;

  @NonNull
  public final SettingBar sbGroupNotice;

  @NonNull
  public final SettingBar sbGroupTransfer;

  @NonNull
  public final TextView tvLogoutGroup;

  @NonNull
  public final TextView txMore;

  /**
   * Private, so instances come only through bind; the argument order must match the call there,
   * because ten parameters share the SettingBar type and a swapped pair would still compile.
   */
  private SqjActivityGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberGridview, @NonNull RelativeLayout rlShowMore,
      @NonNull SettingBar sbChatHisClear, @NonNull SettingBar sbChatNoTips,
      @NonNull SettingBar sbChatReport, @NonNull SettingBar sbChatSetTop,
      @NonNull SettingBar sbGroupFile, @NonNull SettingBar sbGroupHis,
      @NonNull SettingBar sbGroupMyNickname, @NonNull SettingBar sbGroupName,
      @NonNull SettingBar sbGroupNotice, @NonNull SettingBar sbGroupTransfer,
      @NonNull TextView tvLogoutGroup, @NonNull TextView txMore) {
    this.rootView = rootView;
    this.memberGridview = memberGridview;
    this.rlShowMore = rlShowMore;
    this.sbChatHisClear = sbChatHisClear;
    this.sbChatNoTips = sbChatNoTips;
    this.sbChatReport = sbChatReport;
    this.sbChatSetTop = sbChatSetTop;
    this.sbGroupFile = sbGroupFile;
    this.sbGroupHis = sbGroupHis;
    this.sbGroupMyNickname = sbGroupMyNickname;
    this.sbGroupName = sbGroupName;
    this.sbGroupNotice = sbGroupNotice;
    this.sbGroupTransfer = sbGroupTransfer;
    this.tvLogoutGroup = tvLogoutGroup;
    this.txMore = txMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout parameters and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is forced to false; the
    // optional addView below attaches the root once and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps to the error path with id still set. Lookups follow field order, so
    // with both sb_group_name and tx_more absent, only sb_group_name is reported.
    missingId: {
      id = R.id.member_gridview;
      RecyclerView memberGridview = rootView.findViewById(id);
      if (memberGridview == null) {
        break missingId;
      }

      id = R.id.rl_show_more;
      RelativeLayout rlShowMore = rootView.findViewById(id);
      if (rlShowMore == null) {
        break missingId;
      }

      // findViewById takes its return type from the assignment, so a view with this id that is not
      // a SettingBar raises ClassCastException instead of the missing-view error.
      id = R.id.sb_chat_his_clear;
      SettingBar sbChatHisClear = rootView.findViewById(id);
      if (sbChatHisClear == null) {
        break missingId;
      }

      id = R.id.sb_chat_no_tips;
      SettingBar sbChatNoTips = rootView.findViewById(id);
      if (sbChatNoTips == null) {
        break missingId;
      }

      id = R.id.sb_chat_report;
      SettingBar sbChatReport = rootView.findViewById(id);
      if (sbChatReport == null) {
        break missingId;
      }

      id = R.id.sb_chat_set_top;
      SettingBar sbChatSetTop = rootView.findViewById(id);
      if (sbChatSetTop == null) {
        break missingId;
      }

      id = R.id.sb_group_file;
      SettingBar sbGroupFile = rootView.findViewById(id);
      if (sbGroupFile == null) {
        break missingId;
      }

      id = R.id.sb_group_his;
      SettingBar sbGroupHis = rootView.findViewById(id);
      if (sbGroupHis == null) {
        break missingId;
      }

      id = R.id.sb_group_my_nickname;
      SettingBar sbGroupMyNickname = rootView.findViewById(id);
      if (sbGroupMyNickname == null) {
        break missingId;
      }

      id = R.id.sb_group_name;
      SettingBar sbGroupName = rootView.findViewById(id);
      if (sbGroupName == null) {
        break missingId;
      }

      id = R.id.sb_group_notice;
      SettingBar sbGroupNotice = rootView.findViewById(id);
      if (sbGroupNotice == null) {
        break missingId;
      }

      id = R.id.sb_group_transfer;
      SettingBar sbGroupTransfer = rootView.findViewById(id);
      if (sbGroupTransfer == null) {
        break missingId;
      }

      id = R.id.tv_logout_group;
      TextView tvLogoutGroup = rootView.findViewById(id);
      if (tvLogoutGroup == null) {
        break missingId;
      }

      id = R.id.tx_more;
      TextView txMore = rootView.findViewById(id);
      if (txMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all fourteen views were found.
      return new SqjActivityGroupSettingBinding((LinearLayout) rootView, memberGridview, rlShowMore,
          sbChatHisClear, sbChatNoTips, sbChatReport, sbChatSetTop, sbGroupFile, sbGroupHis,
          sbGroupMyNickname, sbGroupName, sbGroupNotice, sbGroupTransfer, tvLogoutGroup, txMore);
    }
    // Reached only through a break, so id is the first id findViewById could not resolve;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
