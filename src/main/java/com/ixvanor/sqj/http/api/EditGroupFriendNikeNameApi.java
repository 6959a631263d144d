/*
 * Request definition whose getApi returns the API.CHAT_GROUP_CHANGE_FRIEND_NICKNAME endpoint
 * constant, with no Bean.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class EditGroupFriendNikeNameApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_GROUP_CHANGE_FRIEND_NICKNAME;
    }


}
