/*
 * Holds the chat room list for the home page; each entry has an id, name, avatar and read-only
 * flags for verification and membership.
 */
package com.ixvanor.sqj.bean;

import java.util.List;

/**
 * 首页中心：聊天室列表
 */
public class HomeCenterBean {

    public List<ChatRoomVOList> chatRoomVOList;

    public static class ChatRoomVOList {
        public long chatGroupId;
        public String chatRoomName;
        public String chatRoomAvatar;
        //是否需要验证
        private boolean verify;
        //是否已在群中
        private boolean inGroup;

        public boolean isVerify() {
            return verify;
        }

        public boolean isInGroup() {
            return inGroup;
        }
    }
}
