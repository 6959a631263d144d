/*
 * Loads the user's profile from PersonalDataApi, caches it and shows it in the rows. initData
 * fills mBean, stores it through SPManager and binds each field. Tapping the real-name row opens
 * RealNameAuthActivity with the current status, and everything reloads when that screen reports a
 * result.
 */
package com.ixvanor.sqj.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.bean.PersonDataBean;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.http.api.PersonalDataApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.utils.SPManager;

/**
 * The user's personal data. It is kept under Constants.USERINFO, where the chat reads the certification status.
 */
public class PersonalDataActivity extends AppActivity {

    private ImageView icIcon;
    private TextView tvNikeName;
    private SettingBar sbName;
    private SettingBar sbPhone;
    private SettingBar sbRealName;
    private SettingBar sbSex;
    private SettingBar sbBirthday;
    private SettingBar sbMinzu;
    private SettingBar sbMianmao;
    private SettingBar sbWork;
    /**
     * Null until the first load succeeds; onClick depends on it.
     */
    private Bean mBean;

    /**
     * Adds the profile fields this screen shows to PersonDataBean, which supplies userAvatarUrl
     * and userNickName.
     */
    static final class Bean extends PersonDataBean {
        String userName;
        String userPhone;
        //实名认证状态（1-已实名）
        int userRealNameStatus;
        String userSex;
        String userBirthday;
        String userNation;
        String userPolitics;
        String userOccupation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_personal_data;
    }

    @Override
    protected void initView() {
        icIcon = findViewById(R.id.ic_icon);
        tvNikeName = findViewById(R.id.sb_personal_nike_name);
        sbName = findViewById(R.id.sb_personal_name);
        sbPhone = findViewById(R.id.sb_personal_phone);
        sbRealName = findViewById(R.id.sb_personal_real_name);
        sbSex = findViewById(R.id.sb_personal_sex);
        sbBirthday = findViewById(R.id.sb_personal_birthday);
        sbMinzu = findViewById(R.id.sb_personal_minzu);
        sbMianmao = findViewById(R.id.sb_personal_mianmao);
        sbWork = findViewById(R.id.sb_personal_work);
        // Only the real-name row is clickable.
        setOnClickListener(sbRealName);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new PersonalDataApi())
                .request(new HttpCallback<HttpData<Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Bean> data) {
                        // Without a payload, nothing is cached and the rows keep their earlier
                        // text.
                        if (data.getData() == null) {
                            return;
                        }
                        mBean = data.getData();
                        // Each successful load overwrites the cached copy under
                        // Constants.USERINFO.
                        SPManager.instance(getContext()).putModel(Constants.USERINFO, mBean);
                        // The avatar loads asynchronously through Glide into icIcon.
                        GlideApp.with(getContext()).load(mBean.userAvatarUrl).into(icIcon);
                        tvNikeName.setText(mBean.userNickName);
                        sbName.setRightText(mBean.userName);
                        sbPhone.setRightText(mBean.userPhone);
                        // Any status other than 1, for example 0, shows 未实名.
                        sbRealName.setRightText(mBean.userRealNameStatus == 1 ? "已实名" : "未实名");
                        sbSex.setRightText(mBean.userSex);
                        sbBirthday.setRightText(mBean.userBirthday);
                        sbMinzu.setRightText(mBean.userNation);
                        sbMianmao.setRightText(mBean.userPolitics);
                        sbWork.setRightText(mBean.userOccupation);
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Taps before the first load are ignored, because mBean is still null.
        if (v.getId() == R.id.sb_personal_real_name && mBean != null) {
            // Status 1 opens the real-name screen read-only; a new certification reloads the data.
            RealNameAuthActivity.start(this, "实名认证", mBean.userRealNameStatus, date -> initData());
        }
    }
}
