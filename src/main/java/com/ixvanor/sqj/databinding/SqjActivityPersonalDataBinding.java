/*
 * Binds the personal-data screen's layout to typed references. inflate builds
 * R.layout.sqj_activity_personal_data and hands its root to bind, which looks up fourteen child
 * views by ID and passes them, with the root, to the private constructor. The resulting object
 * holds only those references, each final and set once, so a caller reads them straight off the
 * fields after creating it. Either a complete binding comes back or bind throws, naming the first
 * required view it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityPersonalDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final LinearLayout llSettingHeader;

  @NonNull
  public final SettingBar sbPersonalAdress;

  @NonNull
  public final SettingBar sbPersonalBirthday;

  @NonNull
  public final SettingBar sbPersonalMianmao;

  @NonNull
  public final SettingBar sbPersonalMinzu;

  @NonNull
  public final SettingBar sbPersonalName;

  /**
   * Looked up as a plain TextView, unlike its SettingBar neighbours, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView sbPersonalNikeName;

  @NonNull
  public final SettingBar sbPersonalPhone;

  @NonNull
  public final SettingBar sbPersonalRealName;

  @NonNull
  public final SettingBar sbPersonalSex;

  @NonNull
  public final SettingBar sbPersonalWork;

  @NonNull
  public final TextView tvUserDate;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and is
   * simply stored.
   */
  private SqjActivityPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull AppCompatImageView icIcon, @NonNull LinearLayout llSettingHeader,
      @NonNull SettingBar sbPersonalAdress, @NonNull SettingBar sbPersonalBirthday,
      @NonNull SettingBar sbPersonalMianmao, @NonNull SettingBar sbPersonalMinzu,
      @NonNull SettingBar sbPersonalName, @NonNull TextView sbPersonalNikeName,
      @NonNull SettingBar sbPersonalPhone, @NonNull SettingBar sbPersonalRealName,
      @NonNull SettingBar sbPersonalSex, @NonNull SettingBar sbPersonalWork,
      @NonNull TextView tvUserDate) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.icIcon = icIcon;
    this.llSettingHeader = llSettingHeader;
    this.sbPersonalAdress = sbPersonalAdress;
    this.sbPersonalBirthday = sbPersonalBirthday;
    this.sbPersonalMianmao = sbPersonalMianmao;
    this.sbPersonalMinzu = sbPersonalMinzu;
    this.sbPersonalName = sbPersonalName;
    this.sbPersonalNikeName = sbPersonalNikeName;
    this.sbPersonalPhone = sbPersonalPhone;
    this.sbPersonalRealName = sbPersonalRealName;
    this.sbPersonalSex = sbPersonalSex;
    this.sbPersonalWork = sbPersonalWork;
    this.tvUserDate = tvUserDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets LayoutParams built for it; with
    // false here, inflate returns the layout's own root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.sqj_activity_personal_data, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id before searching, then breaks out on null; lookups run in field order, so
    // if both sb_personal_minzu and tv_user_date were missing, id ends as R.id.sb_personal_minzu
    // and only that one is reported.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      AppCompatImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.ll_setting_header;
      LinearLayout llSettingHeader = rootView.findViewById(id);
      if (llSettingHeader == null) {
        break missingId;
      }

      id = R.id.sb_personal_adress;
      SettingBar sbPersonalAdress = rootView.findViewById(id);
      if (sbPersonalAdress == null) {
        break missingId;
      }

      id = R.id.sb_personal_birthday;
      SettingBar sbPersonalBirthday = rootView.findViewById(id);
      if (sbPersonalBirthday == null) {
        break missingId;
      }

      id = R.id.sb_personal_mianmao;
      SettingBar sbPersonalMianmao = rootView.findViewById(id);
      if (sbPersonalMianmao == null) {
        break missingId;
      }

      id = R.id.sb_personal_minzu;
      SettingBar sbPersonalMinzu = rootView.findViewById(id);
      if (sbPersonalMinzu == null) {
        break missingId;
      }

      id = R.id.sb_personal_name;
      SettingBar sbPersonalName = rootView.findViewById(id);
      if (sbPersonalName == null) {
        break missingId;
      }

      id = R.id.sb_personal_nike_name;
      TextView sbPersonalNikeName = rootView.findViewById(id);
      if (sbPersonalNikeName == null) {
        break missingId;
      }

      id = R.id.sb_personal_phone;
      SettingBar sbPersonalPhone = rootView.findViewById(id);
      if (sbPersonalPhone == null) {
        break missingId;
      }

      id = R.id.sb_personal_real_name;
      SettingBar sbPersonalRealName = rootView.findViewById(id);
      if (sbPersonalRealName == null) {
        break missingId;
      }

      id = R.id.sb_personal_sex;
      SettingBar sbPersonalSex = rootView.findViewById(id);
      if (sbPersonalSex == null) {
        break missingId;
      }

      id = R.id.sb_personal_work;
      SettingBar sbPersonalWork = rootView.findViewById(id);
      if (sbPersonalWork == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = rootView.findViewById(id);
      if (tvUserDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new SqjActivityPersonalDataBinding((LinearLayout) rootView, barTitle, icIcon,
          llSettingHeader, sbPersonalAdress, sbPersonalBirthday, sbPersonalMianmao, sbPersonalMinzu,
          sbPersonalName, sbPersonalNikeName, sbPersonalPhone, sbPersonalRealName, sbPersonalSex,
          sbPersonalWork, tvUserDate);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
