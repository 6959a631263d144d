/*
 * Drives the chat message list. Each MessageBean's itemType picks one of eighteen registered
 * providers, one per content kind and direction, and every provider shares one ItemListener for
 * message actions. The adapter owns an MsgItemActionHelper and hooks it to the RecyclerView's
 * scrolling. When the list sits directly in a SmartRefreshLayout, the helper also receives that
 * layout's refresh events. Detaching removes the scroll listener and releases both the action
 * helper and the supplied multimedia helper. addData is overridden so that inserting a batch also
 * refreshes the row that follows it.
 */
package com.ixvanor.sqj.ui.adapter.msg

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.file.FileItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.file.FileItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.img.ImageItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.img.ImageItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.link.LinkItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.link.LinkItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.merge.MergeItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.merge.MergeItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.task.TaskItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.task.TaskItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.text.TextItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.text.TextItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.video.VideoItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.video.VideoItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.voice.VoiceItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.voice.VoiceItemSendProvider
import com.ixvanor.sqj.ui.adapter.msg.withdraw.WithDrawItemReceiveProvider
import com.ixvanor.sqj.ui.adapter.msg.withdraw.WithDrawItemSendProvider
import com.ixvanor.sqj.widget.textview.utils.QMUILinkify
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MsgAdapter(
    val targetUid: Long, //targetUid 指单聊中的对方id 群聊或聊天室指ChatObjectUid
    val nickName: String?,
    val mChatObjectType: Int,
    val isGroup: Boolean,
    val isChatRoom: Boolean,
    mVoiceMaxLength: Long,
    val mEdittext: EditText,
    val mMsgItemMultiMediaHelper: MsgItemMultiMediaHelper,
    mItemListener:ItemListener,
    ) : BaseProviderMultiAdapter<MessageBean>(), UpFetchModule {

    /**
     * Holds the long-press and multi-select state. It is registered as a listener on attach and
     * has its popup references dropped on detach.
     */
    val mMsgItemActionHelper = MsgItemActionHelper()

    init {
        QMUILinkify.useQmuiWebUrlMatcher()
        // Send and receive providers are added in pairs that match the odd/even constants below;
        // the voice pair also takes mVoiceMaxLength.
        addItemProvider(TextItemReceiveProvider(mItemListener))
        addItemProvider(TextItemSendProvider(mItemListener))
        addItemProvider(TaskItemReceiveProvider(mItemListener))
        addItemProvider(TaskItemSendProvider(mItemListener))
        addItemProvider(ImageItemReceiveProvider(mItemListener))
        addItemProvider(ImageItemSendProvider(mItemListener))
        addItemProvider(FileItemReceiveProvider(mItemListener))
        addItemProvider(FileItemSendProvider(mItemListener))

        addItemProvider(VoiceItemReceiveProvider(mVoiceMaxLength, mItemListener))
        addItemProvider(VoiceItemSendProvider(mVoiceMaxLength, mItemListener))

        addItemProvider(VideoItemReceiveProvider(mItemListener))
        addItemProvider(VideoItemSendProvider(mItemListener))
        addItemProvider(LinkItemReceiveProvider(mItemListener))
        addItemProvider(LinkItemSendProvider(mItemListener))
        addItemProvider(MergeItemReceiveProvider(mItemListener))
        addItemProvider(MergeItemSendProvider(mItemListener))
        addItemProvider(WithDrawItemReceiveProvider(mItemListener))
        addItemProvider(WithDrawItemSendProvider(mItemListener))
    }

    /**
     * 标记当前状态是否是选择状态
     */
    var currentStateIsCheck = false

    companion object{
        /**
         * An odd value is a sent layout, and the even value after it is the received layout of the
         * same kind. CombineMsgAdapter relies on this pairing when it folds types together.
         */
        const val SEND_TEXT:Int=1//发送的文本消息布局
        const val RECEIVE_TEXT:Int=2//收到的文本消息布局
        const val SEND_TASK:Int=3//发送的任务消息布局
        const val RECEIVE_TASK:Int=4//收到的任务消息布局
        const val SEND_IMAGE:Int=5//发送的图片消息布局
        const val RECEIVE_IMAGE:Int=6//收到的图片消息布局
        const val SEND_FILE:Int=7 //发送的文件消息布局
        const val RECEIVE_FILE:Int=8//收到的文件消息布局
        const val SEND_VOICE:Int=9//发送的音频消息布局
        const val RECEIVE_VOICE:Int=10//收到的音频消息布局
        const val SEND_VIDEO:Int=11//发送的视频消息布局
        const val RECEIVE_VIDEO:Int=12//收到的视频消息布局
        const val SEND_LINK:Int=13//发送的链接消息布局
        const val RECEIVE_LINK:Int=14//收到的链接消息布局
        const val SEND_COMBINE:Int=15//发送的合并消息布局
        const val RECEIVE_COMBINE:Int=16//收到的合并消息布局
        const val SEND_WITHDARW:Int=17//发送的撤回消息布局
        const val RECEIVE_WITHDARW:Int=18//收到的撤回消息布局


    }

    /**
     * Uses the stored itemType as it is, so each MessageBean needs to carry one of the constants
     * above for a provider to match it.
     */
    override fun getItemType(data: List<MessageBean>, position: Int): Int =
        data[position].itemType
    override fun addData(position: Int, newData: Collection<MessageBean>) {
        // Inserts the whole batch at once and reports it as one range, shifted past any header
        // rows.
        data.addAll(position, newData)
        notifyItemRangeInserted(position + headerLayoutCount, newData.size)
        // After the insert, data.size includes the new items, so this holds only when at least two
        // earlier items remain. For example, adding 5 items to a list of 10 gives 6 < 15 and
        // refreshes the row just after the batch. Adding 5 items to a list of 1 gives 6 < 6, so
        // that step is skipped.
        if (newData.size+1 < data.size) {
            //添加数据后改变上一个时间数据的显示
            notifyItemChanged(position + headerLayoutCount + newData.size)
        }
        // Passes the added count to the base adapter's own size-change handling after the row
        // notifications are sent.
        compatibilityDataSizeChanged(newData.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        //父布局为SmartRefreshLayout时监听其刷新状态
        if (recyclerView.parent is SmartRefreshLayout) {
            val vg: SmartRefreshLayout = recyclerView.parent as SmartRefreshLayout
            // The same helper object serves as this refresh listener and as the scroll listener
            // added below.
            vg.setOnMultiListener(mMsgItemActionHelper)
        }
        //设置RV滚动监听
        recyclerView.addOnScrollListener(mMsgItemActionHelper)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Only the scroll listener is removed here; the listener set on the SmartRefreshLayout is
        // left in place.
        recyclerView.removeOnScrollListener(mMsgItemActionHelper)
        //释放弹窗和多媒体资源
        mMsgItemActionHelper.onDestroy()
        // The multimedia helper comes from the caller, yet it is released here on every detach.
        mMsgItemMultiMediaHelper.onDestroy()
    }
}
