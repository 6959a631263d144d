/*
 * Shows the signed-in user's profile header and sends taps to the profile, block list and joined
 * chat room screens, plus sign-out. initData posts PersonalDataApi. When a response succeeds with
 * data, it caches the bean under Constants.USERINFO in SPManager, then showUser fills in the
 * nickname, the phone stored in SPManager and a circle-cropped avatar. Tapping logout posts
 * LogoutApi and calls signOut from the end-of-request hook rather than from onSucceed, so sign-out
 * does not depend on the response. signOut clears the stored session, drops the Authorization
 * header, closes the socket and restarts HomeActivity.
 */
package com.ixvanor.sqj.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.diskkiller.http.EasyConfig;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.bean.PersonDataBean;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.databinding.SqjFragmentMyBinding;
import com.ixvanor.sqj.http.api.LogoutApi;
import com.ixvanor.sqj.http.api.PersonalDataApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.manager.ActivityManager;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.me.BlackListActivity;
import com.ixvanor.sqj.ui.activity.me.PersonalDataActivity;
import com.ixvanor.sqj.ui.activity.msg.JoinedChatRoomsActivity;
import com.ixvanor.sqj.utils.SPManager;

/**
 * 我的：个人资料、黑名单、已加入的聊天室、退出登录
 */
public final class FragmentMy extends ViewBindingTitleBarFragment<SqjFragmentMyBinding, HomeActivity> {

    @Override
    public SqjFragmentMyBinding initBinding() {
        return SqjFragmentMyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        getViewBinding().tvLogout.setText(R.string.start_logout);
        // The header row and the avatar both open the profile screen; the other ids each map to
        // one branch in onClick.
        setOnClickListener(R.id.ll_header, R.id.ic_icon, R.id.sb_user_setting, R.id.sb_user_setting_family, R.id.tv_logout);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new PersonalDataApi())
                .request(new HttpCallback<HttpData<PersonDataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PersonDataBean> result) {
                        // Both checks are needed because a response can report failure or carry no
                        // data; in either case the cached info and the header are left as they
                        // were.
                        if (result.isRequestSucceed() && result.getData() != null) {
                            SPManager.instance(getContext()).putModel(Constants.USERINFO, result.getData());
                            showUser(result.getData());
                        }
                    }
                });
    }

    private void showUser(PersonDataBean bean) {
        getViewBinding().tvTitle.setText(bean.userNickName);
        // The phone comes from SPManager, not from the bean, so it reads as an empty string if no
        // phone was ever saved.
        getViewBinding().tvUserId.setText(SPManager.instance(getContext()).getUserPhone());
        GlideApp.with(getContext()).load(bean.userAvatarUrl).circleCrop().into(getViewBinding().icIcon);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_header || id == R.id.ic_icon) {
            startActivity(new Intent(getActivity(), PersonalDataActivity.class));
        } else if (id == R.id.sb_user_setting) {
            BlackListActivity.Companion.open(getActivity());
        } else if (id == R.id.sb_user_setting_family) {
            JoinedChatRoomsActivity.Companion.open(getAttachActivity());
        } else if (id == R.id.tv_logout) {
            EasyHttp.post(this)
                    .api(new LogoutApi())
                    .request(new HttpCallback<HttpData<Object>>(this) {
                        @Override
                        public void onEnd(okhttp3.Call call) {
                            // The super call runs first so the callback finishes its own end
                            // handling before the activities are torn down.
                            super.onEnd(call);
                            signOut();
                        }
                    });
        }
    }

    /**
     * 清除登录信息，关闭长连接，回到未登录的首页
     */
    private void signOut() {
        SPManager spManager = SPManager.instance(getContext());
        // Each session value goes back to its empty form: empty token, null models, user id 0 and
        // login flag false. putModel with null removes the key, so getModel then returns null.
        spManager.setToken("");
        spManager.putModel(Constants.USERDATA, null);
        spManager.putModel(Constants.USERINFO, null);
        spManager.saveUserId(0);
        spManager.setLogin(false);
        // The shared Authorization header value is set to null along with the cleared token.
        EasyConfig.getInstance().addHeader("Authorization", null);
        WebSocketManager.getInstance().disconnect();
        // The host is read before finishAllActivities because it is still needed afterwards as the
        // context that starts the fresh HomeActivity.
        HomeActivity activity = getAttachActivity();
        ActivityManager.getInstance().finishAllActivities();
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
