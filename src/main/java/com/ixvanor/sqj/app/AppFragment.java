/*
 * Base fragment that ties HTTP request callbacks to the hosting activity's loading dialog and to
 * toasts. onStart shows the dialog, onEnd hides it, and a success or failure shows a message. Each
 * dialog method forwards to the attached activity; with no activity attached it does nothing, or
 * reports false.
 */
package com.ixvanor.sqj.app;

import com.diskkiller.base.BaseFragment;
import com.diskkiller.http.listener.OnHttpListener;
import com.ixvanor.sqj.action.ToastAction;
import com.ixvanor.sqj.http.model.HttpData;

import okhttp3.Call;

public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements ToastAction, OnHttpListener<Object> {
    public boolean isShowDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return false;
        }
        return activity.isShowDialog();
    }

    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog();
    }

    public void hideDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results carry a message, so any other result, including null, shows no
        // toast.
        if (!(result instanceof HttpData)) {
            return;
        }
        toast(((HttpData) result).getMessage());
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }
}
