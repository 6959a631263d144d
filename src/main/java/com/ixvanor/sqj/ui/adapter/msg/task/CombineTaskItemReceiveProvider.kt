/*
 * Renders task messages of four kinds inside the merged view of messages: survey, activity, vote
 * and form. bindData and onClickContentLayout each branch on msgType over the same four MsgType
 * values. They pick the title and icon, and the link from the matching extras field. Unlike
 * TaskItemReceiveProvider, the second text line is cleared, and every kind except the survey uses
 * the message content as its title.
 */
package com.ixvanor.sqj.ui.adapter.msg.task

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.MsgType
import com.ixvanor.sqj.ui.activity.other.BrowserActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseCombineMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.utils.SPManager

/**
 * 合并的任务消息
 *
 */
open class CombineTaskItemReceiveProvider(mItemListener: ItemListener) :
    BaseCombineMsgItemProvider(mItemListener) {
    /**
     * A stored value, so the layout is fixed when the provider is built.
     */
    override val layoutId = R.layout.sqj_item_msg_task_merge

    /**
     * Example: a vote message with content "Team lunch" shows "Team lunch" as the title, an empty
     * second line and the vote icon. A msgType outside the four updates no view.
     */
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        val msgType = item.msgType
        if (msgType == MsgType.MSG_TASK_SURVEY_QUESTIONNAIRE.value) {
            // Surveys get a fixed questionnaire title instead of the message content.
            helper.setText(R.id.mTitle, "调研问卷")
            helper.setText(R.id.mContent, "")
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_question))
        } else if (msgType == MsgType.MSG_TASK_ACTIVITY.value) {
            helper.setText(R.id.mTitle, item.content)
            helper.setText(R.id.mContent, "")
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_activity))
        } else if (msgType == MsgType.MSG_TASK_VOTE.value) {
            helper.setText(R.id.mTitle, item.content)
            helper.setText(R.id.mContent, "")
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_vote))
        } else if (msgType == MsgType.MSG_TASK_FORM.value) {
            helper.setText(R.id.mTitle, item.content)
            helper.setText(R.id.mContent, "")
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_form))
        }
    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        // Each branch builds the page address from its own extras field: the url, then "&mobile=",
        // then the stored user phone. If extras or the url is null, Kotlin's nullable string plus
        // writes "null" at the start of the address.
        val msgType = data.msgType
        if (msgType == MsgType.MSG_TASK_SURVEY_QUESTIONNAIRE.value) {
            BrowserActivity.start(
                context, data.extras?.questionnaire?.url + "&mobile="
                        + SPManager.instance(context).getUserPhone()
            )
        } else if (msgType == MsgType.MSG_TASK_ACTIVITY.value) {
            BrowserActivity.start(
                context, data.extras?.activity?.url + "&mobile="
                        + SPManager.instance(context).getUserPhone()
            )
        } else if (msgType == MsgType.MSG_TASK_VOTE.value) {
            BrowserActivity.start(
                context, data.extras?.vote?.url + "&mobile="
                        + SPManager.instance(context).getUserPhone()
            )
        } else if (msgType == MsgType.MSG_TASK_FORM.value) {
            // Forms read their link from customerForm rather than a field named after the type.
            BrowserActivity.start(
                context, data.extras?.customerForm?.url + "&mobile="
                        + SPManager.instance(context).getUserPhone()
            )
        }
    }

    override val itemViewType: Int get() {
        return CombineMsgAdapter.COMBINE_TASK
    }
}
