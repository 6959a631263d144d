package com.ixvanor.sqj.push.bean.msg

/**
 * 消息撤回结果消息处理
 */
data class WithDrawResult constructor(val command: Int, val data: WithDrawResultBean)
