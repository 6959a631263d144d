package com.ixvanor.sqj.push.bean.msg

/**
 * 转发类型
 */
object TransmitObjectType {

    //转发链接
    const val TYPE_TRANSMIT_LINK = 1

    //转发合并消息
    const val TYPE_TRANSMIT_COMBINE_MESSAGES = 2

    //转发多条消息
    const val TYPE_TRANSMIT_MESSAGES = 3
}
