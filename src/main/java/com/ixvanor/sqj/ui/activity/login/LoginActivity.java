/*
 * Hosts a two-tab screen where a ViewPager2 pages between a login fragment and a register
 * fragment, with custom tab headers kept in step with the current page. Tab clicks call switchPage
 * and then move the pager. Swipes reach switchPage through the page-change callback registered in
 * initView. A LoginRegisterSwitchEvent on the EventBus moves the pager to the event's index. The
 * activity stays registered with the bus from onCreate until onDestroy, and initData relies on
 * viewPager already being found in initView.
 */
package com.ixvanor.sqj.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.app.AppFragment;
import com.ixvanor.sqj.event.LoginRegisterSwitchEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*1. viewPage+FragmentStateAdapter
        2.登录             3.注册
        4.自定义布局，选择框*/
public class LoginActivity extends AppActivity {

    /**
     * Index 0 holds the login page and index 1 the register page; onClick, switchPage and the
     * adapter all rely on the order that initData adds them in.
     */
    private List<AppFragment> fragments = new ArrayList<>();
    private FrameLayout tabLoginLayout, tabRegisterLayout;
    private ViewPager2 viewPager;
    private TextView tvLogin, tvRegister;
    private View lineRegister, lineLogin;

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_login) {
            // The tabs are updated here as well as in onPageSelected, so the header reflects the
            // click even before the animated page change finishes.
            switchPage(0);
            viewPager.setCurrentItem(0, true);
        }else if (v.getId()==R.id.fl_register){
            switchPage(1);
            viewPager.setCurrentItem(1, true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.transparent);
    }

    @Override
    protected void initView() {
        tabLoginLayout = findViewById(R.id.fl_login);
        tabRegisterLayout = findViewById(R.id.fl_register);

        tvLogin = findViewById(R.id.tv_login);
        tvRegister = findViewById(R.id.tv_register);
        lineRegister = findViewById(R.id.line_register);
        lineLogin = findViewById(R.id.line_login);
        viewPager = findViewById(R.id.viewPager);

        tabLoginLayout.setOnClickListener(this);
        tabRegisterLayout.setOnClickListener(this);

        // Only the selected state is set at start; text colors and underlines keep their layout
        // values until switchPage first runs.
        tabLoginLayout.setSelected(true);
        tabRegisterLayout.setSelected(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switchPage(position);
            }
        });
    }

    @Override
    public void initData() {
        fragments.add(new LoginFragment());
        fragments.add(new RegisterFragment());

        viewPager.setAdapter(new MyPageAdapter(this, fragments));
        viewPager.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginRegisterSwitchEvent event) {
        // The event's value is used directly as a page index (0 for login, 1 for register); the
        // animated change fires onPageSelected, which updates the tabs.
        viewPager.setCurrentItem(event.loginType, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, so the bus stops delivering switch events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * For position 1, the login tab is unselected with white text and no underline, and the
     * register tab is selected with main-colored text and a visible underline.
     */
    private void switchPage(int position) {
        tabLoginLayout.setSelected(position == 0);
        tabRegisterLayout.setSelected(!(position == 0));

        tvLogin.setTextColor(getResources().getColor(position == 0 ? R.color.main : R.color.white));
        lineLogin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        tvRegister.setTextColor(getResources().getColor(position == 1 ? R.color.main : R.color.white));
        lineRegister.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sqj_activity_login;
    }


    /**
     * Pages are served from the list it is given, so getItemCount is 2 once initData has filled
     * it.
     */
    static class MyPageAdapter extends FragmentStateAdapter {

        List<AppFragment> fragments;

        public MyPageAdapter(@NonNull FragmentActivity fragmentActivity, List<AppFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Hands back the instance already stored at that position instead of building a new
            // fragment.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


}
