/*
 * Renders a received voice message row and plays its audio on tap. Binding calls loadVoice, which
 * registers a download with FileDownloadManager keyed by the message id. The download callbacks
 * show progress or failure in the tip view. On success they store the AppFileCache on the message,
 * show the length in seconds and widen the bubble in proportion to duration over mVoiceMaxLength.
 * A tap reads that stored cache: missing or failed downloads are retried through loadVoice, and
 * finished ones are played through the adapter's shared media helper.
 */
package com.ixvanor.sqj.ui.adapter.msg.voice

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.AppDatabase
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.statu.ExtraStatus
import com.ixvanor.sqj.manager.FileDownloadManager
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.ixvanor.sqj.utils.LogUtil
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils
import java.io.File
import java.util.ArrayList

open class VoiceItemReceiveProvider(
    val mVoiceMaxLength:Long,
    mItemListener: ItemListener,
) : BaseMsgItemProvider(mItemListener){
    override val layoutId=R.layout.sqj_item_msg_voice_recive


    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        loadVoice(item,helper)
    }

    private fun loadVoice(message: MessageBean, holder: BaseViewHolder){
        val mVoiceLength = holder.getView<TextView>(R.id.mVoiceLength)
        val mVoiceLengthParams = mVoiceLength.layoutParams
        // The row is reset to the minimum width before the download result is known, so a recycled
        // row does not keep the previous message's width.
        mVoiceLengthParams.width =
            context.resources.getDimension(R.dimen.dp_5).toInt()
        // Rows are recycled, so the callback registered under the previous message id is removed
        // first. Otherwise an earlier download could write into this row.
        FileDownloadManager.removeCallBack(holder.getView<View>(R.id.mContentLayout).tag?.toString()?:"")
        holder.getView<View>(R.id.mContentLayout).tag =
            message.id
        FileDownloadManager.loadFile(
            message.id,
            message.extras?.audio?.url,
            object : FileDownloadManager.DownloadTasker.LoadFileCallBack {
                override fun onFailed() {
                    holder.getView<TextView>(R.id.mTip).text =
                        "下载失败"
                }
                override fun onProcess(process: Int) {
                    holder.getView<TextView>(R.id.mTip).text =
                        process.toString()
                }
                override fun onSuccess(mFileCache: AppFileCache) {
                    message.extras?.audio?.fileCache = mFileCache
                    //音频时长毫秒
                    val duration = Mp3Utils.getDuration(mFileCache.locPath)
                    // Integer division truncates, so a duration of 15999 shows as 15.
                    mVoiceLength.text = "${duration.toInt() /1000}"
                    // The width is dp_5 plus the share of dp_130 given by duration divided by
                    // mVoiceMaxLength. For a duration of 15000 and a maximum of 60000, that is
                    // dp_5 plus a quarter of dp_130.
                    mVoiceLengthParams.width =
                        context.resources.getDimension(R.dimen.dp_5).toInt() + ((duration.toFloat() / mVoiceMaxLength) * context.resources.getDimension(
                            R.dimen.dp_130
                        )).toInt()
                    holder.getView<TextView>(R.id.mTip).text =
                        "点击播放"
                }
            })
    }

    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {
        LogUtil.d("ChatFragment", data.extras?.audio?.fileCache?.toString() ?: "")
        // A null cache means nothing has been stored yet, so control falls through to loadVoice
        // below. A cache in any status other than the three checked here is ignored.
        if (data.extras?.audio?.fileCache != null) {
            if (data.extras?.audio?.fileCache?.extraStatus == ExtraStatus.DOWN_FAILED.value
                || data.extras?.audio?.fileCache == null
            ) {
                loadVoice(data,helper)
            } else if (data.extras?.audio?.fileCache?.extraStatus == ExtraStatus.DOWN_SUCCESS.value || data.extras?.audio?.fileCache?.extraStatus == ExtraStatus.UPLOAD_SUCCESS.value) {

                val fileCache = data.extras?.audio?.fileCache ?: return

                // The cached record can outlive its file. In that case the stale row is deleted by
                // messageOwnerId and the audio is downloaded again.
                if(!File(fileCache.locPath).exists()) {
                    AppDatabase.INSTANCE.fileCacheDao().delete(fileCache.messageOwnerId)
                    loadVoice(data,helper)
                    return
                }

                val file = File(fileCache.locPath)
                (msgAdapter.mMsgItemMultiMediaHelper). apply {
                    stopAudio()
                    playAudio(file, null)
                }
            }
            return
        }
        loadVoice(data,helper)
    }

    /**
     * Received voice messages offer forwarding and multi-select, and nothing else.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        val actions = ArrayList<MsgActionPopup.ActionType>()
        actions.add(MsgActionPopup.ActionType.FORWARD)
        actions.add(MsgActionPopup.ActionType.SELECT)
        return actions
    }

    override val itemViewType: Int get() {
        return MsgAdapter.RECEIVE_VOICE
    }



}
