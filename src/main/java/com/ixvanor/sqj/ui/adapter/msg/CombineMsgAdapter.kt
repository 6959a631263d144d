/*
 * Shows a list of MessageBean items with one layout per content kind, whatever the direction of
 * the message. The init block switches QMUILinkify to its web URL matcher, then adds eight
 * receive-style providers, each sharing the same ItemListener; the voice provider also gets
 * mVoiceMaxLength. getItemType folds each send/receive pair of itemType values onto one index, so
 * a sent item and a received item of the same kind get the same type.
 */
package com.ixvanor.sqj.ui.adapter.msg

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.file.CombineFileItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.img.CombineImageItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.link.CombineLinkItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.merge.CombineMergeItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.task.CombineTaskItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.text.CombineTextItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.video.CombineVideoItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.voice.CombineVoiceItemReceiveProvider
import com.ixvanor.sqj.widget.textview.utils.QMUILinkify

class CombineMsgAdapter(
    mVoiceMaxLength: Long,
    mItemListener:ItemListener,
    val mMsgItemMultiMediaHelper: MsgItemMultiMediaHelper,
) :
    BaseProviderMultiAdapter<MessageBean>(),UpFetchModule {
    init {
        QMUILinkify.useQmuiWebUrlMatcher()

        addItemProvider(CombineTextItemReceiveProvider(mItemListener))
        addItemProvider(CombineTaskItemReceiveProvider(mItemListener))
        addItemProvider(CombineImageItemReceiveProvider(mItemListener))
        addItemProvider(CombineFileItemReceiveProvider(mItemListener))
        addItemProvider(CombineVoiceItemReceiveProvider(mVoiceMaxLength,mItemListener))
        addItemProvider(CombineVideoItemReceiveProvider(mItemListener))
        addItemProvider(CombineLinkItemReceiveProvider(mItemListener))
        addItemProvider(CombineMergeItemReceiveProvider(mItemListener))

    }

    var isSameYear = false
    var isSameDay = false
    var mDateString :String?=null

    /**
     * Even values are halved and odd values are raised by one before halving, so 5 and 6 both give
     * 3 and 15 and 16 both give 8. The results 1 to 8 match the COMBINE_* constants below, which
     * are numbered in the same order the providers are added.
     */
    override fun getItemType(data: List<MessageBean>, position: Int): Int {
        return data[position].itemType.let {
            if (it%2==0){
                return@let it/2
            }else {
                return@let (it+1)/2
            }
        }
    }

    companion object{
        const val COMBINE_TEXT = 1
        const val COMBINE_TASK = 2
        const val COMBINE_IMAGE = 3
        const val COMBINE_FILE = 4
        const val COMBINE_VOICE = 5
        const val COMBINE_VIDEO = 6
        const val COMBINE_LINK = 7
        const val COMBINE_MERGE = 8

    }
}
