package com.ixvanor.sqj.db.statu

/**
 * WITHDRAW is -1 and the received states start at 50, apart from the send codes.
 */
enum class MsgStatus (val value: Int){
    SENDING(0), // 发送中
    SEND_SUCCESS(1), // 发送成功
    SEND_FAIL(2), // 发送失败
    SEND_EXTRA(3), // 发送文件失败
    SEND_BLACKLIST(4), // 你在他的黑名单中。消息已发出，但被对方拒收
    SEND_BLACKLIST_IN_OTHER(5), // 对方在你的黑名单中，消息被拒绝。请先从黑名单中移除好友
    WITHDRAW(-1), // 消息已经撤回
    RECEIVED_DOWNLOAD(50), // 已接收，文件下载中
    RECEIVED(51), // 已接收
}
