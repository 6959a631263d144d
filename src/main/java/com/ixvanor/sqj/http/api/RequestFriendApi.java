/*
 * Request descriptor for sending a friend request via API.SUBMIT_FRIEND.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：发送好友申请
 */
public final class RequestFriendApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.SUBMIT_FRIEND;
    }

    /**
     * Holds the outcome flag and message; status stays false until it is set.
     */
    public static final class Bean{
        public boolean status;
        public String message;
    }
}
