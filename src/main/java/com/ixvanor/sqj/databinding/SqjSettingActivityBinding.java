/*
 * Wraps the sqj_setting_activity layout, whose linear-layout root holds an image view and six
 * SettingBar rows. Inflation and binding share one path: inflate creates the view tree and calls
 * bind, which resolves the seven children by ID in declaration order. If every lookup succeeds,
 * the binding holds the views for the screen to use. The first lookup that returns null aborts
 * with a NullPointerException naming that resource.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;

public final class SqjSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdateTip;

  /**
   * The field name mirrors its view ID mBlackList as written, unlike the sb_ prefixed rows.
   */
  @NonNull
  public final SettingBar mBlackList;

  @NonNull
  public final SettingBar sbSettingAbout;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingPrivacyPolicy;

  @NonNull
  public final SettingBar sbSettingUpdate;

  private SqjSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpdateTip, @NonNull SettingBar mBlackList,
      @NonNull SettingBar sbSettingAbout, @NonNull SettingBar sbSettingAgreement,
      @NonNull SettingBar sbSettingCache, @NonNull SettingBar sbSettingPrivacyPolicy,
      @NonNull SettingBar sbSettingUpdate) {
    this.rootView = rootView;
    this.ivUpdateTip = ivUpdateTip;
    this.mBlackList = mBlackList;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingPrivacyPolicy = sbSettingPrivacyPolicy;
    this.sbSettingUpdate = sbSettingUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the returned
    // root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjSettingActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The label lets any failed lookup jump past the return to the throw below with id still set.
    // mBlackList is checked second, so a layout that lacks both it and sb_setting_cache reports
    // mBlackList.
    missingId: {
      id = R.id.iv_update_tip;
      ImageView ivUpdateTip = rootView.findViewById(id);
      if (ivUpdateTip == null) {
        break missingId;
      }

      id = R.id.mBlackList;
      SettingBar mBlackList = rootView.findViewById(id);
      if (mBlackList == null) {
        break missingId;
      }

      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = rootView.findViewById(id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = rootView.findViewById(id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = rootView.findViewById(id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_privacy_policy;
      SettingBar sbSettingPrivacyPolicy = rootView.findViewById(id);
      if (sbSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = rootView.findViewById(id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      return new SqjSettingActivityBinding((LinearLayout) rootView, ivUpdateTip, mBlackList,
          sbSettingAbout, sbSettingAgreement, sbSettingCache, sbSettingPrivacyPolicy,
          sbSettingUpdate);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the message is
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
