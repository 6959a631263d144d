/*
 * Binds a file message into a chat row and lets a tap on it open or fetch the file. bindData
 * starts loadNetFile for the row, then fills in the lowercased name, a readable size and a type
 * icon. loadNetFile ties the row's download callbacks to the message id kept in the content
 * layout's tag, and on success stores the AppFileCache on the message. onClickContentLayout reads
 * that cache to either open the local file in a system viewer or start the download again, so the
 * cache written by the success callback is the state the two paths share.
 */
package com.ixvanor.sqj.ui.adapter.msg.file

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.statu.ExtraStatus
import com.ixvanor.sqj.manager.AppFileConfigManager
import com.ixvanor.sqj.manager.FileDownloadManager
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.ixvanor.sqj.utils.FileUtils
import com.ixvanor.sqj.utils.IntentUtils
import com.ixvanor.sqj.utils.LogUtil

import java.io.File

/**
 * Open so that the send variant can reuse binding, download and click handling and change only the
 * layout, view type and popup actions.
 */
open class FileItemReceiveProvider(mItemListener: ItemListener) : BaseMsgItemProvider(mItemListener) {

    override val layoutId: Int
        get() = R.layout.sqj_item_msg_file_recive
    override val itemViewType: Int
        get() = MsgAdapter.RECEIVE_FILE

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        // Runs before any text is set, so each bind re-attaches the download callback for the
        // message that this row now shows.
        loadNetFile(item, helper)
        // Null content leaves name null; the same lowercased name is both shown and used for the
        // icon checks below.
        val name = item.content?.lowercase()
        helper.setText(R.id.mFileName, name)
        // A missing file or size falls back to 0 bytes.
        val fileSize = item.extras?.file?.size ?: 0L
        helper.setText(R.id.mFileSize, FileUtils.readableFileSizeWithUnit(fileSize))
        // The checks run in this order and the first match wins; a name that no check accepts gets
        // the generic file icon.
        when {
            AppFileConfigManager.isTxt(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_txt))
            }
            AppFileConfigManager.isPdf(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_pdf))
            }
            AppFileConfigManager.isDoc(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_word))
            }
            AppFileConfigManager.isPpt(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_ppt))
            }
            AppFileConfigManager.isXls(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_exl))
            }
            AppFileConfigManager.isAudio(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_audio))
            }
            AppFileConfigManager.isVideo(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_video))
            }
            AppFileConfigManager.isImage(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_image))
            }
            AppFileConfigManager.isZip(name) -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_zip))
            }
            else -> {
                helper.setImageDrawable(R.id.mFileImage, ContextCompat.getDrawable(context, R.drawable.ic_file))
            }
        }
    }

    private fun loadNetFile(message: MessageBean, holder: BaseViewHolder) {
        // The holder is recycled, so this tag still holds the id of the message it showed last.
        // Dropping that callback first keeps an older download from writing progress into a row
        // that now shows another file. When the tag is null, the key is an empty string.
        val idTag = holder.getView<View>(R.id.mContentLayout).tag
        FileDownloadManager.removeCallBack(idTag?.toString() ?: "")

        // Record the new id only after the old callback is removed, so the next rebind can detach
        // this one.
        holder.getView<View>(R.id.mContentLayout).tag = message.id
        // The callbacks write straight into this holder's views, so their only guard against a
        // reused row is the removal above.
        FileDownloadManager.loadFile(
                message.id,
                message.extras?.file?.url,
                object : FileDownloadManager.DownloadTasker.LoadFileCallBack {
                    // Failure makes the progress text visible and leaves a failure message in
                    // place of a percentage.
                    override fun onFailed() {
                        holder.getView<TextView>(R.id.mProgress).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.mProgress).text = "下载失败"
                    }

                    override fun onProcess(process: Int) {
                        holder.getView<TextView>(R.id.mProgress).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.mProgress).text = "${process}%"
                    }

                    // Hides the progress text and saves the cache on the message, which lets
                    // onClickContentLayout open the file later instead of downloading it again.
                    override fun onSuccess(mFileCache: AppFileCache) {
                        holder.getView<TextView>(R.id.mProgress).visibility = View.GONE
                        message.extras?.file?.fileCache = mFileCache
                    }
                }
        )
    }

    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        val fileCache = data.extras?.file?.fileCache
        LogUtil.d("ChatFragment", fileCache?.toString() ?: "")
        // With no cache yet, a tap restarts the download for this row.
        if (fileCache == null) {
            loadNetFile(data, helper)
        } else {
            val extraStatus = fileCache.extraStatus
            when (extraStatus) {
                // Both download and upload success mean a local copy should exist at locPath; if
                // that file has been removed, the tap downloads it again.
                ExtraStatus.DOWN_SUCCESS.value, ExtraStatus.UPLOAD_SUCCESS.value -> {
                    val localPath = fileCache.locPath
                    //判断文件是否被下载
                    val localFile = File(localPath)
                    if (!localFile.exists()) {
                        loadNetFile(data, helper)
                        return
                    }
                    // The MIME type comes from the cache's lowercased fileType, not from the
                    // displayed name.
                    val mimeType = AppFileConfigManager.getIntentMimeType(fileCache.fileType?.lowercase())
                    IntentUtils.openSystemView(context, localFile, mimeType)
                }
                // A failed download is retried on tap; any other status matches no branch, so the
                // tap does nothing.
                ExtraStatus.DOWN_FAILED.value -> {
                    loadNetFile(data, helper)
                }
            }
        }
    }

    /**
     * Received files offer only forward and select, in that order.
     */
    override fun genPopActions(data: MessageBean): MutableList<MsgActionPopup.ActionType> {
        val actions = mutableListOf<MsgActionPopup.ActionType>()
        actions.add(MsgActionPopup.ActionType.FORWARD)
        actions.add(MsgActionPopup.ActionType.SELECT)
        return actions
    }
}
