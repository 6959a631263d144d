/*
 * Shows a received combined chat-record message in the chat list, and opens its nested messages in
 * CombineChatMsgActivity when tapped. Unlike the merged-view variant, it also supplies a
 * long-press menu and reports that it cannot be combined. MergeItemSendProvider extends it and
 * reuses bindData and the click handling. It changes only the menu, view type and layout.
 */
package com.ixvanor.sqj.ui.adapter.msg.merge

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.activity.msg.CombineChatMsgActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup

open class MergeItemReceiveProvider(mItemListener: ItemListener) :
    BaseMsgItemProvider(mItemListener) {
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        helper.getView<TextView>(R.id.mTitle).text = item.content
    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        // The context must be an Activity, or this cast throws. The nested list is null when
        // extras is null.
        CombineChatMsgActivity.open(
            context as Activity,
            data.content,
            data.extras?.messages
        )
    }

    /**
     * A received record can only be forwarded; this menu has no select or withdraw entry.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        val list = arrayListOf<MsgActionPopup.ActionType>()
        list.add(MsgActionPopup.ActionType.FORWARD)
        return list
    }

    /**
     * This always returns false, whatever the message holds.
     */
    override fun currentItemCanCombine(): Boolean {
        return false
    }

    override val itemViewType: Int get() {
        return MsgAdapter.RECEIVE_COMBINE
    }
    override val layoutId: Int get() {
        return R.layout.sqj_item_msg_merge_recive
    }
}
