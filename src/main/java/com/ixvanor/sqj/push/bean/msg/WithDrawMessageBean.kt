/*
 * Describes a recall request for a message that was already sent. convert copies the routing
 * fields from a MessageBean, and dispatch serializes the whole object, including cmd 17, with Gson
 * and sends it over the WebSocket.
 */
package com.ixvanor.sqj.push.bean.msg

import com.google.gson.Gson
import com.ixvanor.sqj.push.manager.WebSocketManager

/**
 * 消息撤回发送模型
 */
class WithDrawMessageBean(         //messageId
                                   val id: String?,         //消息发送者id
                                   val from: Long,         //消息接收者id
                                   val to: Long?,
                                   val sessionId: String?,         //会话类型
                                   val chatType: Int,         //群id
                                   val groupId: Long?,
                                   val msgId: String) {

    fun dispatch() {
        val json = Gson().toJson(this)
        WebSocketManager.getInstance().sendMessage(json)
    }

    val cmd: Int = 17

    companion object {

        /**
         * 将消息结构模型转换成撤回消息结构模型
         */
        fun convert(msgBean: MessageBean): WithDrawMessageBean {
            // The source id fills both id and msgId; if that id is null, the !! throws
            // NullPointerException.
            return WithDrawMessageBean(msgBean.id, msgBean.from, msgBean.to, msgBean.sessionId, msgBean.chatType, msgBean.groupId, msgBean.id!!)
        }
    }
}
