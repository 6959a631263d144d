/*
 * Renders a received video message in the chat list: bindData sizes the thumbnail from the
 * message's video extras, loads it through Glide from the files URL base, then starts or resumes
 * the download of the video file. The download callback stores the resulting cache on the message
 * and shows or hides the play icon, and a click on the content either retries the download or
 * opens the cached file in the preview activity.
 */
package com.ixvanor.sqj.ui.adapter.msg.video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.statu.ExtraStatus
import com.ixvanor.sqj.manager.FileDownloadManager
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.ixvanor.sqj.utils.LogUtil
import com.yh.video.camera.PreviewVideoActivity

import java.io.File

/**
 * 视频item
 */
open class VideoItemReceiveProvider(mItemListener: ItemListener) :
    BaseMsgItemProvider(mItemListener) {
    override val layoutId: Int =
        R.layout.sqj_item_msg_video_recive


    /**
     * When both dimensions are present the view is fixed to them and Glide decodes at that size,
     * so a width of 320 and a height of 240 give a 320x240 view and bitmap; otherwise the view
     * wraps its content.
     */
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        val view = helper.getView<ImageView>(R.id.mVideoImageView)
        val width = item.extras?.video?.width
        val height = item.extras?.video?.height
        if (width != null && height != null) {
            view.layoutParams.height = height.toInt()
            view.layoutParams.width = width.toInt()
            Glide.with(context)
                .load(context.getString(R.string.files_url) + item.extras?.video?.thumbnailUrl)
                .placeholder(R.mipmap.icon_logo)
                .override(width.toInt(), height.toInt())
                .error(R.mipmap.icon_logo)
                .into(view)
        } else {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            Glide.with(context)
                .load(context.getString(R.string.files_url) + item.extras?.video?.thumbnailUrl)
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo)
                .into(view)
        }
        // Runs on every bind, so a recycled row re-registers its download callback for the message
        // it now shows.
        loadVideo(item, helper)
    }

    /***
     * 查看消息及自动下载文件
     */
    private fun loadVideo(message: MessageBean, holder: BaseViewHolder) {
        // The content layout's tag holds the id of the message this row was last bound to, and
        // that message's callback is removed before the tag is replaced, detaching an earlier
        // message's download from this reused row.
        val tag = holder.getView<View>(R.id.mContentLayout).tag?.toString() ?: ""
        FileDownloadManager.removeCallBack(tag)
        holder.getView<View>(R.id.mContentLayout).tag = message.id
        FileDownloadManager.loadFile(message.id, message.extras?.video?.url,
            object : FileDownloadManager.DownloadTasker.LoadFileCallBack {
                override fun onFailed() {
                    holder.setVisible(R.id.mImagePlay, false)
                }

                // The cache stored here is what onClickContentLayout later reads to choose between
                // retrying and opening the preview.
                override fun onSuccess(mFileCache: AppFileCache) {
                    message.extras?.video?.fileCache = mFileCache
                    holder.setVisible(R.id.mImagePlay, true)
                }

                override fun onProcess(process: Int) {

                }
            })
    }

    /**
     * Received videos offer only forwarding and selection, in that order.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        return mutableListOf<MsgActionPopup.ActionType>().apply {
            add(MsgActionPopup.ActionType.FORWARD)
            add(MsgActionPopup.ActionType.SELECT)
        }
    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        LogUtil.d(
            "ChatFragment",
            "${data.extras?.video?.fileCache ?: ""}"
        )
        // A missing cache or a failed download restarts loading; a status other than these and the
        // two success values leaves the click without effect.
        if (data.extras?.video?.fileCache == null
            || data.extras?.video?.fileCache?.extraStatus == ExtraStatus.DOWN_FAILED.value
        ) {
            //未下载或下载失败时点击继续下载
            loadVideo(data, helper)
            return
        }
        if (data.extras?.video?.fileCache?.extraStatus == ExtraStatus.DOWN_SUCCESS.value
            || data.extras?.video?.fileCache?.extraStatus == ExtraStatus.UPLOAD_SUCCESS.value
        ) {
            val fileCache = data.extras?.video?.fileCache ?: return
            // A success status is not enough on its own: if the local file is gone, the video is
            // fetched again instead of opening a missing path.
            if (!File(fileCache.locPath).exists()) {
                loadVideo(data, helper)
                return
            }
            PreviewVideoActivity.open(context as Activity, fileCache.locPath, true)
        }
    }


    override val itemViewType: Int get() {
        return MsgAdapter.RECEIVE_VIDEO
    }
}
