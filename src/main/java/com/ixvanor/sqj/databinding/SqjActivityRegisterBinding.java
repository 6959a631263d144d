/*
 * Binds the register screen to typed fields. inflate builds R.layout.sqj_activity_register under a
 * RelativeLayout root, and bind fetches eleven child views by ID, from the about and private
 * TextViews through the account, code and two password inputs to the tourist TextView. Each field
 * is final and set once by the private constructor, which runs only after every lookup has
 * succeeded. Otherwise bind throws a NullPointerException naming the first ID not found, so a
 * binding never holds a null view.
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

public final class SqjActivityRegisterBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and getRoot returns that type.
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
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView privateBtn;

  @NonNull
  public final TextView tvCodeLogin;

  /**
   * Typed as a CountdownView; the lookup's result is cast to it on assignment, so a view of
   * another class under tv_get_code would throw.
   */
  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTourist;

  private SqjActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutBtn,
      @NonNull CheckBox checkXieyi, @NonNull EditText etAccount, @NonNull ClearEditText etCode,
      @NonNull EditText etConfirmPwd, @NonNull EditText etPwd, @NonNull TextView privateBtn,
      @NonNull TextView tvCodeLogin, @NonNull CountdownView tvGetCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvTourist) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.checkXieyi = checkXieyi;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.privateBtn = privateBtn;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the view is attached separately below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so the break leaves id on the first view not found.
    // With check_xieyi absent, for example, the about_btn result is dropped and check_xieyi is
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

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.private_btn;
      TextView privateBtn = rootView.findViewById(id);
      if (privateBtn == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // tv_submit is an app-wide ID also used by other screens; findViewById scopes it to this
      // tree, so only this layout's view is picked up.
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

      // All eleven views exist here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new SqjActivityRegisterBinding((RelativeLayout) rootView, aboutBtn, checkXieyi,
          etAccount, etCode, etConfirmPwd, etPwd, privateBtn, tvCodeLogin, tvGetCode, tvSubmit,
          tvTourist);
    }
    // getResourceName renders the ID as package:type/entry so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
