/*
 * Updates a sender bubble's status views from the message's procState. A message that is sending
 * shows only the progress bar, a failed send shows only the error view, and any other state hides
 * both.
 */
package com.ixvanor.sqj.ui.adapter.msg

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.statu.MsgStatus
import com.ixvanor.sqj.push.bean.msg.MessageBean

/**
 * @类名称 发送方气泡
 */
class SenderProviderExt(val mItemListener: ItemListener) : View.OnClickListener {

    /*改变消息发送状态显示*/
    fun changeCurrentMessageStatus(helper: BaseViewHolder, item: MessageBean) {
        // setGone(id, true) hides a view, so each branch sets both views to keep them in step.
        val stateNumber: Int = item.procState
        when {
            stateNumber == MsgStatus.SENDING.value -> {
                helper.setGone(R.id.mProgressBar, false)
                helper.setGone(R.id.mError, true)
            }
            stateNumber == MsgStatus.SEND_FAIL.value -> {
                helper.setGone(R.id.mProgressBar, true)
                helper.setGone(R.id.mError, false)
            }
            else -> {
                helper.setGone(R.id.mProgressBar, true)
                helper.setGone(R.id.mError, true)
            }
        }
    }

    override fun onClick(v: View?) {

    }

}
