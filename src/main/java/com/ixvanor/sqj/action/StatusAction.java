/*
 * Lets a screen switch its StatusLayout between loading, complete and error views. Every default
 * method forwards to getStatusLayout(), which must not return null when they run.
 */
package com.ixvanor.sqj.action;

import android.view.View;

import com.ixvanor.sqj.widget.StatusLayout;

/**
 * 状态布局意图
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        getStatusLayout().showLoading();
    }

    /**
     * 显示加载完成
     */
    default void showComplete() {
        getStatusLayout().showComplete();
    }

    /**
     * 显示错误提示，点击重试
     */
    default void showError(View.OnClickListener listener) {
        getStatusLayout().showError(listener);
    }
}
