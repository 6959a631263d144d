/*
 * Home screen that hosts three fragments in a ViewPager2 driven only by MainTabBar. The tab bar's
 * callBack index selects the page, and initData opens page 1. When the user is logged in, it also
 * keeps the other pages alive and opens the chat WebSocket.
 */
package com.ixvanor.sqj.ui.activity;

import com.ixvanor.sqj.app.AppFragment;
import com.ixvanor.sqj.app.ViewBindingActivity;
import com.ixvanor.sqj.databinding.HomeActivityBinding;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.ui.adapter.HomeAdapter;
import com.ixvanor.sqj.ui.fragment.FragmentHome;
import com.ixvanor.sqj.ui.fragment.FragmentMsgList;
import com.ixvanor.sqj.ui.fragment.FragmentMy;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.widget.MainTabBar;

/**
 * 首页：0 消息，1 首页，2 我的（与 MainTabBar 的下标一致）
 */
public final class HomeActivity extends ViewBindingActivity<HomeActivityBinding> implements MainTabBar.OnClickTabCallBack {

    @Override
    public HomeActivityBinding initBinding() {
        return HomeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Pages must be added in the tab bar's index order, because callBack passes the tab index
        // straight to the pager.
        HomeAdapter<AppFragment<?>> adapter = new HomeAdapter<>(this);
        adapter.addFragment(new FragmentMsgList());
        adapter.addFragment(new FragmentHome());
        adapter.addFragment(new FragmentMy());
        // Swiping is turned off, so pages change only through the tab bar and the two stay in
        // step.
        getViewBinding().vpHomePager.setUserInputEnabled(false);
        getViewBinding().vpHomePager.setAdapter(adapter);
        getViewBinding().mainTabBar.setCallBack(this);
    }

    @Override
    protected void initData() {
        // Signed in, the message and mine tabs start at once: the unread badge and the user's data load early.
        if (SPManager.instance(this).isLogin()) {
            getViewBinding().vpHomePager.setOffscreenPageLimit(2);
            // Logged-out users get no socket here.
            WebSocketManager.getInstance().connect();
        }
        // Opens on the home page without animation; the tab bar is selected separately because
        // nothing here links pager changes back to it.
        getViewBinding().vpHomePager.setCurrentItem(1, false);
        getViewBinding().mainTabBar.selectTabByIndex(1);
    }

    @Override
    public void callBack(int index) {
        getViewBinding().vpHomePager.setCurrentItem(index, false);
    }

    public MainTabBar getMainTabBar() {
        return getViewBinding().mainTabBar;
    }
}
