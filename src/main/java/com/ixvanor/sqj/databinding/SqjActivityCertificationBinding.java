/*
 * Provides typed access to the sqj_activity_certification layout: a LinearLayout root, two
 * ImageViews, two SettingBar rows, a TitleBar and a submit TextView. inflate creates the view tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the six children by id in order and throws, naming the first one missing.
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
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts both btn_back and btn_front to ImageView, so the layout must declare an ImageView
   * or a subclass for each.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFront;

  @NonNull
  public final SettingBar sbSettingIdcard;

  @NonNull
  public final SettingBar sbSettingName;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSubmit;

  private SqjActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnFront,
      @NonNull SettingBar sbSettingIdcard, @NonNull SettingBar sbSettingName,
      @NonNull TitleBar tbTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFront = btnFront;
    this.sbSettingIdcard = sbSettingIdcard;
    this.sbSettingName = sbSettingName;
    this.tbTitle = tbTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the view returned and bound is this layout's
    // root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sqj_activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_front;
      ImageView btnFront = (ImageView) rootView.findViewById(id);
      if (btnFront == null) {
        break missingId;
      }

      // sb_setting_idcard and sb_setting_name are both SettingBar, so the constructor call must
      // keep the idcard bar before the name bar to match parameter order.
      id = R.id.sb_setting_idcard;
      SettingBar sbSettingIdcard = (SettingBar) rootView.findViewById(id);
      if (sbSettingIdcard == null) {
        break missingId;
      }

      id = R.id.sb_setting_name;
      SettingBar sbSettingName = (SettingBar) rootView.findViewById(id);
      if (sbSettingName == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = (TitleBar) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new SqjActivityCertificationBinding((LinearLayout) rootView, btnBack, btnFront,
          sbSettingIdcard, sbSettingName, tbTitle, tvSubmit);
    }
    // This is reached only via a break. The message carries the resource name of the id set just
    // before the failed lookup, for example tv_submit when the other five are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
