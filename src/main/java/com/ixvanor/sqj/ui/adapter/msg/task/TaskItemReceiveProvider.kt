/*
 * Shows received task messages in the chat list and opens the task's web page when the content is
 * tapped. bindData maps each of the four task msgTypes to a fixed title, the message content as
 * the body and an icon. onClickContentLayout maps the same types to the url in the matching extras
 * field and adds the user phone. TaskItemSendProvider extends this class, reusing binding and
 * clicks while replacing the layout, menu and view type.
 */
package com.ixvanor.sqj.ui.adapter.msg.task

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.MsgType
import com.ixvanor.sqj.ui.activity.other.BrowserActivity
import com.ixvanor.sqj.ui.adapter.msg.BaseMsgItemProvider
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.ixvanor.sqj.utils.SPManager

open class TaskItemReceiveProvider(mItemListener: ItemListener) :
    BaseMsgItemProvider(mItemListener) {
    override val layoutId = R.layout.sqj_item_msg_task_recive

    /**
     * Example: an activity message with content "Spring fair" shows the activity sign-up title,
     * "Spring fair" below it and the activity icon. Any other msgType leaves the views as they
     * were.
     */
    override fun bindData(helper: BaseViewHolder, item: MessageBean) {
        val msgType = item.msgType
        if (msgType == MsgType.MSG_TASK_SURVEY_QUESTIONNAIRE.value) {
            helper.setText(R.id.mTitle, "调研问卷")
            helper.setText(R.id.mContent, item.content)
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_question))
        } else if (msgType == MsgType.MSG_TASK_ACTIVITY.value) {
            helper.setText(R.id.mTitle, "活动报名")
            helper.setText(R.id.mContent, item.content)
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_activity))
        } else if (msgType == MsgType.MSG_TASK_VOTE.value) {
            helper.setText(R.id.mTitle, "投票")
            helper.setText(R.id.mContent, item.content)
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_vote))
        } else if (msgType == MsgType.MSG_TASK_FORM.value) {
            helper.setText(R.id.mTitle, "自定义表单")
            helper.setText(R.id.mContent, item.content)
            helper.setImageDrawable(R.id.mIcon, ContextCompat.getDrawable(context, R.drawable.ic_form))
        }
    }

    override fun onClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int
    ) {
        // The address is url + "&mobile=" + phone. Because it joins with "&" and not "?", the link
        // must already carry a query string. A missing extras field or url makes the address begin
        // with the text "null".
        val msgType = data.msgType
        if (msgType == MsgType.MSG_TASK_SURVEY_QUESTIONNAIRE.value) {
            BrowserActivity.start(context, data.extras?.questionnaire?.url
                    + "&mobile=" + SPManager.instance(
                context
            ).getUserPhone())
        } else if (msgType == MsgType.MSG_TASK_ACTIVITY.value) {
            BrowserActivity.start(
                context,
                data.extras?.activity?.url
                        + "&mobile=" + SPManager.instance(context).getUserPhone()
            )
        } else if (msgType == MsgType.MSG_TASK_VOTE.value) {
            BrowserActivity.start(
                context,
                data.extras?.vote?.url
                        + "&mobile=" + SPManager.instance(
                    context
                ).getUserPhone()
            )
        } else if (msgType == MsgType.MSG_TASK_FORM.value) {
            // Forms take their link from customerForm in extras.
            BrowserActivity.start(
                context,
                data.extras?.customerForm?.url
                        + "&mobile=" + SPManager.instance(context).getUserPhone()
            )
        }
    }


    /**
     * Received task messages can be forwarded or selected, but not withdrawn.
     */
    override fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType> {
        val list = arrayListOf<MsgActionPopup.ActionType>()
        list.add(MsgActionPopup.ActionType.FORWARD)
        list.add(MsgActionPopup.ActionType.SELECT)
        return list
    }

    /**
     * Matches the items that the adapter types as RECEIVE_TASK.
     */
    override val itemViewType: Int get() {
        return MsgAdapter.RECEIVE_TASK
    }
}
