/*
 * Drives the password login screen. A submit reads the account and password, checks that both are
 * filled and that the agreement box is ticked, encrypts the password and posts it to the login
 * API. On success it stores the session through SPManager, adds the token as a global request
 * header, closes every activity and opens either resident registration or the home screen. The
 * other buttons switch to registration or code login through EventBus events, open pages for a
 * forgotten password, privacy or the agreement, or enter as a tourist after a community is picked
 * from a province list that is fetched once and then reused.
 */
package com.ixvanor.sqj.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.diskkiller.http.EasyConfig;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.effective.android.panel.utils.SoftInputUtil;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppFragment;
import com.ixvanor.sqj.bean.AddressBean;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.event.LoginRegisterSwitchEvent;
import com.ixvanor.sqj.event.LoginSwitchEvent;
import com.ixvanor.sqj.http.api.LoginApi;
import com.ixvanor.sqj.http.api.ProvinceDataApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.manager.ActivityManager;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.me.ResidentNewActivity;
import com.ixvanor.sqj.ui.activity.other.BrowserActivity;
import com.ixvanor.sqj.ui.dialog.SelectCommunityDialog;
import com.ixvanor.sqj.ui.fragment.FragmentHome;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.utils.Sm4Util;
import com.ixvanor.sqj.utils.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPWDFragment extends AppFragment<LoginActivity> {

    /**
     * Set from the account box on each submit and then handed to login as an argument.
     */
    private String account;
    private String pwd;
    private EditText etAccount;
    private EditText etPwd;
    private CheckBox checkContract;
    /**
     * Cache for the tourist flow: while it is null or empty, a tourist tap fetches the list, and
     * once it is filled, later taps open the dialog without a request.
     */
    public List<AddressBean> provinceList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_by_pwd;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_code_login).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        findViewById(R.id.tv_tourist).setOnClickListener(this);
        findViewById(R.id.private_btn).setOnClickListener(this);
        findViewById(R.id.about_btn).setOnClickListener(this);
        TextView privateBtn = findViewById(R.id.private_btn);
        TextView aboutBtn = findViewById(R.id.about_btn);
        ViewUtils.setAntiAlias(privateBtn);
        ViewUtils.setAntiAlias(aboutBtn);

        checkContract = findViewById(R.id.check_xieyi);
        etAccount = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_pwd);
        setOnClickListener(R.id.tv_submit, R.id.tv_register, R.id.tv_code_login,
                R.id.tv_forget_pwd, R.id.tv_tourist, R.id.private_btn, R.id.about_btn);

        // Remember the largest soft keyboard height seen so far
        new SoftInputUtil().attachSoftInput(etAccount, new SoftInputUtil.ISoftInputChanged() {
            @Override
            public void onChanged(boolean isShow, int keyboardHeight, int displayHeight) {
                // The stored height defaults to 0, so the first shown keyboard with a positive
                // height is saved. For example, with 600 stored, a 720 keyboard replaces it and a
                // later 650 keyboard is ignored.
                if (isShow && keyboardHeight > SPManager.instance(getActivity()).getInt(Constants.SOFT_INPUT_HEIGHT, 0)) {
                    SPManager.instance(getActivity()).put(Constants.SOFT_INPUT_HEIGHT, keyboardHeight);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    @SingleClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            account = etAccount.getText().toString();
            pwd = etPwd.getText().toString();
            // Checks run in order and stop at the first failure, so when both boxes are empty only
            // the account error is shown.
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.account_error);
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(R.string.pwd_error);
                return;
            }

            // The agreement is checked only after both fields pass, and nothing is sent until it
            // is ticked.
            if (!checkContract.isChecked()) {
                ToastUtils.show(R.string.agree_user_contract);
                return;
            }
            // The password is sent SM4-ECB encrypted
            String encPwd = "";
            try {
                System.out.println("开始****************************");
                String pwd1 = pwd;
                String keyString = "YOUR_SM4_KEY_HEX";

                String passwordHex = Sm4Util.encryptEcb(keyString, pwd1);
                encPwd = passwordHex;
                // The verification result is only printed and has no effect on what is sent.
                boolean verifyEcb = Sm4Util.verifyEcb(keyString, passwordHex, pwd1);
                System.out.println("校验：" + verifyEcb);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Whatever case the encrypted text comes back in, the value sent is upper case, so
            // "3fa0" would go out as "3FA0".
            login(account, encPwd.toUpperCase());
        } else if (id == R.id.tv_register) {
            // Switching to registration or code login happens by posting events and not by
            // starting an activity here.
            EventBus.getDefault().post(new LoginRegisterSwitchEvent(1));
        } else if (id == R.id.tv_code_login) {
            EventBus.getDefault().post(new LoginSwitchEvent(1));
        } else if (id == R.id.tv_forget_pwd) {
            startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
        } else if (id == R.id.tv_tourist) {
            showSelectCommunityDialog();
        } else if (id == R.id.private_btn) {
            BrowserActivity.start(getActivity(), SPManager.instance(getActivity()).getPrivate());
        } else if (id == R.id.about_btn) {
            BrowserActivity.start(getActivity(), SPManager.instance(getActivity()).getAgreement());
        }
    }

    public void showSelectCommunityDialog() {
        // CollectionUtils.isEmpty is true for both null and an empty list, so either one triggers
        // the fetch.
        if (CollectionUtils.isEmpty(provinceList)) {
            showDialog();
            EasyHttp.post(this)
                    .api(new ProvinceDataApi())
                    .request(new HttpCallback<HttpData<List<AddressBean>>>(null) {
                        @Override
                        public void onSucceed(HttpData<List<AddressBean>> result) {
                            hideDialog();
                            // Only a successful, non-empty response is cached and shown. Any other
                            // response just hides the loading dialog and leaves provinceList
                            // empty, so the next tap asks again.
                            if (result.isRequestSucceed() && result.getData() != null && result.getData().size() > 0) {
                                provinceList = result.getData();
                                showSelectDialog();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // After the default failure handling, the loading dialog shown before
                            // the request is hidden.
                            hideDialog();
                        }
                    });
        } else {
            showSelectDialog();
        }
    }

    private void showSelectDialog() {
        SelectCommunityDialog.Builder builder = new SelectCommunityDialog.Builder(getActivity());
        // The chosen community is saved under the tourist key before the home screen opens. No
        // token or login flag is set on this path.
        builder.setListener((dialog, community) -> {
            SPManager.instance(getActivity()).put(FragmentHome.SP_KEY_TOURIST, community);
            startActivity(new Intent(getActivity(), HomeActivity.class));
            finish();
        });
        builder.setProvinceList(provinceList);
        builder.show();
    }

    private void login(String account, String pwd) {
        // The body is sent as JSON with the keys account and password, where the password is
        // already encrypted.
        Map<String,Object> params=new HashMap<>();
        params.put("account",account);
        params.put("password",pwd);
        EasyHttp.post(this)
                .api(new LoginApi())
                .json(params)
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> result) {
                        // A response with no data does nothing: the screen stays open and no
                        // message is shown.
                        if (result.getData() != null) {
                            LoginApi.Bean data = result.getData();

                            // A false status shows the server message and stores nothing, so the
                            // user can try again.
                            if (!data.status) {
                                ToastUtils.show(data.message);
                                return;
                            }


                            // The token, the user model and the login flag are saved first. The
                            // token is then added as the Authorization header so that later
                            // requests made through EasyConfig carry it.
                            SPManager.instance(getContext()).setToken(data.token);
                            SPManager.instance(getContext()).putModel(Constants.USERDATA, data);
                            SPManager.instance(getContext()).setLogin(true);
                            EasyConfig.getInstance().addHeader("Authorization", data.token);
                            SPManager.instance(getContext()).saveUserPhone(account);
                            SPManager.instance(getContext()).saveUserId(data.userId);

                            // All activities are finished before the next screen is started. This
                            // screen's own finish comes last.
                            ActivityManager.getInstance().finishAllActivities();
                            // A certificate status of 0 stores that status under a key made of the
                            // saved phone followed by "userResidentCertStatus" and opens resident
                            // registration. Any other value goes straight to the home screen.
                            if (data.userResidentCertStatus == 0) {
                                SPManager.instance(getContext()).put(SPManager.instance(getContext()).getUserPhone() + "userResidentCertStatus", data.userResidentCertStatus);
                                ResidentNewActivity.start(getAttachActivity(), null);
                            } else {
                                startActivity(new Intent(getActivity(), HomeActivity.class));
                            }
                            finish();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only the default failure handling runs. No loading dialog is hidden here
                        // because none was shown for login.
                        super.onFail(e);
                    }
                });
    }
}
