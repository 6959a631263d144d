/*
 * Holds one public int, loginType, which the constructor sets and callers can still change later.
 */
package com.ixvanor.sqj.event;

/**
 * 登录/注册页切换：0 登录，1 注册
 */
public class LoginRegisterSwitchEvent {

    public int loginType;

    public LoginRegisterSwitchEvent(int loginType) {
        this.loginType = loginType;
    }
}
