/*
 * Binds an image message received in a single or group chat, sizing the view from the stored
 * dimensions and loading the thumbnail with Glide. Tapping the content opens the full image
 * through the adapter's multimedia helper. genPopActions builds the long-press menu. The class is
 * open, so the send-side provider reuses this binding and click handling and only replaces the
 * layout, view type and menu.
 */
package com.ixvanor.sqj.ui.adapter.msg.img

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup

/**
 * 接收的图片信息
 * 单聊或群聊对方发来的图片信息
 */

open class ImageItemReceiveProvider(mItemListener: ItemListener) : BaseMsgItemProvider(mItemListener) {

    override val layoutId: Int = R.layout.sqj_item_msg_img_recive

    override val itemViewType: Int
        get() = MsgAdapter.RECEIVE_IMAGE

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        val imageView = helper.getView<ImageView>(R.id.mImageView)
        // A null image still enters the block, and its width and height then read as null.
        item.extras?.image.let { image ->
            val width = image?.width
            val height = image?.height
            // When either dimension is missing the view falls back to wrap content, so the final
            // size depends on what Glide loads.
            if (width == null || height == null) {
                imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                Glide.with(context)
                        .load(context.getString(R.string.files_url) + item.extras?.image?.thumbnailUrl)
                        .placeholder(R.mipmap.icon_logo)
                        .error(R.mipmap.icon_logo)
                        .into(imageView)
            } else {
                // Recycled rows get their size reset on every bind. Stored sizes of 200 by 150
                // give a 200 by 150 px view, and Glide decodes to that same size.
                imageView.layoutParams.height = height.toInt()
                imageView.layoutParams.width = width.toInt()
                Glide.with(context)
                        .load(context.getString(R.string.files_url) + item.extras?.image?.thumbnailUrl)
                        .placeholder(R.mipmap.icon_logo)
                        .override(width.toInt(), height.toInt())
                        .error(R.mipmap.icon_logo)
                        .into(imageView)
            }
        }
    }

    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        // 打开图片查看器
        msgAdapter.mMsgItemMultiMediaHelper.openBigImage(data.extras?.image?.url ?: "")
    }

    /**
     * Received images offer only forwarding and multi-select, in that order. Withdraw appears only
     * in the send-side override.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        return ArrayList<MsgActionPopup.ActionType>().apply {
            add(MsgActionPopup.ActionType.FORWARD)
            add(MsgActionPopup.ActionType.SELECT)
        }
    }
}
