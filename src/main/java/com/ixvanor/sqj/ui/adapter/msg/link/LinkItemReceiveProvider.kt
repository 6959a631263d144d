/*
 * Binds a link message received in a single or group chat: it shows the title, clears the content
 * text and loads the thumbnail into the icon. The icon's view tag records the last thumbnail url
 * loaded into it. This lets a rebind skip Glide when the url has not changed. Taps open the link
 * in BrowserActivity. Subclasses reuse all of this and change only the layout, view type and menu.
 */
package com.ixvanor.sqj.ui.adapter.msg.link

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.activity.other.BrowserActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup

/**
 * 接收的链接信息
 * 单聊或群聊对方发来的链接信息
 */

open class LinkItemReceiveProvider(mItemListener: ItemListener) : BaseMsgItemProvider(mItemListener) {

    override val layoutId: Int = R.layout.sqj_item_msg_link_recive

    override val itemViewType: Int
        get() = MsgAdapter.RECEIVE_LINK

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        helper.setText(R.id.mTitle, item.extras?.link?.title)
        helper.setText(R.id.mContent, "")
        val imageView = helper.getView<ImageView>(R.id.mIcon)
        // The tag holds whatever url the last bind of this recycled view stored there.
        val originUrl = imageView.tag as String?
        val currentUrl = item.extras?.link?.thumbnailUrl

        // If the tag is the same url, for example the same row rebinding, the icon already shows
        // that image and loading stops here. An empty or null url always takes the load path.
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(originUrl, ignoreCase = false)) {
            // 同一缩略图已加载，不再重复加载
        } else {
            // The tag is updated before loading so that the next bind compares against this url.
            imageView.tag = currentUrl
            Glide.with(context)
                    .load(currentUrl)
                    .placeholder(R.drawable.ic_default_link)
                    .error(R.drawable.ic_default_link)
                    .into(imageView)
        }
    }

    /**
     * Received links offer only forwarding and multi-select.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        return ArrayList<MsgActionPopup.ActionType>().apply {
            add(MsgActionPopup.ActionType.FORWARD)
            add(MsgActionPopup.ActionType.SELECT)
        }
    }

    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        BrowserActivity.start(context, data.extras?.link?.url)
    }
}
