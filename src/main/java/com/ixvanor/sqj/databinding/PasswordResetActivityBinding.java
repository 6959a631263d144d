/*
 * Binds the password_reset_activity layout, a LinearLayout root holding one commit button and two
 * PasswordEditText fields. Both inflate overloads inflate without attaching and then call bind.
 * bind resolves the three views by id in field order, throwing with the first missing id's
 * resource name. If all three are found, it wraps them in the private constructor.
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

import com.diskkiller.widget.view.PasswordEditText;
import com.ixvanor.sqj.R;

public final class PasswordResetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPasswordResetCommit;

  /**
   * Two separate PasswordEditText views; nothing in this binding links or compares their contents.
   */
  @NonNull
  public final PasswordEditText etPasswordResetPassword1;

  @NonNull
  public final PasswordEditText etPasswordResetPassword2;

  private PasswordResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordResetCommit,
      @NonNull PasswordEditText etPasswordResetPassword1,
      @NonNull PasswordEditText etPasswordResetPassword2) {
    this.rootView = rootView;
    this.btnPasswordResetCommit = btnPasswordResetCommit;
    this.etPasswordResetPassword1 = etPasswordResetPassword1;
    this.etPasswordResetPassword2 = etPasswordResetPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only gives layout params. attachToParent set
    // to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // The first absent view ends the block; if both password fields are missing, id stays at
    // et_password_reset_password1 and that name goes into the exception.
    missingId: {
      id = R.id.btn_password_reset_commit;
      AppCompatButton btnPasswordResetCommit = rootView.findViewById(id);
      if (btnPasswordResetCommit == null) {
        break missingId;
      }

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

      // Cast last, so a root of another type throws ClassCastException only after all lookups
      // pass.
      return new PasswordResetActivityBinding((LinearLayout) rootView, btnPasswordResetCommit,
          etPasswordResetPassword1, etPasswordResetPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
