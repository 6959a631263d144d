package com.ixvanor.sqj.ui.fragment;

import android.text.TextUtils;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.databinding.HomeFragmentBinding;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.utils.SPManager;

/**
 * 首页：显示所选的社区
 */
public final class FragmentHome extends ViewBindingTitleBarFragment<HomeFragmentBinding, HomeActivity> {

    /** 游客选择的社区名称 */
    public static final String SP_KEY_TOURIST = "sp_key_tourist";

    @Override
    public HomeFragmentBinding initBinding() {
        return HomeFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOnResume() {
        // PersonDataBean carries no community, so a signed-in user also sees the community chosen on the login page.
        String community = SPManager.instance(getContext()).getString(SP_KEY_TOURIST, null);
        getViewBinding().tvHomeAddress.setText(TextUtils.isEmpty(community) ? getString(R.string.app_name) : community);
    }
}
