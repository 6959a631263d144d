/*
 * Conversation list response: cmd plus a wrapper whose messageList holds Conversation entities.
 */
package com.ixvanor.sqj.push.bean

import com.ixvanor.sqj.db.entity.Conversation

/**
 * 会话列表（cmd 26）
 */
data class ResponseConersationList constructor(val cmd: Int, val data: ConversationList) {

    data class ConversationList constructor(val messageList: List<Conversation>)
}
