/*
 * Paging request for chat history; cmd defaults to 19, the ids start null, and current and size
 * start at 0.
 */
package com.ixvanor.sqj.push.bean

/**
 * 拉取聊天记录的指令（cmd 19）；为空的 id 不会序列化
 */
class RequestMessageRecord {
    var cmd: Int = 19
    var groupId: Long? = null
    var from: Long? = null
    var to: Long? = null
    var current: Int = 0
    var size: Int = 0
}
