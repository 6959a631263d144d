package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * 好友详情（拉黑状态）；参数 chatToUserId 以 json 传入，返回 FriendDetailBean
 */
public final class ChatFriendDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_FRIEND_DETAIL;
    }
}
