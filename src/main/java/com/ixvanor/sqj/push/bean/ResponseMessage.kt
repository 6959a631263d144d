package com.ixvanor.sqj.push.bean

import com.ixvanor.sqj.push.bean.msg.MessageBean

/**
 * 收到的聊天消息（cmd 11）
 */
data class ResponseMessage constructor(val cmd: Int, val data: MessageBean)
