/*
 * Request definition for API.ME_SECURITY_LOGOUT_SUBMIT; its Bean reports a status flag, a code and
 * a message.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class LogoutSubmitApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.ME_SECURITY_LOGOUT_SUBMIT;
    }

    /**
     * Mirrors LogoutCodeApi.Bean field for field, so a change to one does not reach the other.
     */
    public static final class Bean {
        //操作结果
        public boolean status;
        //提示代码
        public String code;
        //提示消息
        public String message;
    }
}
