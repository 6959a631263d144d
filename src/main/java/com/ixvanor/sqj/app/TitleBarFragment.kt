/*
 * Finds the TitleBar inside the fragment's own view and makes the fragment its click listener once
 * the view is created.
 */
package com.ixvanor.sqj.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.hjq.bar.TitleBar
import com.ixvanor.sqj.action.TitleBarAction

abstract class TitleBarFragment<A : AppActivity> : AppFragment<A>(), TitleBarAction {
    /** 标题栏对象  */
    private var mTitleBar: TitleBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleBar != null) {
            titleBar!!.setOnTitleBarListener(this)
        }
    }

    override fun getTitleBar(): TitleBar? {
        // The cached bar is reused only while it is non-null and isLoading is true; otherwise the
        // fragment view is searched again.
        if (mTitleBar == null || !isLoading) {
            mTitleBar = obtainTitleBar(view as ViewGroup?)
        }
        return mTitleBar
    }
}
