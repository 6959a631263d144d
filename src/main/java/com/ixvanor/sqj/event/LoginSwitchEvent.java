/*
 * Carries a single public loginType int, set by the constructor and writable afterward.
 */
package com.ixvanor.sqj.event;

/**
 * 登录方式切换：0 密码登录，1 验证码登录
 */
public class LoginSwitchEvent {

    public int loginType;

    public LoginSwitchEvent(int loginType) {
        this.loginType = loginType;
    }
}
