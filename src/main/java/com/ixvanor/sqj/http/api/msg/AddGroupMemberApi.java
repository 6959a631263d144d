/*
 * Request descriptor for adding members to an existing group via API.CHAT_GROUP_FRIEND_ADD.
 */
package com.ixvanor.sqj.http.api.msg;

import com.diskkiller.http.config.IRequestApi;
import com.ixvanor.sqj.http.api.API;

import java.util.List;

public final class AddGroupMemberApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.CHAT_GROUP_FRIEND_ADD;
    }

    /**
     * Names the target group by groupId and lists each user to add as an Item holding
     * chatToUserId.
     */
    public static final class Bean{
        public int groupId;

        public List<Item> chatGroupCreateUserList;

        public static final class Item{
            public int chatToUserId;
        }
    }
}
