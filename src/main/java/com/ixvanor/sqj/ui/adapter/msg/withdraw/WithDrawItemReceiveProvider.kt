/*
 * Renders a recalled chat message as one line of text in the message list and turns off all
 * interaction on it. bindData picks the text by direction: the user's own messages show a fixed
 * notice, and others show the sender's nickname before the notice. Any exception while binding is
 * logged and the row is left as it was. The class is open so the send-side provider can reuse all
 * of this.
 */
package com.ixvanor.sqj.ui.adapter.msg.withdraw

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.ixvanor.sqj.utils.LogUtil

open class WithDrawItemReceiveProvider(mItemListener: ItemListener) : BaseMsgItemProvider(mItemListener) {
    override val layoutId: Int = R.layout.sqj_item_msg_withdraw

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        try {
            if (item.isSend()) {
                helper.setText(R.id.mWithdrawTv, "消息已撤回")
            } else {
                // If extras or sender is null, the Kotlin string template prints the literal
                // "null" in place of the nickname.
                helper.setText(
                    R.id.mWithdrawTv,
                    "${item.extras?.sender?.nickName}撤回了一条消息"
                )
            }
        } catch (e: Exception) {
            LogUtil.d("zhangsan", "$item  ${e.message}")
        }
    }

    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        // With no actions, the message has nothing to offer in a popup.
        return emptyList()
    }

    override val itemViewType: Int = MsgAdapter.RECEIVE_WITHDARW


    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {

    }

    override fun onLongClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int): Boolean {
        // Returning false reports the long press as not handled.
        return false
    }
}
