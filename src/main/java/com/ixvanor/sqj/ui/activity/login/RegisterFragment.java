/*
 * Registration form whose get-code and submit buttons both end in validatePhone. validatePhone
 * posts the phone to LoginPhoneValidateApi and shows the server's message. Submit first checks the
 * account, code, password, confirmation and agreement box in that order, and shows only the first
 * failure. The other buttons switch pages through EventBus or open the privacy and agreement pages
 * in BrowserActivity.
 */
package com.ixvanor.sqj.ui.activity.login;

import android.text.TextUtils;
import android.view.View;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.databinding.FragmentRegisterBinding;
import com.ixvanor.sqj.event.LoginRegisterSwitchEvent;
import com.ixvanor.sqj.http.api.LoginPhoneValidateApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.ui.activity.other.BrowserActivity;
import com.ixvanor.sqj.utils.SPManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页：本工程只有手机号校验接口（LoginPhoneValidateApi），获取验证码和提交都先校验手机号，提示服务端的结果
 */
public final class RegisterFragment extends ViewBindingTitleBarFragment<FragmentRegisterBinding, LoginActivity> {

    @Override
    public FragmentRegisterBinding initBinding() {
        return FragmentRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.tv_get_code, R.id.tv_submit, R.id.tv_code_login, R.id.private_btn, R.id.about_btn);
    }

    @Override
    protected void initData() {
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        int id = view.getId();
        // Read before the id check and not trimmed, so a phone made of only spaces passes the
        // empty checks.
        String account = getViewBinding().etAccount.getText().toString();
        if (id == R.id.tv_get_code) {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.account_error);
                return;
            }
            validatePhone(account);
        } else if (id == R.id.tv_submit) {
            String pwd = getViewBinding().etPwd.getText().toString();
            // Each branch stops at the first failed check; validatePhone runs only when all five
            // checks pass.
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.account_error);
            } else if (TextUtils.isEmpty(getViewBinding().etCode.getText())) {
                ToastUtils.show(R.string.start_code_error);
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(R.string.pwd_error);
            } else if (!pwd.equals(getViewBinding().etConfirmPwd.getText().toString())) {
                ToastUtils.show(R.string.start_pwd_confirm_error);
            } else if (!getViewBinding().checkXieyi.isChecked()) {
                ToastUtils.show(R.string.agree_user_contract);
            } else {
                validatePhone(account);
            }
        } else if (id == R.id.tv_code_login) {
            // Sends switch type 0 through EventBus and leaves the switch to the event's
            // subscriber.
            EventBus.getDefault().post(new LoginRegisterSwitchEvent(0));
        } else if (id == R.id.private_btn) {
            // Both pages open with URLs kept in SPManager.
            BrowserActivity.start(getActivity(), SPManager.instance(getActivity()).getPrivate());
        } else if (id == R.id.about_btn) {
            BrowserActivity.start(getActivity(), SPManager.instance(getActivity()).getAgreement());
        }
    }

    private void validatePhone(String account) {
        Map<String, Object> params = new HashMap<>();
        // Body sent: {"phone": account}.
        params.put("phone", account);
        EasyHttp.post(this)
                .api(new LoginPhoneValidateApi())
                .json(params)
                .request(new HttpCallback<HttpData<LoginPhoneValidateApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LoginPhoneValidateApi.Bean> result) {
                        // With no payload, nothing is shown.
                        if (result.getData() != null) {
                            ToastUtils.show(result.getData().message);
                        }
                    }
                });
    }
}
