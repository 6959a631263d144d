/*
 * Renders a sent video message by reusing the receive provider's thumbnail binding, download
 * handling and click behaviour, changing only the layout, the view type and the popup actions.
 */
package com.ixvanor.sqj.ui.adapter.msg.video

import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup

class VideoItemSendProvider(mItemListener: ItemListener) :
    VideoItemReceiveProvider(mItemListener) {
    override val layoutId: Int =
        R.layout.sqj_item_msg_video_send

    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        return mutableListOf<MsgActionPopup.ActionType>().apply {
            add(MsgActionPopup.ActionType.FORWARD)
            // WITHDRAW is offered only when canWithDraw accepts the message's createTime, and then
            // sits between FORWARD and SELECT.
            if (MsgItemActionHelper.canWithDraw(data.createTime)) {
                add(MsgActionPopup.ActionType.WITHDRAW)
            }
            add(MsgActionPopup.ActionType.SELECT)
        }
    }


    override val itemViewType: Int get() {
        return MsgAdapter.SEND_VIDEO
    }
}
