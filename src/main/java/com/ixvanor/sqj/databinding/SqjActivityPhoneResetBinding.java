/*
 * Gives the phone-reset screen typed access to its five child views. inflate builds
 * R.layout.sqj_activity_phone_reset and passes the root to bind, which finds the commit button,
 * the countdown view, the two input fields and the SettingBar by ID and stores them in final
 * fields. A binding is returned only when all five exist; otherwise bind throws, naming the first
 * absent one.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.diskkiller.widget.view.RegexEditText;
import com.ixvanor.sqj.R;

public final class SqjActivityPhoneResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneResetCommit;

  @NonNull
  public final CountdownView cvPhoneResetCountdown;

  @NonNull
  public final ClearEditText etPhoneResetCode;

  @NonNull
  public final RegexEditText etPhoneResetPhone;

  @NonNull
  public final SettingBar sbSettingPhone;

  /**
   * Called only from bind once all five views are found, so none of the stored references is null.
   */
  private SqjActivityPhoneResetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhoneResetCommit, @NonNull CountdownView cvPhoneResetCountdown,
      @NonNull ClearEditText etPhoneResetCode, @NonNull RegexEditText etPhoneResetPhone,
      @NonNull SettingBar sbSettingPhone) {
    this.rootView = rootView;
    this.btnPhoneResetCommit = btnPhoneResetCommit;
    this.cvPhoneResetCountdown = cvPhoneResetCountdown;
    this.etPhoneResetCode = etPhoneResetCode;
    this.etPhoneResetPhone = etPhoneResetPhone;
    this.sbSettingPhone = sbSettingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityPhoneResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_phone_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityPhoneResetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks straight to the throw, leaving id on
    // the failing view. For example, a layout lacking et_phone_reset_code but having every other
    // view reports et_phone_reset_code, and the button and countdown it already found are
    // discarded.
    missingId: {
      id = R.id.btn_phone_reset_commit;
      AppCompatButton btnPhoneResetCommit = rootView.findViewById(id);
      if (btnPhoneResetCommit == null) {
        break missingId;
      }

      id = R.id.cv_phone_reset_countdown;
      CountdownView cvPhoneResetCountdown = rootView.findViewById(id);
      if (cvPhoneResetCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_code;
      ClearEditText etPhoneResetCode = rootView.findViewById(id);
      if (etPhoneResetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_phone;
      RegexEditText etPhoneResetPhone = rootView.findViewById(id);
      if (etPhoneResetPhone == null) {
        break missingId;
      }

      id = R.id.sb_setting_phone;
      SettingBar sbSettingPhone = rootView.findViewById(id);
      if (sbSettingPhone == null) {
        break missingId;
      }

      // Every lookup succeeded by here; the root must be a LinearLayout for this cast, or it
      // throws ClassCastException.
      return new SqjActivityPhoneResetBinding((LinearLayout) rootView, btnPhoneResetCommit,
          cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetPhone, sbSettingPhone);
    }
    // getResourceName gives package:type/entry text for the ID, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
