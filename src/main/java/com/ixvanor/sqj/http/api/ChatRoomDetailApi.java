package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * Response fields are boxed types, so fields missing from the JSON stay null instead of defaulting
 * to 0 or false.
 */
public final class ChatRoomDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_ROOM_DETAILS;
    }

    public static final class Bean {

        /**
         * chatGroupId		是	int64 群id
         * sysBarId		是	int64 小区id
         * chatUserNiceName		是	String 群成员昵称
         * chatRoomId		是	int64 聊天室群id
         * chatRoomName		是	String 聊天室群名称
         * chatRoomAvatar		是	String 聊天室群头像
         * chatRoomIntroduce		是	String 群简介
         * chatRoomPersonNum		是	int64 聊天室群人数
         * isChatGroupUserId		是	boolean 是否为聊天室群成员（true：是，false：不是）
         * isChatRoomAdminUserId		是	boolean 是否为管理员（true：是，false：不是）
         * noticeContent		是	String 置顶消息
         * chatTopFlag		是	Integer 是否置顶（1-是，0-否）
         */

            public Long chatGroupId;
            public Long sysBarId;
            public String chatUserNiceName;
            public Long chatRoomId;
            public String chatRoomName;
            public String chatRoomAvatar;
            public String chatRoomIntroduce;
            public Long chatRoomPersonNum;
            /**
             * Unboxing either Boolean flag while it is null throws NullPointerException.
             */
            public Boolean isChatGroupUserId;
            public Boolean isChatRoomAdminUserId;
            public String noticeContent;
            /**
             * 1 means pinned, 0 means not pinned; null when the field is absent.
             */
            public Integer chatTopFlag;

    }
}
