/*
 * Renders one text or link message inside a combined message list, for the
 * CombineMsgAdapter.COMBINE_TEXT view type. bindData picks the string to show and then wires the
 * LinkTextView's link callbacks. Phone numbers and mail addresses only raise a short toast, while
 * web URLs open BrowserActivity. Content-area taps get an empty handler here.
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
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.widget.textview.view.LinkTextView

/**
 * @Description   聊天消息类型为 文本
 */
@SuppressLint("SetTextI18n")
class CombineTextItemReceiveProvider(mItemListener: ItemListener) : BaseCombineMsgItemProvider(mItemListener) {

    /**
     * Pairs this provider with COMBINE_TEXT. The layout below must contain a LinkTextView with id
     * mContentLayout, because bindData fetches that view as a LinkTextView.
     */
    override val itemViewType: Int = CombineMsgAdapter.COMBINE_TEXT
    override val layoutId: Int = R.layout.sqj_item_msg_text_merge

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        // MSG_TEXT items show extras.text.message, and every other msgType is treated as a link
        // and shows extras.link.url. In both branches, a null extras or null inner field falls
        // back to item.content.
        if (item.msgType == MsgType.MSG_TEXT.value) {
            helper.setText(R.id.mContentLayout, item.extras?.text?.message ?: item.content)
        } else {
            helper.setText(R.id.mContentLayout, item.extras?.link?.url ?: item.content)
        }
        // The listener is set again on each bind, so its callbacks use this provider's context for
        // the toast and the browser launch.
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
     * Empty body, so this provider adds no action for a content-area tap. Links are handled by the
     * listener set in bindData.
     */
    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
    }



}
