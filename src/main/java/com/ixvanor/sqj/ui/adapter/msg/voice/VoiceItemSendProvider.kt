/*
 * Reuses the received-voice row's binding, download and tap-to-play behaviour for the user's own
 * voice messages. It changes only the layout, the SEND_VOICE view type and the popup actions.
 */
package com.ixvanor.sqj.ui.adapter.msg.voice

import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import java.util.ArrayList

class VoiceItemSendProvider(
    mVoiceMaxLength: Long,
    mItemListener: ItemListener,
):VoiceItemReceiveProvider(mVoiceMaxLength,mItemListener) {
    override val layoutId = R.layout.sqj_item_msg_voice_send
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        val actions = ArrayList<MsgActionPopup.ActionType>()
        actions.add(MsgActionPopup.ActionType.FORWARD)
        // WITHDRAW is offered only while MsgItemActionHelper.canWithDraw accepts the creation
        // time. The createTime value is asserted non-null here.
        if(MsgItemActionHelper.canWithDraw(data.createTime!!)){
            actions.add(MsgActionPopup.ActionType.WITHDRAW)
        }
        actions.add(MsgActionPopup.ActionType.SELECT)
        return actions
    }

    override val itemViewType: Int get() {
        return MsgAdapter.SEND_VOICE
    }

}
