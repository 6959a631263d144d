/*
 * Inflates or wraps the sqj_activity_login_code layout and exposes its RelativeLayout root plus
 * ten child views as final typed fields. Both inflate methods end in bind, and bind can also be
 * called directly on a view tree that is already inflated. bind looks up each child by id in a
 * fixed order and builds the object only when all ten are found, so a returned binding never holds
 * a null field. If any lookup fails, it throws instead, naming the first id it could not find.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.ixvanor.sqj.R;

public final class SqjActivityLoginCodeBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the very view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutBtn;

  @NonNull
  public final CheckBox checkXieyi;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TextView privateBtn;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTourist;

  private SqjActivityLoginCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutBtn,
                                      @NonNull CheckBox checkXieyi, @NonNull EditText etAccount,
                                      @NonNull ClearEditText etCode, @NonNull TextView privateBtn,
                                      @NonNull CountdownView tvGetCode, @NonNull TextView tvPwdLogin,
                                      @NonNull TextView tvRegister, @NonNull TextView tvSubmit,
                                      @NonNull TextView tvTourist) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.checkXieyi = checkXieyi;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.privateBtn = privateBtn;
    this.tvGetCode = tvGetCode;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
    this.tvSubmit = tvSubmit;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built detached and its layout params are not
    // generated against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the new root rather than parent, which is what bind needs. Passing parent still lets
    // it build layout params for the root. A true attachToParent requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.sqj_activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that failed. For
    // example, if about_btn is found but check_xieyi is not, the block exits at the second check
    // and the message names check_xieyi. Later views are not examined, so only one missing view is
    // reported.
    missingId: {
      id = R.id.about_btn;
      TextView aboutBtn = rootView.findViewById(id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.check_xieyi;
      CheckBox checkXieyi = rootView.findViewById(id);
      if (checkXieyi == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.private_btn;
      TextView privateBtn = rootView.findViewById(id);
      if (privateBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = rootView.findViewById(id);
      if (tvTourist == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new SqjActivityLoginCodeBinding((RelativeLayout) rootView, aboutBtn, checkXieyi,
          etAccount, etCode, privateBtn, tvGetCode, tvPwdLogin, tvRegister, tvSubmit, tvTourist);
    }
    // getResourceName maps the numeric id to its full resource name, so the message reads as a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
