/*
 * Sent-side task message. Binding and tap-to-open come from TaskItemReceiveProvider; the layout,
 * view type and long-press menu are replaced.
 */
package com.ixvanor.sqj.ui.adapter.msg.task

import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup

class TaskItemSendProvider(mItemListener: ItemListener) :
    TaskItemReceiveProvider(mItemListener) {
    override val layoutId = R.layout.sqj_item_msg_task_send

    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        val list = arrayListOf<MsgActionPopup.ActionType>()
        list.add(MsgActionPopup.ActionType.FORWARD)
        // Withdraw sits between Forward and Select. It appears only while canWithDraw accepts the
        // message's createTime.
        if (MsgItemActionHelper.canWithDraw(data.createTime))
            list.add(MsgActionPopup.ActionType.WITHDRAW)
        list.add(MsgActionPopup.ActionType.SELECT)
        return list
    }

    override val itemViewType: Int get() {
        return MsgAdapter.SEND_TASK
    }
}
