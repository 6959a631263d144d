/*
 * Extends the received-text provider for sent messages, using MsgAdapter's SEND_TEXT view type and
 * the send layout. After the inherited text binding, it shows a progress bar or an error marker
 * based on procState and may ask mItemListener to resend. The popup gains withdraw when
 * MsgItemActionHelper.canWithDraw accepts the message's creation time.
 */
package com.ixvanor.sqj.ui.adapter.msg.text

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.statu.MsgStatus
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemActionHelper
import com.ixvanor.sqj.ui.popup.MsgActionPopup.ActionType

/**
 * @Description   聊天消息类型为 文本
 */
@SuppressLint("SetTextI18n")
class TextItemSendProvider(mItemListener: ItemListener) : TextItemReceiveProvider(mItemListener) {

    override val itemViewType: Int = MsgAdapter.SEND_TEXT
    override val layoutId: Int = R.layout.sqj_item_msg_text_send


    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        // Runs the inherited text and link binding before the status views are set.
        super.bindData(helper, item)
        when (item.procState) {
            // setGone(id, false) makes a view visible. A SENDING item shows the progress bar,
            // hides the error icon and calls doReSend with false each time it is bound.
            MsgStatus.SENDING.value -> {//正在发送
                helper.setGone(R.id.mProgressBar, false)
                helper.setGone(R.id.mError, true)
                mItemListener.doReSend(item,false)
            }
            // A failed item shows the error icon, which onClickError uses to trigger a retry.
            MsgStatus.SEND_FAIL.value -> {//发送失败
                helper.setGone(R.id.mProgressBar, true)
                helper.setGone(R.id.mError, false)
            }
            else -> {
                // Any other procState hides both the progress bar and the error icon.
                helper.setGone(R.id.mProgressBar, true)
                helper.setGone(R.id.mError, true)
            }
        }
    }

    override fun onClickError(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        // Only a SEND_FAIL item resends, passing true. Error taps in any other state are ignored.
        if (MsgStatus.SEND_FAIL.value == data.procState) {
            mItemListener.doReSend(data,true)
        }
    }

    override fun genPopActions(data: MessageBean):  MutableList<ActionType> {
        val list = ArrayList<ActionType>()
        list.add(ActionType.COPY)
        list.add(ActionType.FORWARD)
        list.add(ActionType.SELECT)
        // WITHDRAW is appended after the three shared actions, only while canWithDraw accepts
        // createTime.
        if (MsgItemActionHelper.canWithDraw(data.createTime)) {
            list.add(ActionType.WITHDRAW)
        }
        return list
    }

}
