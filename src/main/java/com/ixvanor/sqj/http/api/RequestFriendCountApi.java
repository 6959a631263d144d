/*
 * Request descriptor that counts my friend requests via API.FRIEND_APPLY_COUNT.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * @desc :   我的申请,统计
 */
public final class RequestFriendCountApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.FRIEND_APPLY_COUNT;
    }

    public static final class Bean {
        /**
         * This is a boxed Long, so it can be null, and unboxing it without a check throws
         * NullPointerException.
         */
        public Long count;
    }
}
