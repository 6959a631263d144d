/*
 * Declares a contract for storing MessageBean items one at a time or in bulk, and for reading a
 * list of them for one session.
 */
package com.ixvanor.sqj.viewmodel.interfaces

import com.ixvanor.sqj.push.bean.msg.MessageBean

interface IMessageInterface {

    fun insertMessage(messages: MessageBean)

    fun insertMessages(messages: List<MessageBean>)

    fun queryMessages(sessionId: String, currentTime: Long, pagerSize: Int): List<MessageBean>

}
