/*
 * Shows an image message inside a combined (merged) message list and opens the full image when its
 * content area is tapped. bindData sizes the ImageView from the image's width and height when both
 * are present, otherwise lets it wrap its content, and then loads the thumbnail with Glide. The
 * thumbnail address is the files_url string resource with the thumbnail path appended. A tap goes
 * through the adapter's mMsgItemMultiMediaHelper, which uses the full image url rather than the
 * thumbnail.
 */
package com.ixvanor.sqj.ui.adapter.msg.img

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener

/**
 * 合并的图片信息接收
 */

class CombineImageItemReceiveProvider(mItemListener: ItemListener) : BaseCombineMsgItemProvider(mItemListener) {

    override val layoutId: Int = R.layout.sqj_item_msg_img_merge

    override val itemViewType: Int
        get() = CombineMsgAdapter.COMBINE_IMAGE

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        val imageView = helper.getView<ImageView>(R.id.mImageView)
        // The let runs even when image is null, and both sizes then come out null, so that case
        // takes the wrap-content branch.
        item.extras?.image.let { image ->
            var width = image?.width
            var height = image?.height
            if (width == null || height == null) {
                // Both branches set the layout params because the view is reused across rows, so a
                // fixed size left by an earlier item would otherwise stay.
                imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                Glide.with(context)
                        .load(context.getString(R.string.files_url) + item.extras?.image?.thumbnailUrl)
                        .placeholder(R.mipmap.icon_logo)
                        .error(R.mipmap.icon_logo)
                        .into(imageView)
            } else {
                // With a width of 240 and a height of 320, the view becomes 240 by 320 px and
                // override makes Glide decode at that same size, so the placeholder already fills
                // the final area.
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

    /**
     * A null url is passed on as an empty string rather than skipping the call.
     */
    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        // 打开图片查看器
        msgAdapter.mMsgItemMultiMediaHelper.openBigImage(data.extras?.image?.url ?: "")
    }
}
