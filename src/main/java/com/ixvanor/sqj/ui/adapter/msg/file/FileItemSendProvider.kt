/*
 * Reuses the received-file row for sent file messages, changing only the layout, the adapter view
 * type and the popup actions.
 */
package com.ixvanor.sqj.ui.adapter.msg.file

import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup

class FileItemSendProvider(mItemListener: ItemListener) : FileItemReceiveProvider(mItemListener) {

    override val layoutId: Int
        get() = R.layout.sqj_item_msg_file_send

    override val itemViewType: Int
        get() = MsgAdapter.SEND_FILE

    /**
     * Withdraw sits between forward and select and is added only while canWithDraw accepts the
     * message's createTime.
     */
    override fun genPopActions(data: MessageBean): MutableList<MsgActionPopup.ActionType> {
        val actions = mutableListOf<MsgActionPopup.ActionType>()
        actions.add(MsgActionPopup.ActionType.FORWARD)
        if (MsgItemActionHelper.canWithDraw(data.createTime)) {
            actions.add(MsgActionPopup.ActionType.WITHDRAW)
        }
        actions.add(MsgActionPopup.ActionType.SELECT)
        return actions
    }
}
