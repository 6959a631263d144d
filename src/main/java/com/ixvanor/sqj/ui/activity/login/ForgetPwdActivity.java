/*
 * Two-step password reset. sendCode posts the trimmed phone to ResetPasswordCodeApi and locks the
 * phone field on success. submit checks the phone, code, password and confirmation in that order
 * and stops at the first failure. It then posts the three values to ResetPasswordApi and closes
 * the screen when the server reports success. Both requests show the server's message either way.
 */
package com.ixvanor.sqj.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.bean.VSucess;
import com.ixvanor.sqj.http.api.ResetPasswordApi;
import com.ixvanor.sqj.http.api.ResetPasswordCodeApi;
import com.ixvanor.sqj.http.model.HttpData;

import java.util.HashMap;

/**
 * Resets a forgotten password: a code is sent to the phone, then the code and the new password are submitted.
 */
public class ForgetPwdActivity extends AppActivity {

    /**
     * The field views are looked up once in initView and read on each click.
     */
    private EditText etAccount;
    private EditText etCode;
    private EditText etPwd;
    private EditText etConfirmPwd;
    private TextView tvGetCode;

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_forget_pwd;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.et_account);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        tvGetCode = findViewById(R.id.tv_get_code);
        setOnClickListener(R.id.iv_back, R.id.tv_get_code, R.id.tv_submit);
    }

    @Override
    protected void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Clicks on other views are ignored.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_code) {
            sendCode();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void sendCode() {
        String phone = etAccount.getText().toString().trim();
        // A phone of only spaces counts as empty, because it is trimmed first.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.account_error);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Body sent: {"phone": phone}.
        map.put("phone", phone);
        EasyHttp.post(this)
                .api(new ResetPasswordCodeApi())
                .json(map)
                .request(new HttpCallback<HttpData<VSucess>>(this) {
                    @Override
                    public void onSucceed(HttpData<VSucess> data) {
                        // A missing payload has no status to read, so the envelope message is
                        // shown and nothing else changes.
                        if (data.getData() == null) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        ToastUtils.show(data.getData().message);
                        // The phone is fixed once a code went to it.
                        if (data.getData().status) {
                            etAccount.setEnabled(false);
                        }
                    }
                });
    }

    private void submit() {
        String phone = etAccount.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The password is not trimmed, so spaces are part of it and the confirmation must match
        // them exactly; for example, "abc " and "abc" count as different.
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.account_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(R.string.pwd_error);
            return;
        }
        if (!pwd.equals(etConfirmPwd.getText().toString())) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", pwd);
        // The body carries phone, code and password; the confirmation is only compared on the
        // device.
        EasyHttp.post(this)
                .api(new ResetPasswordApi())
                .json(map)
                .request(new HttpCallback<HttpData<VSucess>>(this) {
                    @Override
                    public void onSucceed(HttpData<VSucess> data) {
                        if (data.getData() == null) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        ToastUtils.show(data.getData().message);
                        // On a false status the screen stays open so the user can correct the
                        // input.
                        if (data.getData().status) {
                            finish();
                        }
                    }
                });
    }
}
