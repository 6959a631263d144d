/*
 * Builds a view holder for the sqj_activity_account_security layout: a LinearLayout root, three
 * SettingBar rows and a TitleBar. The inflate overloads load the layout and hand its root to bind.
 * bind resolves each child by id in a fixed order and throws, naming the first one it cannot find.
 * The resulting object only holds the references.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The constructor is private and only bind calls it, so this is always the view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingCancelAccount;

  @NonNull
  public final SettingBar sbSettingPassword;

  @NonNull
  public final SettingBar sbSettingPhone;

  @NonNull
  public final TitleBar tbTitle;

  private SqjActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbSettingCancelAccount, @NonNull SettingBar sbSettingPassword,
      @NonNull SettingBar sbSettingPhone, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.sbSettingCancelAccount = sbSettingCancelAccount;
    this.sbSettingPassword = sbSettingPassword;
    this.sbSettingPhone = sbSettingPhone;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sb_setting_cancel_account;
      SettingBar sbSettingCancelAccount = (SettingBar) rootView.findViewById(id);
      if (sbSettingCancelAccount == null) {
        break missingId;
      }

      id = R.id.sb_setting_password;
      SettingBar sbSettingPassword = (SettingBar) rootView.findViewById(id);
      if (sbSettingPassword == null) {
        break missingId;
      }

      id = R.id.sb_setting_phone;
      SettingBar sbSettingPhone = (SettingBar) rootView.findViewById(id);
      if (sbSettingPhone == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = (TitleBar) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // The three SettingBar arguments share a type, so their order here must match the
      // constructor's. A swap still compiles and would silently put the wrong row in each field.
      return new SqjActivityAccountSecurityBinding((LinearLayout) rootView, sbSettingCancelAccount,
          sbSettingPassword, sbSettingPhone, tbTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
