/*
 * Binds the forget password layout: three EditText fields, a ClearEditText, an ImageView, a
 * CountdownView and a TextView under a RelativeLayout root. Both inflate overloads route into
 * bind, which must find all seven views before the private constructor runs. Otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.ixvanor.sqj.R;

public final class SqjActivityForgetPwdBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final EditText etAccount;

  public final ClearEditText etCode;

  public final EditText etConfirmPwd;

  public final EditText etPwd;

  public final ImageView ivBack;

  public final CountdownView tvGetCode;

  public final TextView tvSubmit;

  /**
   * Reached only from bind, so every field holds a view found under rootView.
   */
  private SqjActivityForgetPwdBinding(RelativeLayout rootView, EditText etAccount,
      ClearEditText etCode, EditText etConfirmPwd, EditText etPwd, ImageView ivBack,
      CountdownView tvGetCode, TextView tvSubmit) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a root with no parent and no layout params from one.
   */
  public static SqjActivityForgetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before bind runs; parent must then be
   * non-null.
   */
  public static SqjActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SqjActivityForgetPwdBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order of the fields; a layout missing both et_pwd and tv_submit reports
    // et_pwd.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The local is declared as ClearEditText, so the view at et_code must be that type, or the
      // assignment from findViewById fails with a ClassCastException.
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // Same for tv_get_code: the view found there must be a CountdownView.
      CountdownView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens last, after all seven lookups.
      return new SqjActivityForgetPwdBinding((RelativeLayout) rootView, etAccount, etCode,
          etConfirmPwd, etPwd, ivBack, tvGetCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
