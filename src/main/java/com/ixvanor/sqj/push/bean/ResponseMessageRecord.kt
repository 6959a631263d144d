/*
 * History response: cmd plus a Record whose bodies list the returned MessageBean items.
 */
package com.ixvanor.sqj.push.bean

import com.ixvanor.sqj.push.bean.msg.MessageBean

/**
 * 聊天记录（cmd 20）
 */
data class ResponseMessageRecord constructor(val cmd: Int, val data: Record) {

    data class Record constructor(val bodies: List<MessageBean>)
}
