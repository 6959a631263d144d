/*
 * Points login requests at the login path and defines the response Bean read back from it.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * 账号密码登录；参数 account、password 由调用方以 json 传入
 */
public final class LoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.LOGIN;
    }

    public static final class Bean {
        //是否登录成功
        public boolean status;
        //失败提示
        public String message;
        public String token;
        /**
         * A primitive long, so it holds 0 until a value is assigned.
         */
        public long userId;
        //实名认证状态（0-未认证）
        public int userResidentCertStatus;
    }
}
