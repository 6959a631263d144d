/*
 * Base fragment that adds title bar and immersive status bar handling on top of LazyAppFragment.
 * After the view exists, onViewCreated makes this fragment the title bar listener. Only when a
 * subclass turns isStatusBarEnabled on does it also build the ImmersionBar config, apply it and
 * place the title bar under the status bar. onResume applies the same config again, and the dark
 * status bar text follows the attached activity.
 */
package com.ixvanor.sqj.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.ixvanor.sqj.R
import com.ixvanor.sqj.action.TitleBarAction

abstract class LazyTitleBarFragment<A : AppActivity> : LazyAppFragment<A>() , TitleBarAction {
    /** 标题栏对象  */
    private var mTitleBar: TitleBar? = null

    /**
     * 状态栏沉浸
     */
    private var mImmersionBar: ImmersionBar? = null

    /**
     * 初始化沉浸式状态栏对象
     */
    protected fun getStatusBarConfig(): ImmersionBar {
        if (null == mImmersionBar) {
            mImmersionBar = createStatusBarConfig()
        }
        // Built on first use and then reused, so the dark font choice is read from the activity
        // only once, which needs the fragment to be attached at that moment.
        return mImmersionBar!!
    }

    /**
     * 创建沉浸式状态栏
     */
    protected fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont()) // 默认状态栏字体颜色为黑色
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f) // 自动切换黑白模式
    }

    /**
     * 是否使用沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        // Off by default, so a subclass must override this to get any immersion setup.
        return false
    }

    /**
     * 状态栏字体深色模式
     */
    protected fun isStatusBarDarkFont(): Boolean {
        // 返回真表示黑色字体
        return getAttachActivity()!!.isStatusBarDarkFont()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleBar != null) {
            titleBar!!.setOnTitleBarListener(this)
        }
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init()
            // 设置标题栏沉浸
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            // 重新初始化状态栏
            getStatusBarConfig().init()
        }
    }

    override fun getTitleBar(): TitleBar? {
        // The cached bar is reused only while it is non-null and isLoading is true; otherwise the
        // root view is searched again, and a null view is passed on to obtainTitleBar as null.
        if (mTitleBar == null || !isLoading) {
            mTitleBar = obtainTitleBar(view as ViewGroup?)
        }
        return mTitleBar
    }
}
