/*
 * Base activity that finds its TitleBar and applies the immersive status bar once the layout is
 * set. A shared progress dialog covers each HTTP request: onStart shows it, onEnd hides it, and
 * onDestroy dismisses and drops it. Successful HttpData results and failures are reported as
 * toasts, and the left title item finishes the activity.
 */
package com.ixvanor.sqj.app;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.diskkiller.base.BaseActivity;
import com.diskkiller.http.listener.OnHttpListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.action.TitleBarAction;
import com.ixvanor.sqj.action.ToastAction;
import com.ixvanor.sqj.http.model.HttpData;

import okhttp3.Call;

public abstract class AppActivity extends BaseActivity
        implements ToastAction, TitleBarAction, OnHttpListener<Object> {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    /** 加载对话框 */
    private Dialog mDialog;

    /**
     * 当前加载对话框是否在显示中
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // Showing a dialog for an activity that is finishing or destroyed fails with a bad window
        // token, so the call is ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Built once and reused; the padding is 24 dp converted to pixels, e.g. 48 px at density
        // 2.0.
        if (mDialog == null) {
            ProgressBar progressBar = new ProgressBar(this);
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            progressBar.setPadding(padding, padding, padding, padding);
            mDialog = new Dialog(this);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(progressBar);
            mDialog.setCanceledOnTouchOutside(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        if (isShowDialog()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();

        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // getStatusBarConfig() builds the ImmersionBar on first use and caches it, so later
            // calls get the same configured object.
            getStatusBarConfig().init();

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                // Lets ImmersionBar offset the title bar so it is not drawn under the status bar.
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                // 自动切换黑白模式
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // 属于 Fragment 的标题栏由 Fragment 设置标题；没有自己标题（只有应用名）的页面保留布局或代码设置的标题
        if (getTitleBar() != null && !inFragment(getTitleBar())
                && !TextUtils.equals(title, getApplicationInfo().loadLabel(getPackageManager()))) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * FragmentManager.findFragment throws IllegalStateException when the view is not inside a
     * fragment, so the catch is the "not in a fragment" answer.
     */
    private static boolean inFragment(View view) {
        try {
            FragmentManager.findFragment(view);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public TitleBar getTitleBar() {
        // The content view is searched until a bar is found; a null result is not cached, so the
        // search repeats on every call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar((ViewGroup) findViewById(Window.ID_ANDROID_CONTENT));
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {}

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results produce a toast, showing their message; other result types are
        // ignored.
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy() and then released, so the destroyed activity's dialog
        // is not kept.
        hideDialog();
        mDialog = null;
        super.onDestroy();
    }
}
