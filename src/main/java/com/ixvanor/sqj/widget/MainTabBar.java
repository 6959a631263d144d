/*
 * Bottom tab bar with three tabs, built from one inflated layout: message (index 0), home (1) and
 * mine (2). onClick maps a click on a tab container to its index. The home tab always switches,
 * but the other two switch only when SPManager reports a login; otherwise the login screen opens
 * on the top activity and the selection is left unchanged. A switch marks the matching title and
 * icon selected, then notifies the optional callback. selectTabByIndex only updates the highlight,
 * with no login check and no callback.
 */
package com.ixvanor.sqj.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.ui.activity.login.LoginActivity;
import com.ixvanor.sqj.utils.SPManager;

public class MainTabBar extends LinearLayout implements View.OnClickListener {

    private final View view;
    private TextView tvHomeTitle;
    private TextView tvMessageTitle;
    private TextView tvMineTitle;
    private TextView tvMessageCount;
    private ImageView ivHomeIcon;
    private ImageView ivMessageIcon;
    private ImageView ivMineIcon;

    private OnClickTabCallBack callBack;

    public MainTabBar(Context context) {
        this(context, null);
    }

    public MainTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent, so the layout's root params are dropped and the lp built
        // below applies instead; this stored tree is what initView searches.
        view = LayoutInflater.from(context).inflate(R.layout.home_navigation_item, null);
        setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addView(view, lp);

        // Must run after the inflation above, since every lookup goes through view.
        initView();
    }

    private void initView() {
        LinearLayout llMessage = view.findViewById(R.id.ll_msg);
        FrameLayout flHome = view.findViewById(R.id.fl_home);
        LinearLayout llMine = view.findViewById(R.id.ll_mine);
        tvHomeTitle = view.findViewById(R.id.tv_home_navigation_title);
        tvMessageTitle = view.findViewById(R.id.tv_home_message);
        tvMineTitle = view.findViewById(R.id.tv_home_mine);
        tvMessageCount = view.findViewById(R.id.mUnRead);
        ivHomeIcon = view.findViewById(R.id.iv_home_navigation_icon);
        ivMessageIcon = view.findViewById(R.id.iv_home_message);
        ivMineIcon = view.findViewById(R.id.iv_home_mine);
        llMessage.setOnClickListener(this);
        flHome.setOnClickListener(this);
        llMine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starts at home, so a click from any unrecognised view id is treated as the home tab.
        int position = 1;
        if (v.getId() == R.id.ll_msg) {
            position = 0;
        } else if (v.getId() == R.id.fl_home) {
            position = 1;
        } else if (v.getId() == R.id.ll_mine) {
            position = 2;
        }
        // Only the home tab is open without login. For example, tapping mine (2) while logged out
        // starts LoginActivity, and neither the highlight nor the callback changes.
        if (position!=1 && !SPManager.instance(v.getContext()).isLogin()) {
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), LoginActivity.class));
        } else {
            changeTabState(position);
            if (callBack != null) {
                callBack.callBack(position);
            }
        }


    }

    /**
     * Each title and icon is selected only when its own index matches, so one tab pair is
     * highlighted for 0 to 2 and none for any other index.
     */
    private void changeTabState(int position) {
        tvMessageTitle.setSelected(position == 0);
        tvHomeTitle.setSelected(position == 1);
        tvMineTitle.setSelected(position == 2);

        ivMessageIcon.setSelected(position == 0);
        ivHomeIcon.setSelected(position == 1);
        ivMineIcon.setSelected(position == 2);
    }


    public void selectTabByIndex(int index) {
        changeTabState(index);
    }

    /**
     * Only the badge's visibility is toggled and its text is not touched: any positive count shows
     * it, while zero or negative hides it.
     */
    public void setUnReadCount(long unreadMsg) {
        if (unreadMsg > 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }
    }

    public OnClickTabCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(OnClickTabCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives 0, 1 or 2 after a tab change has passed the login check.
     */
    public interface OnClickTabCallBack {
        void callBack(int index);
    }
}
