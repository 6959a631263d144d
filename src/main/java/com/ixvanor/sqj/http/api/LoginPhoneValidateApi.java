/*
 * Request definition for API.LOGIN_VALIDATE_PHONE; its Bean holds the returned status flag and the
 * message text.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class LoginPhoneValidateApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.LOGIN_VALIDATE_PHONE;
    }
    public static final class Bean {
        //操作结果
        public boolean status;
        //提示消息
        public String message;
    }
}
