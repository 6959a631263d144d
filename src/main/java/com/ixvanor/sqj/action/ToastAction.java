/*
 * Gives implementers toast(text), which hands the text to ToastUtils for display.
 */
package com.ixvanor.sqj.action;

import com.hjq.toast.ToastUtils;

/**
 * 吐司意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }
}
