/*
 * Names the chat-history-link get path and its result, the list of messages stored for that link.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;
import com.ixvanor.sqj.push.bean.msg.MessageBean;

import java.util.List;

/**
 * 通过分享链接获取聊天记录；参数 link 以 json 传入
 */
public final class GetSharedChatRecordByLink implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_HISTORY_LINK_GET;
    }

    public static final class Result {
        public List<MessageBean> contents;
    }
}
