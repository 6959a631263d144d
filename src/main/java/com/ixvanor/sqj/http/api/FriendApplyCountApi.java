/*
 * Request definition for API.FRIEND_APPLY_COUNT; its Bean wraps a single count held as a nullable
 * Long.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class FriendApplyCountApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.FRIEND_APPLY_COUNT;
    }
    public static final class Bean {
        //好友申请数量
        public Long count;
    }
}
