/*
 * Exposes the children of the sqj_fragment_my layout as typed final fields, for a screen built
 * from a header, an icon, five LinearLayout rows and several text views. Its root is a
 * LinearLayout. inflate creates the tree from R.layout.sqj_fragment_my and passes it to bind. bind
 * must find all eleven children before it builds the holder. If any child is absent, no instance
 * is made, and the exception names the first absent id in the order the lookups run. Code that
 * edits the layout must keep every listed id in it, or bind fails for the whole screen, not just
 * for the one row.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjFragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout sbUserAccountSecurity;

  @NonNull
  public final LinearLayout sbUserFeedback;

  @NonNull
  public final LinearLayout sbUserReport;

  @NonNull
  public final LinearLayout sbUserSetting;

  @NonNull
  public final LinearLayout sbUserSettingFamily;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnLogin;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserId;

  private SqjFragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icIcon, @NonNull ConstraintLayout llHeader,
      @NonNull LinearLayout sbUserAccountSecurity, @NonNull LinearLayout sbUserFeedback,
      @NonNull LinearLayout sbUserReport, @NonNull LinearLayout sbUserSetting,
      @NonNull LinearLayout sbUserSettingFamily, @NonNull TextView tvLogout, @NonNull TextView tvTitle,
      @NonNull TextView tvUnLogin, @NonNull TextView tvUserDate, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.llHeader = llHeader;
    this.sbUserAccountSecurity = sbUserAccountSecurity;
    this.sbUserFeedback = sbUserFeedback;
    this.sbUserReport = sbUserReport;
    this.sbUserSetting = sbUserSetting;
    this.sbUserSettingFamily = sbUserSettingFamily;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
    this.tvUnLogin = tvUnLogin;
    this.tvUserDate = tvUserDate;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params and
    // still returns the root view that bind needs. When attachToParent is true, the root is added
    // to parent at the end of its child list, and parent must not be null.
    View root = inflater.inflate(R.layout.sqj_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a guarded sequence. Each lookup writes its id into the shared
    // variable before searching, so a break carries the failing id out of the block. For example,
    // if tv_logout is missing, the seven lookups before it succeed, the eighth breaks, and the
    // message names tv_logout, not a later id such as tv_user_id.
    missingId: {
      id = R.id.ic_icon;
      AppCompatImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.sb_user_account_security;
      LinearLayout sbUserAccountSecurity = rootView.findViewById(id);
      if (sbUserAccountSecurity == null) {
        break missingId;
      }

      id = R.id.sb_user_feedback;
      LinearLayout sbUserFeedback = rootView.findViewById(id);
      if (sbUserFeedback == null) {
        break missingId;
      }

      id = R.id.sb_user_report;
      LinearLayout sbUserReport = rootView.findViewById(id);
      if (sbUserReport == null) {
        break missingId;
      }

      id = R.id.sb_user_setting;
      LinearLayout sbUserSetting = rootView.findViewById(id);
      if (sbUserSetting == null) {
        break missingId;
      }

      id = R.id.sb_user_setting_family;
      LinearLayout sbUserSettingFamily = rootView.findViewById(id);
      if (sbUserSettingFamily == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_login;
      TextView tvUnLogin = rootView.findViewById(id);
      if (tvUnLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = rootView.findViewById(id);
      if (tvUserDate == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned a view. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout root has a different type.
      return new SqjFragmentMyBinding((LinearLayout) rootView, icIcon, llHeader,
          sbUserAccountSecurity, sbUserFeedback, sbUserReport, sbUserSetting, sbUserSettingFamily,
          tvLogout, tvTitle, tvUnLogin, tvUserDate, tvUserId);
    }
    // The id is resolved to its resource name only on this failure path, so a successful bind
    // costs no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
