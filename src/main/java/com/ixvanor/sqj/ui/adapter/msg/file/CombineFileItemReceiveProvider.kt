/*
 * Binds received file messages inside a combined-message list and lets the user download and open
 * the attached file. Each bind first calls loadNetFile, which starts or re-attaches a download
 * keyed by the message id and writes progress into the row's progress text. The same bind then
 * fills the row's name, size and type icon. A successful download stores its AppFileCache on the
 * message, and the click handler reads that cache to choose between retrying the download and
 * opening the local file.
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
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.utils.FileUtils
import com.ixvanor.sqj.utils.IntentUtils
import com.ixvanor.sqj.utils.LogUtil

import java.io.File
import java.util.Locale

class CombineFileItemReceiveProvider(mItemListener: ItemListener) :
    BaseCombineMsgItemProvider(mItemListener) {

    override val layoutId: Int = R.layout.sqj_item_msg_file_merge
    /**
     * Ties this provider to the rows the adapter reports as COMBINE_FILE.
     */
    override val itemViewType: Int = CombineMsgAdapter.COMBINE_FILE

    /**
     * The download is started before the texts are set, so a returning row re-registers its
     * callback on every bind.
     */
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        loadNetFile(item, helper)
        helper.setText(R.id.mFileName, item.content?.lowercase(Locale.getDefault()))
        // A message without extras or file info shows the readable form of size 0.
        helper.setText(
            R.id.mFileSize,
            FileUtils.readableFileSizeWithUnit(item.extras?.file?.size ?: 0)
        )
        // The icon comes from the first check that matches, in this order. A null or unmatched
        // name falls through to the generic file icon.
        if (AppFileConfigManager.isTxt(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(
                R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_txt)
            )
        } else if (AppFileConfigManager.isPdf(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_pdf))
        } else if (AppFileConfigManager.isDoc(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_word))
        } else if (AppFileConfigManager.isPpt(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_ppt))
        } else if (AppFileConfigManager.isXls(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_exl))
        } else if (AppFileConfigManager.isAudio(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_audio))
        } else if (AppFileConfigManager.isVideo(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_video))
        } else if (AppFileConfigManager.isImage(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_image))
        } else if (AppFileConfigManager.isZip(item.content?.lowercase(Locale.getDefault()))) {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_zip))
        } else {
            helper.setImageDrawable(R.id.mFileImage,
                ContextCompat.getDrawable(context, R.drawable.ic_file))
        }
    }

    private fun loadNetFile(message: MessageBean, holder: BaseViewHolder) {
        // Rows are recycled, so the callback registered under the message this view showed on its
        // previous bind is removed first; otherwise an older download could write progress into a
        // row now showing another message. An untagged view gives an empty key.
        FileDownloadManager.removeCallBack(holder.getView<View>(R.id.mContentLayout).tag?.toString() ?: "")
        // Stores this message's id, the key downloads are kept under, for the next bind's removal.
        holder.getView<View>(R.id.mContentLayout).tag = message.id
        // Downloads are keyed by message id, so the next bind's removeCallBack can find this
        // callback. The url is passed as is and may be null.
        FileDownloadManager.loadFile(message.id, message.extras?.file?.url,
            object : FileDownloadManager.DownloadTasker.LoadFileCallBack {
                override fun onFailed() {
                    // On failure the progress text is kept visible with a failure message instead
                    // of being hidden, so the row shows the failed state.
                    holder.getView<TextView>(R.id.mProgress).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.mProgress).text = "下载失败"
                }

                override fun onProcess(process: Int) {
                    holder.getView<TextView>(R.id.mProgress).visibility = View.VISIBLE
                    // The reported value is shown with a percent sign, e.g. 42 becomes "42%".
                    holder.getView<TextView>(R.id.mProgress).text = "${process}%"
                }

                override fun onSuccess(mFileCache: AppFileCache) {
                    holder.getView<TextView>(R.id.mProgress).visibility = View.GONE
                    // The cache stored here is what onClickContentLayout reads later to decide
                    // whether the file can be opened.
                    message.extras?.file?.fileCache = mFileCache
                }

            })
    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        LogUtil.d("ChatFragment", "${data.extras?.file?.fileCache?.toString() ?: ""}")
        // With no cache yet, or a failed download, a click starts the download again.
        if (data.extras?.file?.fileCache == null || data.extras?.file?.fileCache?.extraStatus == ExtraStatus.DOWN_FAILED.value) {
            loadNetFile(data, helper)
        } else if (data.extras?.file?.fileCache != null && (data.extras?.file?.fileCache?.extraStatus == ExtraStatus.DOWN_SUCCESS.value || data.extras?.file?.fileCache?.extraStatus == ExtraStatus.UPLOAD_SUCCESS.value)) {
            data.extras?.file?.fileCache?.let {
                // If the cached local file no longer exists on disk, the file is downloaded again,
                // and return@let skips the open.
                if (!File(it.locPath).exists()) {
                    loadNetFile(data, helper)
                    return@let
                }
                // The MIME type is looked up from the cache's lowercased fileType, not from the
                // message name used for the icon.
                IntentUtils.openSystemView(
                    context,
                    File(it.locPath),
                    AppFileConfigManager.getIntentMimeType(it.fileType?.lowercase(Locale.getDefault()))
                )
            }
        }
    }


}
