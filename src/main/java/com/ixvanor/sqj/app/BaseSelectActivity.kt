/*
 * Gives picker activities shared flows for forwarding a link or chat messages to the selected
 * users or to one group. Each show method opens a confirmation dialog, and nothing is sent until
 * its onConfirm runs. After sending, finishWithSuccess returns RESULT_OK and closes the screen.
 * Messages are forwarded in one of two modes. In one-by-one mode each message is cloned and
 * dispatched right away. In combined mode the messages are first posted to the server through
 * createChatHistoryLink, and a single combine message carrying the returned link is dispatched
 * only when that request succeeds. If the request fails, the activity stays open.
 */
package com.ixvanor.sqj.app

import android.app.Activity
import android.view.Gravity
import androidx.viewbinding.ViewBinding

import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.http.api.CreateChatHistoryLinkApi
import com.ixvanor.sqj.http.api.MailListApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.push.bean.msg.ChatMsgType
import com.ixvanor.sqj.push.bean.msg.CombineMessage
import com.ixvanor.sqj.push.bean.msg.LinkMessage
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.TransmitObjectType
import com.ixvanor.sqj.ui.dialog.TransmitLinkDialog
import com.ixvanor.sqj.ui.dialog.TransmitMessagesDialog
import com.ixvanor.sqj.utils.GsonUtil

abstract class BaseSelectActivity<T : ViewBinding> : ViewBindingActivity<T>() {

    /**
     * 转发分享链接
     */
    fun showForwardLinkToUsersDialog(
        mUrl: String?,
        mImageUrl: String?,
        mTitle: String?,
        mContent: String?,
        mCachedList: List<MailListApi.Bean>,
    ) {
        // The dialog only previews the image, title and content; mUrl is used only in the message
        // that is sent.
        TransmitLinkDialog.Builder(context)
            .setGravity(Gravity.CENTER)
            .image(mImageUrl)
            .title(mTitle)
            .content(mContent)
            .setListener(object : TransmitLinkDialog.OnListener {
                override fun onConfirm() {
                    // Sends one LinkMessage to each selected contact. A null title becomes empty
                    // content, while the extras keep the raw values. Each contact must have a
                    // chatToUserId, or the !! throws.
                    for (bean in mCachedList) {
                        LinkMessage.Builder()
                            .content(mTitle ?: "")
                            .to(bean.chatToUserId!!.toLong())
                            .chatType(ChatMsgType.SINGLE)
                            .extras(
                                LinkMessage.LinkBean(
                                    mUrl,
                                    mImageUrl,
                                    mTitle,
                                    mContent
                                )
                            )
                            .build().dispatch()
                    }
                    // Runs even for an empty contact list, so the screen still closes with
                    // RESULT_OK when nothing was sent.
                    finishWithSuccess()
                }

                // Cancelling only closes the dialog, so the activity stays open for another
                // choice.
                override fun onCancle() {}

            })
            .show()
    }

    /**
     * 转发分享链接
     */
    fun showForwardLinkToGroupDialog(
        mUrl: String?,
        mImageUrl: String?,
        mTitle: String?,
        mContent: String?,
        id: Long
    ) {
        TransmitLinkDialog.Builder(context)
            .setGravity(Gravity.CENTER)
            .image(mImageUrl)
            .title(mTitle)
            .content(mContent)
            .setListener(object : TransmitLinkDialog.OnListener {
                override fun onConfirm() {
                    // Sends a single message addressed by groupId instead of to().
                    LinkMessage.Builder()
                        .content(mTitle ?: "")
                        .groupId(id)
                        .chatType(ChatMsgType.GROUP)
                        .extras(
                            LinkMessage.LinkBean(
                                mUrl,
                                mImageUrl,
                                mTitle,
                                mContent
                            )
                        )
                        .build().dispatch()
                    finishWithSuccess()
                }

                override fun onCancle() {}

            })
            .show()
    }

    /**
     * 转发会话
     */
    fun showForwardMessagesToUsersDialog(
        mType: Int,
        mSessionId: String?,
        mPagerTitle: String?,
        mMessageData: ArrayList<MessageBean>,
        mCachedList: List<MailListApi.Bean>
    ) {
        // Builds the preview text. One-by-one mode with a single message shows that message's
        // text, and with 3 messages it shows "[逐条转发]共3条消息". Any other mType gets the "[合并转发]"
        // preview followed by the page title.
        TransmitMessagesDialog.Builder(context)
            .sendToMulti(mCachedList)
            .content(
                if (mType == TransmitObjectType.TYPE_TRANSMIT_MESSAGES) {
                    if (mMessageData.size == 1) mMessageData[0].convertTextContent()
                    else "[逐条转发]共${mMessageData.size}条消息"
                } else "[合并转发]${mPagerTitle}"
            )
            .setGravity(Gravity.CENTER)
            .setListener(object : TransmitMessagesDialog.OnListener {
                override fun onConfirm() {
                    if (mType == TransmitObjectType.TYPE_TRANSMIT_MESSAGES) { // forwarding_logs
                        // 逐条转发
                        for (bean in mCachedList) {
                            // Messages go out grouped by user: with 2 users and 3 messages, each
                            // user gets all 3 in list order, for 6 dispatches.
                            for (message in mMessageData) {
                                message.cloneToUser(bean.chatToUserId!!.toLong()).dispatch()
                            }
                        }
                        finishWithSuccess()
                    } else if (mType == TransmitObjectType.TYPE_TRANSMIT_COMBINE_MESSAGES) { // forwarding_chat_history
                        // The request is asynchronous, so finishing is left to onSucceed instead
                        // of following this call.
                        createChatHistoryLink(mSessionId, mMessageData,
                            object :
                                HttpCallback<HttpData<CreateChatHistoryLinkApi.Result>>(this@BaseSelectActivity) {
                                override fun onSucceed(result: HttpData<CreateChatHistoryLinkApi.Result>) {
                                    // One server link is made for the whole batch and reused for
                                    // every recipient; the response must contain data, or the !!
                                    // throws.
                                    for (bean in mCachedList) {
                                        CombineMessage.Builder()
                                            .content(mPagerTitle ?: "")
                                            .to(bean.chatToUserId!!.toLong())
                                            .chatType(ChatMsgType.SINGLE)
                                            .extras(result.data!!.link)
                                            .build()
                                            .dispatch()
                                    }
                                    finishWithSuccess()
                                }

                                // Only the base handling runs; without finishWithSuccess the
                                // screen stays open and the user can confirm again.
                                override fun onFail(e: Exception) {
                                    super.onFail(e)
                                }
                            })
                    }
                }

                override fun onCancle() {}

            })
            .show()
    }

    /**
     * The group version of message forwarding: the dialog shows the group's name and avatar, and
     * every dispatch targets the group id.
     */
    fun showForwardMessagesToGroupDialog(
        mType: Int,
        mSessionId: String?,
        mPagerTitle: String?,
        mMessageData: ArrayList<MessageBean>,
        id: Long,
        avatar: String?,
        groupName: String?
    ) {
        TransmitMessagesDialog.Builder(context)
            .sendToSingle(groupName, avatar)
            .content(
                if (mType == TransmitObjectType.TYPE_TRANSMIT_MESSAGES) {
                    if (mMessageData.size == 1) mMessageData[0].convertTextContent()
                    else "[逐条转发]共${mMessageData.size}条消息"
                } else "[合并转发]${mPagerTitle}"
            )
            .setGravity(Gravity.CENTER)
            .setListener(object : TransmitMessagesDialog.OnListener {
                override fun onConfirm() {
                    if (mType == TransmitObjectType.TYPE_TRANSMIT_MESSAGES) { // forwarding_logs
                        // 逐条转发
                        for (message in mMessageData) {
                            // Each message is cloned for the group and sent in list order.
                            message.cloneToGroup(id).dispatch()
                        }
                        finishWithSuccess()
                    } else if (mType == TransmitObjectType.TYPE_TRANSMIT_COMBINE_MESSAGES) { // forwarding_chat_history
                        createChatHistoryLink(mSessionId, mMessageData,
                            object :
                                HttpCallback<HttpData<CreateChatHistoryLinkApi.Result>>(this@BaseSelectActivity) {
                                override fun onSucceed(result: HttpData<CreateChatHistoryLinkApi.Result>) {
                                    CombineMessage.Builder()
                                        .content(mPagerTitle ?: "")
                                        .groupId(id)
                                        .chatType(ChatMsgType.GROUP)
                                        .extras(result.data!!.link)
                                        .build()
                                        .dispatch()
                                    // Only one combine message is sent, since the target is a
                                    // single group.
                                    finishWithSuccess()
                                }

                                override fun onFail(e: Exception) {
                                    super.onFail(e)
                                }
                            })
                    }
                }

                override fun onCancle() {}

            })
            .show()
    }

    /**
     * 生成会话历史记录链接
     */
    fun createChatHistoryLink(
        mSessionId: String?,
        mMessageData: ArrayList<MessageBean>,
        mHttpCallback: HttpCallback<HttpData<CreateChatHistoryLinkApi.Result>>
    ) {
        // The request body carries the session id, the messages and an extra with an empty title;
        // it is serialized to JSON with Gson and posted with this activity as the request's owner.
        val data = CreateChatHistoryLinkApi.RequestData()
        data.setSessionId(mSessionId)
        data.setContents(mMessageData)
        val extra = CreateChatHistoryLinkApi.Extra()
        extra.title = ""
        data.setExtra(extra)
        EasyHttp.post(this)
            .api(CreateChatHistoryLinkApi())
            .json(GsonUtil.gsonString(data))
            .request(mHttpCallback)
    }

    /**
     * onFail has a no-op default, so subclasses only have to implement onSucceed.
     */
    abstract class OnFinishResultListener {

        abstract fun onSucceed()

        fun onFail() {

        }
    }

    fun finishWithSuccess() {
        // The result is set before finish() so that the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
