/*
 * Base permission callback that shows a toast on denial, with a settings hint when the denial is
 * permanent, and leaves the rest of OnPermissionCallback to subclasses.
 */
package com.ixvanor.sqj.other;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 权限申请回调：被拒绝时提示
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        ToastUtils.show(never ? "权限被永久拒绝，请在系统设置中手动授予" : "授权失败，请正确授予权限");
    }
}
