/*
 * Request definition for API.REFUSE_FRIEND; its Bean holds the returned status flag and message
 * text.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class DeApplyFriendApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.REFUSE_FRIEND;
    }

    public static final class Bean {
        //操作结果
        public boolean status;
        //提示消息
        public String message;
    }
}
