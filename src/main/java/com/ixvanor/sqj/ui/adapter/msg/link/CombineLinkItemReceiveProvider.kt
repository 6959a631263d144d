/*
 * Shows a link message inside a combined message list as a title with a thumbnail icon, and opens
 * the link in BrowserActivity when tapped.
 */
package com.ixvanor.sqj.ui.adapter.msg.link

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.activity.other.BrowserActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener

/**
 * 合并的链接信息接收
 */

class CombineLinkItemReceiveProvider(mItemListener: ItemListener) : BaseCombineMsgItemProvider(mItemListener) {

    override val layoutId: Int = R.layout.sqj_item_msg_link_merge

    override val itemViewType: Int
        get() = CombineMsgAdapter.COMBINE_LINK

    /**
     * The content text is cleared on every bind, so a reused row shows no leftover text.
     */
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        helper.setText(R.id.mTitle, item.extras?.link?.title)
        helper.setText(R.id.mContent, "")
        // Unlike the image providers, the thumbnail url is loaded as is, with no files_url prefix.
        // Nothing caches it, so every bind starts a new load.
        Glide.with(context)
                .load(item.extras?.link?.thumbnailUrl)
                .placeholder(R.drawable.ic_default_link)
                .error(R.drawable.ic_default_link)
                .into(helper.getView<ImageView>(R.id.mIcon))
    }

    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        // The link url is passed on even when it is null.
        BrowserActivity.start(context, data.extras?.link?.url)
    }
}
