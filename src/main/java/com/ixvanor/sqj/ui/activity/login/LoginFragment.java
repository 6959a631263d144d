/*
 * Login container fragment that places LoginPWDFragment in its child container. It swaps that page
 * when a LoginSwitchEvent arrives through EventBus on the main thread. Any type other than 0 only
 * shows a toast.
 */
package com.ixvanor.sqj.ui.activity.login;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.databinding.FragmentLoginBinding;
import com.ixvanor.sqj.event.LoginSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页：承载密码登录（LoginPWDFragment），按 LoginSwitchEvent 切换登录方式
 */
public final class LoginFragment extends ViewBindingTitleBarFragment<FragmentLoginBinding, LoginActivity> {

    @Override
    public FragmentLoginBinding initBinding() {
        return FragmentLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole life, including while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // After recreation the restored child stays, so a fresh LoginPWDFragment is added only
        // when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            switchLogin(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSwitchEvent event) {
        switchLogin(event.loginType);
    }

    /**
     * 0 密码登录；验证码登录（1）在本工程中没有页面，只提示
     */
    private void switchLogin(int loginType) {
        if (loginType != 0) {
            ToastUtils.show(R.string.start_no_code_login);
            return;
        }
        // replace discards whatever fragment held the container, so repeated events never stack
        // pages.
        getChildFragmentManager().beginTransaction().replace(R.id.container, new LoginPWDFragment()).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
