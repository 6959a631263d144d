/*
 * Binds the phone_reset_activity layout, a LinearLayout root holding a commit button, a countdown
 * view, a code field and a phone field. Both inflate overloads inflate without attaching and hand
 * the result to bind. bind resolves the four views by id in field order and throws naming the
 * first id not found. When all four are found, bind builds the binding with the root cast to
 * LinearLayout.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.CountdownView;
import com.diskkiller.widget.view.RegexEditText;
import com.ixvanor.sqj.R;

public final class PhoneResetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneResetCommit;

  @NonNull
  public final CountdownView cvPhoneResetCountdown;

  @NonNull
  public final AppCompatEditText etPhoneResetCode;

  @NonNull
  public final RegexEditText etPhoneResetPhone;

  private PhoneResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhoneResetCommit, @NonNull CountdownView cvPhoneResetCountdown,
      @NonNull AppCompatEditText etPhoneResetCode, @NonNull RegexEditText etPhoneResetPhone) {
    this.rootView = rootView;
    this.btnPhoneResetCommit = btnPhoneResetCommit;
    this.cvPhoneResetCountdown = cvPhoneResetCountdown;
    this.etPhoneResetCode = etPhoneResetCode;
    this.etPhoneResetPhone = etPhoneResetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because of the literal false; parent only gives layout params.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneResetActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Lookups go in field order, so if both et_phone_reset_code and et_phone_reset_phone are
    // absent, id stops at et_phone_reset_code and that is the name reported. A view of the wrong
    // class under one of these ids throws ClassCastException instead.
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
      AppCompatEditText etPhoneResetCode = rootView.findViewById(id);
      if (etPhoneResetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_phone;
      RegexEditText etPhoneResetPhone = rootView.findViewById(id);
      if (etPhoneResetPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after the four
      // lookups pass.
      return new PhoneResetActivityBinding((LinearLayout) rootView, btnPhoneResetCommit,
          cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetPhone);
    }
    // Only a break reaches this line, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
