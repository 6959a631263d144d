/*
 * Request descriptor for asking to join a group chat via API.CHAT_ROOM_APPLY.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：申请加入群聊
 */
public final class RequestGroupApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.CHAT_ROOM_APPLY;
    }

    /**
     * Holds the outcome flag and message, with the same shape as the friend-request result.
     */
    public static final class Bean{
        public boolean status;
        public String message;
    }
}
