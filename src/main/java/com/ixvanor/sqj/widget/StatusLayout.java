/*
 * A FrameLayout that can cover its children with a full-size white panel holding a spinner and a
 * message. The panel is built lazily on the first showLoading or showError call and reused after
 * that. Both of those methods bring the panel to the front and set the spinner, text and click
 * handling. showComplete only hides the panel, and does nothing if it was never built.
 */
package com.ixvanor.sqj.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows a loading or error state over its content. The state view is made on first use and
 * kept on top; showComplete hides it and leaves the content visible.
 */
public class StatusLayout extends FrameLayout {

    /**
     * Stays null until initStatusView runs; showComplete relies on that to skip work.
     */
    private LinearLayout mStatusView;
    private ProgressBar mProgressBar;
    private TextView mMessageView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initStatusView() {
        if (mStatusView != null) {
            return;
        }
        mStatusView = new LinearLayout(getContext());
        mStatusView.setOrientation(LinearLayout.VERTICAL);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setBackgroundColor(Color.WHITE);
        // The panel is clickable so taps on it are consumed and do not reach the content
        // underneath.
        mStatusView.setClickable(true);
        mProgressBar = new ProgressBar(getContext());
        mStatusView.addView(mProgressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessageView = new TextView(getContext());
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setTextColor(Color.parseColor("#999999"));
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mStatusView.addView(mMessageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 显示内容
     */
    public void showComplete() {
        // If the panel was never built, the content is already showing.
        if (mStatusView != null) {
            mStatusView.setVisibility(GONE);
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        initStatusView();
        // The panel is brought to the front because children added after it would otherwise draw
        // over it.
        mStatusView.bringToFront();
        mStatusView.setVisibility(VISIBLE);
        // Clears any retry listener left by showError. The panel stays clickable, so taps while
        // loading are swallowed and do nothing.
        mStatusView.setOnClickListener(null);
        mProgressBar.setVisibility(VISIBLE);
        mMessageView.setText("加载中...");
    }

    /**
     * 显示错误布局，点击交给 listener
     */
    public void showError(View.OnClickListener listener) {
        initStatusView();
        mStatusView.bringToFront();
        mStatusView.setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mMessageView.setText("加载失败，请点击重试");
        // The listener may be null, which leaves a panel that swallows taps without retrying.
        mStatusView.setOnClickListener(listener);
    }
}
