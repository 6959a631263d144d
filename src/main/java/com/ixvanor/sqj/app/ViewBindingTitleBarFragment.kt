/*
 * Title bar fragment whose root view comes from a ViewBinding. onCreateView clears mLoading,
 * builds the binding, keeps its root as mRootView and runs initView before returning it.
 * Subclasses read the binding through viewBinding.
 */
package com.ixvanor.sqj.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingTitleBarFragment<T : ViewBinding,A : AppActivity> : TitleBarFragment<A>() {

    private lateinit var _viewBinding: T
    protected val viewBinding: T @JvmName("viewBindingProperty") get() = getViewBinding()

    override fun getLayoutId(): Int {
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mLoading = false
        _viewBinding = initBinding()
        mRootView = _viewBinding.root
        initView()
        return mRootView
    }

    open fun getViewBinding(): T {
        return _viewBinding
    }

    abstract fun initBinding(): T
}
