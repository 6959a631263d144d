/*
 * Shows a received video inside a combined message list as a Glide thumbnail plus a play icon that
 * appears once the video file is available. bindData loads the thumbnail and calls loadVideo,
 * which registers a FileDownloadManager download keyed by message id and stores the resulting
 * AppFileCache on the message's video extras. The content view's tag holds the id of the message
 * whose callback is registered, so a recycled view can unregister the old one first. A tap either
 * retries the download or opens PreviewVideoActivity with the local path.
 */
package com.ixvanor.sqj.ui.adapter.msg.video

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.statu.ExtraStatus
import com.ixvanor.sqj.manager.FileDownloadManager
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.utils.LogUtil
import com.yh.video.camera.PreviewVideoActivity
import java.io.File

/**
 * @Description   聊天消息类型为 视频
 */
class CombineVideoItemReceiveProvider(mItemListener: ItemListener) : BaseCombineMsgItemProvider(mItemListener) {


    override val itemViewType: Int = CombineMsgAdapter.COMBINE_VIDEO
    override val layoutId: Int = R.layout.sqj_item_msg_video_merge

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        // The thumbnail URL is the file1_url string resource followed by thumbnailUrl. The app
        // logo is shown while loading and on error.
        Glide.with(context)
            .asBitmap()
            .load(context.getString(R.string.file1_url) + item.extras?.video?.thumbnailUrl)
            .placeholder(R.mipmap.icon_logo)
            .error(R.mipmap.icon_logo)
            .into(helper.getView<ImageView>(R.id.mVideoImageView))
        loadVideo(item, helper)
    }

    private fun loadVideo(message: MessageBean, holder: BaseViewHolder) {
        // The tag is the id of the message this view was last bound to. Removing that callback
        // keeps an earlier download from toggling the play icon of a view now showing another
        // message.
        val tag =
            holder.getView<View>(R.id.mContentLayout).tag
        FileDownloadManager.removeCallBack(tag?.toString() ?: "")
        holder.getView<View>(R.id.mContentLayout).tag =
            message.id
        // On success the cache is stored on the message and the play icon shown, on failure the
        // icon is hidden, and progress is ignored.
        FileDownloadManager.loadFile(message.id, message.extras?.video?.url, object :
            FileDownloadManager.DownloadTasker.LoadFileCallBack {
            override fun onSuccess(mFileCache: AppFileCache) {
                message.extras?.video?.fileCache = mFileCache
                holder.setVisible(R.id.mImagePlay, true)
            }

            override fun onFailed() {
                holder.setVisible(R.id.mImagePlay, false)
            }

            override fun onProcess(process: Int) {

            }
        })

    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        LogUtil.d("ChatFragment", "${data.extras?.video?.fileCache ?: ""}")
        // With no cache yet, or a DOWN_FAILED cache, the tap restarts the download.
        if (data.extras?.video?.fileCache == null ||
            data.extras?.video?.fileCache?.extraStatus == ExtraStatus.DOWN_FAILED.value
        ) {
            loadVideo(data, helper)
        } else if (data.extras?.video?.fileCache?.extraStatus == ExtraStatus.DOWN_SUCCESS.value ||
            data.extras?.video?.fileCache?.extraStatus == ExtraStatus.UPLOAD_SUCCESS.value
        ) {
            val fileCache = data.extras?.video?.fileCache ?: return
            // If the cached local file no longer exists, the video is downloaded again instead of
            // opening a missing path.
            if (!File(fileCache.locPath).exists()) {
                loadVideo(data, helper)
            } else {
                // Casts context to Activity, so this provider must be used where its context is an
                // Activity.
                PreviewVideoActivity.open(context as Activity,fileCache.locPath,true)
            }
        }
    }

}
