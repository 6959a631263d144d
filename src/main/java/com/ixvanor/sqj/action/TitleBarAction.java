/*
 * Gives a screen title bar click handlers that do nothing by default and a null-safe way to set
 * the right icon. It also offers a depth-first search for the first TitleBar inside a view tree;
 * implementers supply getTitleBar(), which may return null.
 */
package com.ixvanor.sqj.action;

import android.view.View;
import android.view.ViewGroup;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图
 */
public interface TitleBarAction extends OnTitleBarListener {

    TitleBar getTitleBar();

    /**
     * 左项被点击
     */
    @Override
    default void onLeftClick(View view) {}

    /**
     * 标题被点击
     */
    @Override
    default void onTitleClick(View view) {}

    /**
     * 右项被点击
     */
    @Override
    default void onRightClick(View view) {}

    /**
     * 设置标题栏的右图标
     */
    default void setRightIcon(int id) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightIcon(id);
        }
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    default TitleBar obtainTitleBar(ViewGroup group) {
        // Searches depth-first in child order, so a TitleBar nested in the first child group wins
        // over a TitleBar that is a later direct child. Returns null when the group is null or
        // holds no TitleBar.
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
