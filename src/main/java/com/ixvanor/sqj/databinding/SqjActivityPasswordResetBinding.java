/*
 * Binds the sqj_activity_password_reset layout: a LinearLayout root with seven typed children,
 * including a TitleBar, an AppCompatButton, a CountdownView, a ClearEditText, two PasswordEditText
 * fields and an AppCompatTextView. Both inflate overloads end in bind, which can also be applied
 * to a tree inflated elsewhere. bind looks up the seven ids in a fixed sequence and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.diskkiller.widget.view.PasswordEditText;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final AppCompatButton btnPasswordCommit;

  @NonNull
  public final CountdownView cvPasswordCountdown;

  @NonNull
  public final ClearEditText etPasswordCode;

  @NonNull
  public final PasswordEditText etPasswordResetPassword1;

  @NonNull
  public final PasswordEditText etPasswordResetPassword2;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private SqjActivityPasswordResetBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull AppCompatButton btnPasswordCommit,
      @NonNull CountdownView cvPasswordCountdown, @NonNull ClearEditText etPasswordCode,
      @NonNull PasswordEditText etPasswordResetPassword1,
      @NonNull PasswordEditText etPasswordResetPassword2, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnPasswordCommit = btnPasswordCommit;
    this.cvPasswordCountdown = cvPasswordCountdown;
    this.etPasswordCode = etPasswordCode;
    this.etPasswordResetPassword1 = etPasswordResetPassword1;
    this.etPasswordResetPassword2 = etPasswordResetPassword2;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies layout
    // params. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.sqj_activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run bar_title, btn_password_commit, cv_password_countdown, et_password_code,
    // et_password_reset_password1, et_password_reset_password2, tv_phone. If only tv_phone were
    // missing, all six earlier lookups would succeed before the seventh broke out with id set to
    // R.id.tv_phone.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_password_commit;
      AppCompatButton btnPasswordCommit = rootView.findViewById(id);
      if (btnPasswordCommit == null) {
        break missingId;
      }

      id = R.id.cv_password_countdown;
      CountdownView cvPasswordCountdown = rootView.findViewById(id);
      if (cvPasswordCountdown == null) {
        break missingId;
      }

      id = R.id.et_password_code;
      ClearEditText etPasswordCode = rootView.findViewById(id);
      if (etPasswordCode == null) {
        break missingId;
      }

      // The two PasswordEditText fields come from different ids, so swapping those ids in the
      // layout would swap which field each reference points to, with no error.
      id = R.id.et_password_reset_password1;
      PasswordEditText etPasswordResetPassword1 = rootView.findViewById(id);
      if (etPasswordResetPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText etPasswordResetPassword2 = rootView.findViewById(id);
      if (etPasswordResetPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SqjActivityPasswordResetBinding((LinearLayout) rootView, barTitle, btnPasswordCommit,
          cvPasswordCountdown, etPasswordCode, etPasswordResetPassword1, etPasswordResetPassword2,
          tvPhone);
    }
    // The exception names only the first missing view in lookup order, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
