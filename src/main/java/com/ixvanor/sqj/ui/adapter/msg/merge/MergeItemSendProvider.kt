/*
 * Sent-side version of the combined-record message. It inherits content binding and tap-to-open
 * from MergeItemReceiveProvider and replaces the menu, view type and layout.
 */
package com.ixvanor.sqj.ui.adapter.msg.merge

import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup

class MergeItemSendProvider(mItemListener: ItemListener) :
    MergeItemReceiveProvider(mItemListener) {
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        val list = arrayListOf<MsgActionPopup.ActionType>()
        list.add(MsgActionPopup.ActionType.FORWARD)
        // Withdraw is added only while canWithDraw accepts the message's createTime; otherwise the
        // menu holds Forward alone.
        if (MsgItemActionHelper.canWithDraw(data.createTime))
            list.add(MsgActionPopup.ActionType.WITHDRAW)
        return list
    }
    override val itemViewType: Int get() {

        return MsgAdapter.SEND_COMBINE
    }

    override val layoutId: Int get() {
        return R.layout.sqj_item_msg_merge_send
    }

}
