/*
 * Request descriptor for creating a group chat via API.CHAT_GROUP_CREAT.
 */
package com.ixvanor.sqj.http.api.msg;

import com.diskkiller.http.config.IRequestApi;
import com.ixvanor.sqj.http.api.API;

import java.util.List;

public final class CreatGroutApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.CHAT_GROUP_CREAT;
    }

    /**
     * Has the same member-list shape as AddGroupMemberApi.Bean, but without a groupId field.
     */
    public static final class Bean{
        public List<Item> chatGroupCreateUserList;

        public static final class Item{
            public int chatToUserId;
        }
    }
}
