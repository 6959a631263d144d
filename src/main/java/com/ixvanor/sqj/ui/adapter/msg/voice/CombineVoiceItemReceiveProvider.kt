/*
 * Supplies the row for voice messages in a combined message list. It reports the COMBINE_VOICE
 * view type to CombineMsgAdapter and inflates the merged voice layout. Each bind is routed through
 * loadVoice, and taps on the content area go to onClickContentLayout.
 */
package com.ixvanor.sqj.ui.adapter.msg.voice

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener

open class CombineVoiceItemReceiveProvider(
    val mVoiceMaxLength:Long,
    mItemListener: ItemListener,
) : BaseCombineMsgItemProvider(mItemListener) {
    override val itemViewType: Int get() {
        return CombineMsgAdapter.COMBINE_VOICE
    }

    override val layoutId=R.layout.sqj_item_msg_voice_merge

    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        loadVoice(item,helper)
    }

    private fun loadVoice(message:MessageBean, holder: BaseViewHolder){



    }

    override fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {

    }
}
