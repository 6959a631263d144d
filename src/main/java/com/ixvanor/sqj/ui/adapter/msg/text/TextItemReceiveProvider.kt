/*
 * Binds received text or link messages for MsgAdapter's RECEIVE_TEXT view type and supplies the
 * actions for the message popup menu. bindData chooses between the text body and the link URL,
 * falling back to content, then wires the LinkTextView. Phone and mail links raise a toast, and
 * web links open BrowserActivity. The class is open: TextItemSendProvider extends it, reuses
 * bindData through super, and overrides the view type, layout and popup actions.
 */
package com.ixvanor.sqj.ui.adapter.msg.text

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.MsgType
import com.ixvanor.sqj.ui.activity.other.BrowserActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup.ActionType
import com.ixvanor.sqj.widget.textview.view.LinkTextView

/**
 * @Description   聊天消息类型为 文本
 */
@SuppressLint("SetTextI18n")
open class TextItemReceiveProvider(mItemListener: ItemListener) :BaseMsgItemProvider(mItemListener) {

    /**
     * Overridden by the send subclass, so these two values only apply to received items.
     */
    override val itemViewType: Int = MsgAdapter.RECEIVE_TEXT
    override val layoutId: Int = R.layout.sqj_item_msg_text_recive



    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        // MSG_TEXT shows extras.text.message, and any other type shows extras.link.url. Either
        // falls back to item.content when extras or the field is null.
        if (item.msgType == MsgType.MSG_TEXT.value) {
            helper.setText(R.id.mContentLayout, item.extras?.text?.message ?: item.content)
        } else {
            helper.setText(R.id.mContentLayout, item.extras?.link?.url ?: item.content)
        }
        // The subclass's send layout must also hold a LinkTextView with this id, because this code
        // runs for sent items through super.bindData.
        helper.getView<LinkTextView>(R.id.mContentLayout)
            .setOnLinkClickListener(object : LinkTextView.OnLinkClickListener {
                override fun onTelLinkClick(phoneNumber: String) {
                    Toast.makeText(
                        context, "识别到电话号码是：$phoneNumber",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onMailLinkClick(mailAddress: String) {
                    Toast.makeText(
                        context, "识别到邮件地址是：$mailAddress",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onWebUrlLinkClick(url: String) {
                    BrowserActivity.start(context, url)
                }
            })
    }

    /**
     * Empty body, so a content-area tap on a received text adds no action here.
     */
    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
    }



    /**
     * Received text offers copy, forward and select, in that order. WITHDRAW is not offered; only
     * TextItemSendProvider adds it.
     */
    override fun genPopActions(data: MessageBean): MutableList<ActionType> {
        val list = ArrayList<ActionType>()
        list.add(ActionType.COPY)
        list.add(ActionType.FORWARD)
        list.add(ActionType.SELECT)
        return list
    }
}
