/*
 * Names the chat-history-link create path and the shapes it works with: a request holding a
 * session id, a message list and an extra title, and a result holding the generated link.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;
import com.ixvanor.sqj.push.bean.msg.MessageBean;

import java.util.ArrayList;

/**
 * 生成聊天记录的分享链接
 */
public final class CreateChatHistoryLinkApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_HISTORY_LINK_CREATE;
    }

    /**
     * The fields have setters but no getters, and each stays null until its setter is called.
     */
    public static final class RequestData {
        private String sessionId;
        private ArrayList<MessageBean> contents;
        private Extra extra;

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setContents(ArrayList<MessageBean> contents) {
            this.contents = contents;
        }

        public void setExtra(Extra extra) {
            this.extra = extra;
        }
    }

    public static final class Extra {
        public String title;
    }

    public static final class Result {
        public String link;
    }
}
