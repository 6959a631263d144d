/*
 * Handles the user's own outgoing image messages. Binding and tap handling are inherited unchanged
 * from ImageItemReceiveProvider. Only the layout, the view type and the action menu differ.
 */
package com.ixvanor.sqj.ui.adapter.msg.img

import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup

/**
 * 待发送的图片信息
 * 单聊或群聊自己待发送的图片信息
 */

class ImageItemSendProvider(mItemListener: ItemListener) : ImageItemReceiveProvider(mItemListener) {

    override val layoutId: Int = R.layout.sqj_item_msg_img_send

    override val itemViewType: Int
        get() = MsgAdapter.SEND_IMAGE

    /**
     * The menu order is FORWARD, then WITHDRAW when MsgItemActionHelper.canWithDraw accepts the
     * message's createTime, then SELECT. An older message therefore gets just the two entries.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        return ArrayList<MsgActionPopup.ActionType>().apply {
            add(MsgActionPopup.ActionType.FORWARD)
            // 在一定时间内才能撤回
            if (MsgItemActionHelper.canWithDraw(data.createTime)) {
                add(MsgActionPopup.ActionType.WITHDRAW)
            }
            add(MsgActionPopup.ActionType.SELECT)
        }
    }
}
