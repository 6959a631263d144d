/*
 * Payload carried in WithDrawResult.data, identifying a message by msgId within sessionId.
 */
package com.ixvanor.sqj.push.bean.msg

data class WithDrawResultBean constructor(val id: String, val msgId: String, val sessionId: String)
