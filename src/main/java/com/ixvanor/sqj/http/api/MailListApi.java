/*
 * Names the friend-list path and the per-friend Bean, which also carries list-display state and an
 * index letter.
 */
package com.ixvanor.sqj.http.api;

import android.text.TextUtils;

import com.diskkiller.http.config.IRequestApi;

import java.util.Locale;

/**
 * 通讯录（好友列表）
 */
public final class MailListApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.MAIL_LIST;
    }

    public static final class Bean {
        //好友用户id
        public Long chatToUserId;
        public String userName;
        public String userNickName;
        public String userAvatarUrl;
        //好友备注名
        public String chatFriendNiceName;
        //昵称拼音首字母，"header" 表示头部
        public String first;
        //条目背景：all、top、bottom、header
        public String itemBgType;
        /**
         * Selection and add flags kept on each item alongside the friend data.
         */
        public boolean isSelect;
        public boolean isAdd;

        /**
         * "header" stays as is; an empty or non-letter first gives "#".
         */
        public String getSection() {
            if ("header".equals(first)) {
                return first;
            }
            // Only the first character counts: "ab" gives "A", while "9x" and "" give "#".
            if (TextUtils.isEmpty(first) || !first.substring(0, 1).matches("[a-zA-Z]")) {
                return "#";
            }
            // Locale.ROOT keeps the uppercase letter the same whatever the device language is.
            return first.substring(0, 1).toUpperCase(Locale.ROOT);
        }
    }
}
