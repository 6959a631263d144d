/*
 * Shows a combined chat-record message inside a merged view of messages. bindData puts the message
 * content in the title. Tapping the content opens CombineChatMsgActivity with that content and the
 * nested messages from extras. The reported view type COMBINE_MERGE and the layout tie this
 * provider to CombineMsgAdapter items of that type.
 */
package com.ixvanor.sqj.ui.adapter.msg.merge

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.activity.msg.CombineChatMsgActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener

/**
 * 合并的合并消息
 */
open class CombineMergeItemReceiveProvider(mItemListener: ItemListener) :
    BaseCombineMsgItemProvider(mItemListener) {
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        helper.getView<TextView>(R.id.mTitle).text = item.content
    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        // The context must be an Activity, or this cast throws. A null extras passes null as the
        // message list.
        CombineChatMsgActivity.open(
            context as Activity,
            data.content,
            data.extras?.messages
        )
    }

    override val itemViewType: Int get() {
        return CombineMsgAdapter.COMBINE_MERGE
    }

    override val layoutId: Int get() {
        return R.layout.sqj_item_msg_merge_combine
    }
}
