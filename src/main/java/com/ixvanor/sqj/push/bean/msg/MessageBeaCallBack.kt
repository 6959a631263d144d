/*
 * DiffUtil callback for chat message lists: rows match by id, and a matched row counts as changed
 * only when one of five fields differs.
 */
package com.ixvanor.sqj.push.bean.msg

import androidx.recyclerview.widget.DiffUtil

/**
 * 聊天列表的差异比较：同一条消息以 id 判断，内容看发送状态、已读状态、内容和拉黑标记
 */
class MessageBeaCallBack : DiffUtil.ItemCallback<MessageBean>() {

    override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
        // Differences in any other field are not counted, so such a row is not rebound.
        return oldItem.procState == newItem.procState
                && oldItem.readState == newItem.readState
                && oldItem.content == newItem.content
                && oldItem.inMyBlackList == newItem.inMyBlackList
                && oldItem.isBlackMessage == newItem.isBlackMessage
    }
}
