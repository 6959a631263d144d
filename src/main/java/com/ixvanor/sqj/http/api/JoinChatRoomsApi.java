/*
 * Request definition for API.CHAT_ROOM_JOIN_LIST; its Bean describes one chat room entry together
 * with its review state.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class JoinChatRoomsApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_ROOM_JOIN_LIST;
    }
    /**
     * chatRoomCheckFlag holds the numeric review code 1, 2 or 3, while chatRoomCheckFlagName
     * carries the matching display text.
     */
    public static final class Bean {

        //群id
        public long chatGroupId;
        //群头像
        public String chatRoomAvatar;
        //群名称
        public String chatRoomName;
        //群审核标志状态：1-待审核，2-审核通过,3-审核不通过
        //1 审核中2 已同意3 被拒绝
        public int chatRoomCheckFlag;
        //群审核状态中文：（审核中、被拒绝、已加入）
        public String chatRoomCheckFlagName;
    }
}
