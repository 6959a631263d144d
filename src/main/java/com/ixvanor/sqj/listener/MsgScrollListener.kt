/*
 * Funnels RecyclerView scroll callbacks and the refresh layout's refresh, load-more, state and
 * header/footer callbacks into one abstract onHide, so a subclass can hide something as soon as
 * the list moves or a refresh gesture starts. One instance can be registered both as the
 * RecyclerView scroll listener and as the refresh layout's multi listener, and each override
 * ignores its arguments.
 */
package com.ixvanor.sqj.listener

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * Calls [onHide] on any scroll or refresh event.
 */
abstract class MsgScrollListener : RecyclerView.OnScrollListener(),OnMultiListener {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The base call runs before onHide, and dx and dy are not checked, so even a callback
        // where both are 0 triggers onHide.
        super.onScrolled(recyclerView, dx, dy)
        onHide()
    }

    /**
     * Subclasses supply the hiding. The header and footer moving callbacks fire for each offset
     * change during a drag, so this runs many times per gesture and must tolerate repeated calls.
     */
    abstract fun onHide()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onHide()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onHide()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        onHide()
    }

    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        onHide()
    }

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
        onHide()
    }

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
        onHide()
    }

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
        onHide()
    }

    override fun onFooterMoving(
        footer: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
        onHide()
    }

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
        onHide()
    }

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
        onHide()
    }

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
        onHide()
    }
}
