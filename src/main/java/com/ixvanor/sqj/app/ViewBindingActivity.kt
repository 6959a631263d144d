/*
 * Activity base that builds its content from a ViewBinding instead of a layout id. initLayout
 * calls initBinding, sets the binding's root as the content view, and then sets up the keyboard,
 * the title bar listener and, if enabled, immersion.
 */
package com.ixvanor.sqj.app

import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class ViewBindingActivity<T : ViewBinding> : AppActivity() {

    private lateinit var _viewBinding: T
    protected val viewBinding: T @JvmName("viewBindingProperty") get() = getViewBinding()

    override fun getLayoutId(): Int {
        return -1
    }

    override fun initLayout() {
        _viewBinding = initBinding()
        setContentView(_viewBinding.root);
        initSoftKeyboard()
        if (titleBar != null) {
            titleBar!!.setOnTitleBarListener(this)
        }
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            statusBarConfig.init()
            // 设置标题栏沉浸
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    protected open fun getViewBinding(): T {
        return _viewBinding
    }

    abstract fun initBinding(): T
}
