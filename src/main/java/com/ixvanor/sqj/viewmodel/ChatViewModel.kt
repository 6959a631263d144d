/*
 * Drives one chat screen: bind stores the session and group and user ids and registers this model
 * with the shared ApplicationViewModel, which then calls back through MessageObserver when
 * messages arrive, are forwarded or change state. Pages of 20 messages are read before a time
 * cursor and pushed into the bound MsgAdapter, while mScrollToBottom and mLoadResult signal the
 * UI. Outgoing messages are stamped with the session and a sending state, stored locally, added to
 * the adapter and dispatched. Media goes through FileUploadManager first. bind must run before
 * load, loadMore or onCleared.
 */
package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.PersonDataBean
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.db.statu.MsgStatus
import com.ixvanor.sqj.db.statu.ReadStatus
import com.ixvanor.sqj.manager.FileUploadManager
import com.ixvanor.sqj.push.bean.msg.ExtrasBean
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.Sender
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.viewmodel.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel(),
        ApplicationViewModel.MessageObserver {
    val mAppViewModel: ApplicationViewModel by lazy { AppApplication.mApplicationViewModel }
    /**
     * Set only by bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mCurrentSessionId: String
    /**
     * Time cursor passed to queryChatMessages. load resets it to now and loadMore moves it back to
     * an older time.
     */
    private var mTime: Long = System.currentTimeMillis()
    var mGroupId: Long? = null
    var mFromId: Long? = null
    var mToId: Long? = null
    val mScrollToBottom = MutableLiveData<Boolean>()
    val mLoadResult = MutableLiveData<Boolean>()
    private var mAdapter: MsgAdapter? = null
    private var mChatMessagesByCountJob: Job? = null
    /**
     * Leaving the screen marks the session read again and unregisters this observer, so the shared
     * model stops calling back into a cleared ViewModel.
     */
    override fun onCleared() {
        mAdapter = null
        read()
        mAppViewModel.removeBindSessionId(mCurrentSessionId)
        super.onCleared()
    }

    /**
     * 绑定adapter，adapter为 add 和 insert类型加载数据需求
     */
    fun bindAdapter(mAdapter: MsgAdapter) {
        this.mAdapter = mAdapter
    }

    /**
     * 绑定会话，并注册到ApplicationViewModel中
     */
    fun bind(mGroupId: Long?, mFromId: Long?, mToId: Long?, mCurrentSessionId: String) {
        this.mCurrentSessionId = mCurrentSessionId
        this.mGroupId = mGroupId
        this.mFromId = mFromId
        this.mToId = mToId
        mAppViewModel.bindSessionIdMessageObserver(mCurrentSessionId, this)
    }

    /**
     * 加载指定时间之前的消息
     */
    fun loadMore(time: Long) {
        // The older page is inserted at adapter index 0, above what is shown. mLoadResult is
        // posted before the adapter update.
        mTime = time
        viewModelScope.launch {
            val list = mAppViewModel.queryChatMessages(
                    mCurrentSessionId, mTime, 20)
            mLoadResult.postValue(true)
            mAdapter?.addData(0, list)
        }
    }

    /**
     * 从最开始的load
     */
    fun load() {
        // A fresh load starts from the current time, marks everything read, replaces the adapter
        // contents and asks the UI to scroll to the end.
        mTime = System.currentTimeMillis()
        read()
        viewModelScope.launch {
            val list = mAppViewModel.queryChatMessages(
                    mCurrentSessionId, mTime, 20)
            mAdapter?.setNewInstance(list)
            mScrollToBottom.postValue(true)
        }
    }

    /**
     * 进入和离开会话时：消息全部已读，会话未读数和@标示清零
     */
    private fun read() {
        mAppViewModel.updateAllReadStatusBySessionId(mCurrentSessionId, ReadStatus.READ.value)
        mAppViewModel.updateOnConversationRead(mCurrentSessionId, 0, false)
    }

    private fun onReceived() {
        // Cancelling any refresh still running means a burst of callbacks collapses into the
        // latest one.
        mChatMessagesByCountJob?.cancel()
        mChatMessagesByCountJob = viewModelScope.launch {
            // Without a bound adapter there is nothing to refresh.
            val data = mAdapter?.data ?: return@launch
            LogUtil.d("wangfanchat", System.currentTimeMillis().toString())
            // Re-queries as many messages as the adapter holds. For example, 21 shown items fetch
            // the 21 newest rows.
            val num = data.size
            val list = mAppViewModel.queryChatMessagesByCount(mCurrentSessionId, num)
            LogUtil.d("wangfanchat", "diff大小 ${list.size}")
            // A shorter result is ignored, so the diff never shrinks the list. For example, 19
            // rows against 21 shown items leaves the adapter as it is.
            if (list.size >= data.size) {
                mAdapter?.setDiffNewData(list.toMutableList())
            }
            mChatMessagesByCountJob = null
        }
    }

    override fun onReceivedSingleMessage(messages: MessageBean, alreadyHas: Boolean) {
        // A message the adapter already shows is not appended twice. The full refresh below still
        // runs.
        if (!alreadyHas) {
            mAdapter?.addData(messages)
            mScrollToBottom.postValue(true)
        }
        // 收取消息后全量刷新
        onReceived()
    }

    /**
     * 转发消息，弱刷新
     */
    override fun onMessageForward() {
        onReceived()
    }

    /**
     * 上传处理状态改变
     */
    override fun onMessageProcStatusChange() {
        onReceived()
    }

    /**
     * 发送消息后刷新
     */
    override fun onReceivedSendedMessage(messages: MessageBean) {
        onReceived()
    }

    /**
     * 发送消息
     */
    fun dispatchMessage(messages: MessageBean, isReSend: Boolean = false) {
        // Every send starts in SENDING state and is tied to the current session, whether it is new
        // or resent.
        messages.procState = MsgStatus.SENDING.value
        messages.sessionId = mCurrentSessionId
        if (messages.extras == null) {
            messages.extras = ExtrasBean()
        }
        // The sender avatar and nickname are attached only when a stored user profile is found.
        SPManager.instance(AppApplication.getContext()).getModel(Constants.USERINFO, PersonDataBean::class.java)
                ?.also {
                    messages.extras?.sender = Sender(it.userAvatarUrl, it.userNickName)
                }
        // A resend only updates the stored row's status and dispatches again. A new message is
        // first stored and shown through cacheMessage.
        if (isReSend) {
            mAppViewModel.updateSendStatus(mCurrentSessionId, messages.id, MsgStatus.SENDING.value)
            mAppViewModel.dispatchMessage(messages)
        } else {
            cacheMessage(messages)
        }
    }

    /**
     * 消息保持
     */
    private fun cacheMessage(messages: MessageBean) {
        messages.apply {
            // Every stored message records the current user's id as its owner.
            this.messageOwner = SPManager.instance(AppApplication.getInstances()).getModel(Constants.USERDATA, UserData::class.java).userId
        }
        // A blacklisted message is stored and shown with a blacklist state but is not dispatched.
        // inMyBlackList decides which side the block is on.
        if (messages.isBlackMessage) {
            if (messages.inMyBlackList) {
                messages.procState = MsgStatus.SEND_BLACKLIST.value
            } else {
                messages.procState = MsgStatus.SEND_BLACKLIST_IN_OTHER.value
            }
            mAppViewModel.insertSingleMessage(messages)
            mAdapter?.addData(messages)
            mScrollToBottom.postValue(true)
        } else {
            mAppViewModel.insertSingleMessage(messages)
            mAdapter?.addData(messages)
            LogUtil.d("wangfanchat", "添加本地缓存的大小 ${mAdapter?.data?.size}")
            mScrollToBottom.postValue(true)
            mAppViewModel.dispatchMessage(messages)
        }
    }

    /**
     * 发送图片消息
     */
    fun dispatchPicMessage(messages: MessageBean, path: String) {
        // These media senders set no sender extras. The message is stored, shown and dispatched
        // only from the upload's onSucceed callback.
        messages.procState = MsgStatus.SENDING.value
        messages.sessionId = mCurrentSessionId
        FileUploadManager.uploadPic(messages, path, object : FileUploadManager.ProgressListener() {
            override fun onSucceed() {
                cacheMessage(messages)
            }
        })
    }

    /**
     * 发送语音消息
     */
    fun dispatchVoiceMessage(messages: MessageBean, path: String) {
        messages.procState = MsgStatus.SENDING.value
        messages.sessionId = mCurrentSessionId
        FileUploadManager.uploadVoiceFile(messages, path, object : FileUploadManager.ProgressListener() {
            override fun onSucceed() {
                cacheMessage(messages)
            }
        })
    }

    /**
     * 发送视频消息
     */
    fun dispatchVideoMessage(messages: MessageBean, path: String) {
        messages.procState = MsgStatus.SENDING.value
        messages.sessionId = mCurrentSessionId
        FileUploadManager.uploadVideoFile(messages, path, object : FileUploadManager.ProgressListener() {
            override fun onSucceed() {
                cacheMessage(messages)
            }
        })
    }

    /**
     * 发送文件
     */
    fun dispatchFileMessage(messages: MessageBean, path: String) {
        messages.procState = MsgStatus.SENDING.value
        messages.sessionId = mCurrentSessionId
        FileUploadManager.uploadFile(messages, path, object : FileUploadManager.ProgressListener() {
            override fun onSucceed() {
                cacheMessage(messages)
            }
        })
    }
}
