/*
 * Keeps the local message, friend and conversation tables in step with the push socket and tells
 * registered observers about changes. Incoming text frames arrive in onNewMessage and are routed
 * by command number. They are stored through insertWebSocketMessage or insertConversation, and
 * then the observer bound to the frame's session, or every conversation observer, is called. A
 * message being sent is expected to be stored first and then handed to dispatchMessage. That call
 * posts a 20-second DispatchedRunnable on a background HandlerThread, which is cancelled when the
 * server's echo of that message is stored. Each database read and write in this class passes the
 * current user's id from the UserData stored in SPManager.
 */
package com.ixvanor.sqj.viewmodel

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.db.AppDatabase
import com.ixvanor.sqj.db.entity.Conversation
import com.ixvanor.sqj.db.entity.FriendBean
import com.ixvanor.sqj.db.statu.MsgStatus
import com.ixvanor.sqj.db.statu.ReadStatus
import com.ixvanor.sqj.manager.ChatCmdManager
import com.ixvanor.sqj.push.bean.ResponseConersationList
import com.ixvanor.sqj.push.bean.ResponseMessage
import com.ixvanor.sqj.push.bean.ResponseMessageRecord
import com.ixvanor.sqj.push.bean.msg.ChatMsgType
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.WithDrawResult
import com.ixvanor.sqj.push.manager.MessageListener
import com.ixvanor.sqj.push.manager.WebSocketManager
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.viewmodel.base.BaseViewModel

import kotlinx.coroutines.launch

import okio.ByteString

/**
 * The socket layer calls in through the two listener interfaces: text frames reach onNewMessage
 * and a reconnect reaches onConnectSuccess.
 */
class ApplicationViewModel : BaseViewModel(), MessageListener.MessageObserver, WebSocketManager.ConnectStateListener {


    /**
     * Pending send timeouts keyed by message id. An entry lives from dispatchMessage until either
     * the echo reaches insertWebSocketMessage or the timeout runs, and both of those remove it.
     */
    internal val mCachedDispatchedRunnable = LinkedHashMap<String, DispatchedRunnable>()

    // 子线程做消息超时检查
    private val mHandlerThread: HandlerThread = HandlerThread("im_check_thread")
    /**
     * Assigned in init only after the thread is started, because the looper exists only once the
     * thread runs. Every send timeout is posted to this handler.
     */
    private lateinit var mThreadHandler: Handler


    // session对应的MessageObservers
    internal val mSessionMessageObservers: LinkedHashMap<String, MessageObserver> = LinkedHashMap()

    // 全局MessageObservers
    private val mMessageObserversAll = arrayListOf<MessageObserver>()


    /**
     * Called after a conversation-list frame has been merged and after a conversation is deleted.
     * Being a list, it can hold the same observer twice, and that observer is then called twice.
     */
    internal val mConversationObservers = arrayListOf<ConversationObserver>()


    /**
     * Each DAO is fetched from AppDatabase.INSTANCE on first use, so creating the ViewModel does
     * not open the database.
     */
    private val mMessageDao by lazy { AppDatabase.INSTANCE.messageDao() }
    private val mFriendDao by lazy { AppDatabase.INSTANCE.friendDao() }
    internal val mConversationDao by lazy { AppDatabase.INSTANCE.conversationDao() }
    init {
        // The thread must be started before the Handler is built on its looper.
        mHandlerThread.start()
        mThreadHandler = Handler(mHandlerThread.looper)
    }

    override fun onCleared() {
        super.onCleared()
        // Quitting the looper drops timeouts that have not yet run, so those messages keep
        // whatever send state is stored.
        mHandlerThread.quit()
    }

    /**
     * session 对应的 MessageObservers 的添加
     */
    fun bindSessionIdMessageObserver(sessionId: String, mMessageObserver: MessageObserver) {
        // Each session has one observer, and a new binding replaces the old one. Removing the key
        // first also moves it to the end of the LinkedHashMap's order.
        mSessionMessageObservers.remove(sessionId)
        mSessionMessageObservers[sessionId] = mMessageObserver
    }


    fun removeBindSessionId(sessionId: String) {
        // Once the binding is removed, per-session callbacks for this id are skipped because the
        // lookups return null.
        mSessionMessageObservers.remove(sessionId)
    }

    /**
     * 全局消息监听
     */
    fun bindMessageObserver(mMessageObserver: MessageObserver) {
        mMessageObserversAll.add(mMessageObserver)
    }

    fun bindConversationObserver(mConversationObserver: ConversationObserver) {
        mConversationObservers.add(mConversationObserver)
    }

    fun removeConversationObserver(mConversationObserver: ConversationObserver) {
        mConversationObservers.remove(mConversationObserver)
    }

    /**
     * 消息开始执行发送
     * 加入超时消息监听的队列中
     * @param message
     */
    fun dispatchMessage(message: MessageBean) {
        // A second dispatch of an id whose timeout is still pending does nothing, not even calling
        // dispatch() again. After the echo or the timeout removes the entry, the same id can be
        // dispatched again.
        if (mCachedDispatchedRunnable[message.id] == null) {
            val d = DispatchedRunnable(message)
            // The timeout fires 20 000 ms after it is posted.
            mCachedDispatchedRunnable[message.id] = d
            // 这里用来做超时消息的处理
            mThreadHandler.postDelayed(d, 20 * 1000)
            // The timer is registered before sending, so an echo stored afterwards finds the entry
            // and cancels it.
            message.dispatch()
        }
    }


    /**
     * 查询所有好友
     */
    fun queryFriends(): LiveData<List<FriendBean>> {
        // Returns the DAO's LiveData directly and, unlike the conversation and message queries,
        // passes no user id.
        return mFriendDao.queryAll()
    }


    /**
     * 更新好友
     */
    fun insertFriends(friends: List<FriendBean>) {
        // Fire-and-forget: the function returns before the write finishes, and the write is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            mFriendDao.insert(friends)
        }
    }


    /**
     * 根据用户查询所有会话
     */
    fun queryAllConversation(): LiveData<List<Conversation>> {
        // Conversation rows are read only for the current user's id, which matches the owner that
        // insertConversation stamps on each row.
        return mConversationDao.queryAllConversation(
            SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }


    /**
     * 查询所有会话Count
     */
    suspend fun queryAllConversationCount(): Long {
        return mConversationDao.queryAllConversationCount(
            SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }

    fun queryConversationLiveDate(sessionId: String): LiveData<Conversation> {
        return mConversationDao.queryConversationLiveDate(
            sessionId, SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }


    /**
     * 读消息时，更新未读和At标示
     */
    fun updateOnConversationRead(sessionId: String, count: Int, hasAt: Boolean) {
        viewModelScope.launch {
            // Sets the unread count and the at-flag to exactly the given values. This is the only
            // path shown here that can clear hasAt.
            mConversationDao.updateOnConversationRead(
                sessionId,
                count, hasAt, SPManager.instance(
                    AppApplication.getInstances()
                ).getModel(Constants.USERDATA, UserData::class.java).userId
            )
        }
    }


    /**
     * 删除会话和该会话的所有消息
     */
    fun deleteConversationAndMessage(sessionId: String) {
        // The order is: the conversation row, then its messages, then ChatCmdManager, then the
        // observers. Observers therefore hear of the deletion only after the local rows are gone,
        // and an exception in an earlier step stops the later ones.
        viewModelScope.launch {
            deleteConversationSuspend(sessionId)
            deleteSessionMessage(sessionId)
            ChatCmdManager.deleteConversation(sessionId)
            for (mConversationObserver in mConversationObservers) {
                mConversationObserver.onConversationDelete(sessionId)
            }
        }
    }

    /**
     * 删除一个会话，协程版本
     */
    suspend fun deleteConversationSuspend(sessionId: String) {
        // Removes only the conversation row. The session's messages stay unless
        // deleteSessionMessage is also called.
        mConversationDao.deleteConversation(
            sessionId, SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }

    /**
     * 查询所有未读消息的数量
     */
    fun queryUnReadMessageCount(): LiveData<Long> {
        // With no stored UserData, this returns a new LiveData that posts 0 instead of running the
        // query.
        if (SPManager.instance(AppApplication.getInstances())
                .getModel(Constants.USERDATA, UserData::class.java) == null
        ) {
            val mutableLiveData: MutableLiveData<Long> = MutableLiveData()
            mutableLiveData.postValue(0L)
            return mutableLiveData
        }
        return mConversationDao.queryUnReadMessageCount(
            SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }


    /**
     * 插入单条消息，用于发送消息前先插入一条消息
     */
    fun insertSingleMessage(messages: MessageBean) {
        // Runs on the caller's thread. The row should exist before dispatchMessage, because the
        // timeout only marks a message as failed if it finds a stored row still in SENDING.
        val insert = mMessageDao.insert(messages)
        LogUtil.d("imchat", "发送前先插入数据库 ${messages.id}  -------------  $insert")
    }


    /**
     * 更新消息的发送状态
     */
    fun updateSendStatus(sessionId: String, messageId: String, procState: Int) {
        viewModelScope.launch {
            updateSendStatusSupend(messageId, procState)
            // After the write, only the observer bound to this session is told. If none is bound,
            // the change is only in the database.
            val messageObserver = mSessionMessageObservers[sessionId]
            messageObserver?.onMessageProcStatusChange()
        }
    }

    /**
     * 更新消息发送状态 协程版本
     */
    internal suspend fun updateSendStatusSupend(messageId: String, procState: Int) {
        // Changes procState only on the current user's copy of the message.
        mMessageDao.updateSendStatus(
            messageId, SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId, procState
        )
    }

    /**
     * 更新消息读取状态
     */
    private suspend fun updateSendReadStatusSupend(
        messageId: String,
        procState: Int,
        readStatus: Int
    ) {
        // Writes procState and readStatus together in one DAO call for the current user's copy.
        mMessageDao.updateSendReadStatus(
            messageId, SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId, procState, readStatus
        )
    }

    fun updateAllReadStatusBySessionId(sessionId: String, readStatus: Int) {
        viewModelScope.launch {
            // Sets readStatus on every message of the session that belongs to the current user.
            mMessageDao.updateAllReadStatusBySessionId(
                sessionId, readStatus, SPManager.instance(
                    AppApplication.getInstances()
                ).getModel(Constants.USERDATA, UserData::class.java).userId
            )
        }
    }


    /**
     * 根据消息的ID 查询消息详情
     */
    fun queryMessages(messageId: String): MessageBean? {
        // Not a suspend function, so the lookup runs on the calling thread. Returns null when the
        // current user has no row with this id.
        return mMessageDao.queryMessage(
            messageId,
            SPManager.instance(AppApplication.getInstances())
                .getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }

    /**
     * 查询当前会话的聊天记录，根据系统服务器时间分页
     */
    suspend fun queryChatMessages(
        sessionId: String, currentTime: Long, pagerSize: Int
    ): MutableList<MessageBean> {
        // currentTime is the paging boundary and pagerSize the page size; the comparison and
        // ordering are defined by the DAO query.
        return mMessageDao.queryChatMessagesBySystemTime(
            sessionId, currentTime, pagerSize, SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }

    /**
     * 删除一个会话的所有聊天记录
     */
    suspend fun deleteSessionMessage(sessionId: String) {
        mMessageDao.deleteSessionMessage(
            sessionId, SPManager.instance(
                AppApplication.getInstances()
            ).getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }

    /**
     * 查询当前会话的聊天记录，根据条数分页
     */
    suspend fun queryChatMessagesByCount(sessionId: String, pagerSize: Int): List<MessageBean> {
        return mMessageDao.queryChatMessagesByCount(
            sessionId,
            pagerSize,
            SPManager.instance(AppApplication.getInstances())
                .getModel(Constants.USERDATA, UserData::class.java).userId
        )
    }



    override fun onConnectSuccess() {
        // Commands cached while offline are resent in iteration order. Each one is removed through
        // the iterator right after sendMessage, so removing while traversing is allowed. If
        // sendMessage throws, that command and the later ones stay cached.
        val iterator = ChatCmdManager.mCachedCmd.iterator()
        while (iterator.hasNext()) {
            val cachedCmd = iterator.next()
            ChatCmdManager.sendMessage(cachedCmd)
            iterator.remove()
        }
    }

    /**
     * Failure and close change nothing here, so cached commands wait for the next
     * onConnectSuccess.
     */
    override fun onConnectFailed() {

    }

    override fun onClose() {

    }



    /**
     * Binary frames are not handled; only text frames are processed.
     */
    override fun onNewMessage(bytes: ByteString) {


    }

    override fun onMessage(text: String) {

    }


    override fun onNewMessage(text: String) {
        // Frames are dropped while logged out, since each write below needs the stored user id.
        if (!SPManager.instance(AppApplication.getContext())
                .isLogin()
        ) { //如果没有登录直接过滤掉
            return
        }
        // The command number is read by WebSocketManager.getCommand, and numbers without a branch
        // below are ignored.
        val command: Int = WebSocketManager.getCommand(text)
        when (command) {
            // 单聊
            11 -> {
                viewModelScope.launch {
                    // The message is stored before any observer is called, so observers can read
                    // the stored state. insertSuccess is true when a row for this id already
                    // existed and was received rather than sent.
                    val chatMessage = Gson().fromJson(text, ResponseMessage::class.java)
                    /**
                     * 先插入数据
                     */
                    val insertSuccess = insertWebSocketMessage(chatMessage.data)

                    /**
                     * 调用方法
                     */
                    if (chatMessage.data.isSend()) {
                        // isSend marks the server's echo of this user's own message, which goes to
                        // onReceivedSendedMessage. Other messages go to onReceivedSingleMessage
                        // together with the already-stored flag.
                        val sessionMsgObservers = mSessionMessageObservers[chatMessage.data.sessionId]
                        sessionMsgObservers?.onReceivedSendedMessage(chatMessage.data)
                    } else {
                        val messageObserver = mSessionMessageObservers[chatMessage.data.sessionId]
                        messageObserver?.onReceivedSingleMessage(chatMessage.data, insertSuccess)
                    }
                }
            }
            20 -> {
                viewModelScope.launch {
                    val messageRecord =
                        Gson().fromJson(text, ResponseMessageRecord::class.java)
                    if (messageRecord.data.bodies.isEmpty()) {
                        return@launch
                    }
                }

            }

            //撤回消息
            18 -> {
                // Withdraw: nothing happens if the message is unknown locally or already WITHDRAW,
                // so a repeated frame does not notify twice. Otherwise the state is set to
                // WITHDRAW and the session's observer gets onMessageForward.
                viewModelScope.launch {
                    val withDrawResult = Gson().fromJson(text, WithDrawResult::class.java)
                    val bean = queryMessages(withDrawResult.data.msgId)
                    if (bean == null || bean.procState == MsgStatus.WITHDRAW.value) {
                        return@launch
                    }
                    updateSendStatusSupend(withDrawResult.data.msgId, MsgStatus.WITHDRAW.value)
                    val messageObserver = mSessionMessageObservers[withDrawResult.data.sessionId]
                    messageObserver?.onMessageForward()
                }
            }

        // Handled the same way as command 18: the message is marked WITHDRAW and the session's
        // observer is told.
        17 -> {
            viewModelScope.launch {
                val withDrawResult = Gson().fromJson(text, WithDrawResult::class.java)
                val bean = queryMessages(withDrawResult.data.msgId)
                if (bean == null || bean.procState == MsgStatus.WITHDRAW.value) {
                    return@launch
                }
                updateSendStatusSupend(withDrawResult.data.msgId, MsgStatus.WITHDRAW.value)
                val messageObserver = mSessionMessageObservers[withDrawResult.data.sessionId]
                messageObserver?.onMessageForward()
            }
        }
        // 会话列表
        26 -> {
            viewModelScope.launch {
                // Entries are merged one after another, each with its existing row for this user.
                // Each conversation observer then gets onConversationCached once, after every
                // entry has been stored.
                val conversationList = Gson().fromJson(text, ResponseConersationList::class.java)
                conversationList.data.messageList.forEach {
                    val oldConversation = mConversationDao.queryConversation(
                        it.sessionId, SPManager.instance(AppApplication.getInstances())
                            .getModel(Constants.USERDATA, UserData::class.java).userId
                    )
                    insertConversation(oldConversation, it)
                }
                for (mConversationObserver in mConversationObservers) {
                    mConversationObserver.onConversationCached()
                }
            }
        }
    }
    }


    /**
     * 1。如果互相不存在则直接插入
     * 2。都存在，比较二者的属性 所有属性都是用新的属性，除了 procState 和 readState
     * @return 返回true表示该消息存在
     *
     */
    internal suspend fun insertWebSocketMessage(messages: MessageBean): Boolean {
        // 先移除前方监听，再修改
        val pendingTimeout = mCachedDispatchedRunnable.remove(messages.id)
        // Storing the echo cancels the pending timeout, so DispatchedRunnable cannot mark a
        // delivered message SEND_FAIL. This happens before the database lookup.
        if (pendingTimeout != null) {
            // 移除了某个消息的监听
            mThreadHandler.removeCallbacks(pendingTimeout)
            LogUtil.d("imchat", "移除了某个消息的超时监听 ${messages.id}")
        }


        // 先根据 ID  查询数据库是否含有
        val storedMessage =
            mMessageDao.queryMessage(
                messages.id, SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId
            )
        // The owner is set before any branch writes, so every stored row carries the current
        // user's id.
        messages.messageOwner = SPManager.instance(AppApplication.getInstances())
            .getModel(Constants.USERDATA, UserData::class.java).userId
        // New row: an own message is stored READ and SEND_SUCCESS. A received one is stored
        // UN_READ, with RECEIVED_DOWNLOAD for multimedia or RECEIVED otherwise. Returns false.
        if (storedMessage == null) {
            if (messages.isSend()) {
                messages.readState = ReadStatus.READ.value
                messages.procState = MsgStatus.SEND_SUCCESS.value
            } else {
                // 收到的消息都计算在未读数上
                if (messages.isMultiMedia()) {
                    messages.procState = MsgStatus.RECEIVED_DOWNLOAD.value
                } else {
                    messages.procState = MsgStatus.RECEIVED.value
                }
                messages.readState = ReadStatus.UN_READ.value
            }

            mMessageDao.insertSuspend(messages)
            LogUtil.d("imchat", "数据库没有消息  插入消息  ${messages.id}")
            return false
        }
        // An existing own message is overwritten with the server copy and forced to SEND_SUCCESS
        // and READ. It still returns false, so for sent messages the result is always false.
        if (messages.isSend()) {
            // 发送成功
            messages.procState = MsgStatus.SEND_SUCCESS.value
            messages.readState = ReadStatus.READ.value
            mMessageDao.insertSuspend(messages)
            return false
        } else {
            // If cacheEquals reports no change, nothing is written and the result is true.
            if (storedMessage.cacheEquals(messages)) {
                LogUtil.d("imchat", "数据库有消息 且没有变动  不插入  $messages")
                return true
            }
            // When the content differs, the local send and read states are kept, so a redelivery
            // does not reset read or download progress.
            messages.procState = storedMessage.procState
            messages.readState = storedMessage.readState
            mMessageDao.insertSuspend(messages)
            LogUtil.d("imchat", "数据库有消息 有变动  插入消息 oldMessage = $storedMessage  newMessage = $messages")
            return true
        }

    }

    /**
     * 1.如果本地没有session 则直接插入数据库
     * 2.如果本地有session 则根据消息的最新进度做展示
     */
    internal suspend fun insertConversation(
        oldConversation: Conversation?,
        newConversation: Conversation
    ) {
        // The existing row is the base and is changed in place; the incoming entry is used only
        // when there is no row yet.
        val saveConversation = if (oldConversation == null) newConversation else oldConversation
        // Name, avatar and contact type are refreshed only when the incoming entry has a non-empty
        // nickName.
        if (oldConversation != null && !TextUtils.isEmpty(newConversation.nickName)) {
            saveConversation.sessionId = newConversation.sessionId
            saveConversation.nickName = newConversation.nickName
            saveConversation.avatarUrl = newConversation.avatarUrl
            saveConversation.contactType = newConversation.contactType
        }

        if (newConversation.chatBody != null) {
            // Saved before it is overwritten so that the unread check can tell whether this
            // message was already the last one.
            val previousLastMessageId = saveConversation.lastMessageId
            saveConversation.lastMessageId = newConversation.chatBody.id
            saveConversation.systemTime = newConversation.chatBody.systemTime
            saveConversation.createTime = newConversation.chatBody.createTime
            // 未读数的处理
            // 收到新的聊天消息判断未读数
            // 判断是否含有，若新消息比数据库消息多，则未读数需要加一
            val queryMessage = mMessageDao.queryMessage(
                newConversation.chatBody.id, SPManager.instance(AppApplication.getInstances()
                ).getModel(Constants.USERDATA, UserData::class.java).userId
            )
            // A message not yet stored leaves the count as it is for a new conversation or an own
            // message. Otherwise the count is the old one plus one, for example 2 becomes 3.
            if (queryMessage == null) { // 数据库没有消息   1.收到或者发送
                if (oldConversation == null || newConversation.chatBody.isSend()) {//会话不存在||发送
                } else {
                    saveConversation.unreadMsgNum = oldConversation.unreadMsgNum + 1
                }
            } else {
                // Already stored and still unread, received, in a known conversation whose last
                // message was a different one: the count is raised by one. For example, a stored
                // unreadMsgNum of 3 becomes 4.
                if (queryMessage.readState == ReadStatus.UN_READ.value && oldConversation != null && !newConversation.chatBody.isSend() && previousLastMessageId != newConversation.chatBody.id) {
                    // 数据库中的消息仍未读，未读数加一
                    saveConversation.unreadMsgNum = saveConversation.unreadMsgNum + 1
                }
            }
            // Stored only after the unread decision, because once inserted the lookup above would
            // always find the row.
            insertWebSocketMessage(newConversation.chatBody)

            // 收到的消息类型
            if (!saveConversation.hasAt && newConversation.chatBody.chatType == ChatMsgType.GROUP && newConversation.chatBody.extras?.at != null) {
                // 如果没有标志的 at，且消息中含有 at
                newConversation.chatBody.extras?.at?.forEach {
                    // Each id in extras.at is converted with toLong and compared with the current
                    // user's id. For example, entries 7 and 42 with user id 42 set hasAt; here it
                    // is only ever set, never cleared.
                    if (it.toLong() == SPManager.instance(AppApplication.getInstances())
                            .getModel(Constants.USERDATA, UserData::class.java).userId
                    ) {
                        saveConversation.hasAt = true
                    }
                }
            }
        }
        if (TextUtils.isEmpty(saveConversation.lastMessageId)) //如果消息id都没有 优先级就是第一

            // A conversation with no last message id gets priority 0; otherwise the priority is
            // left unchanged.
            saveConversation.priority = 0
        // The owner is stamped just before the write, so the user-scoped conversation queries can
        // find this row.
        saveConversation.mConversationOwner = SPManager.instance(AppApplication.getInstances())
            .getModel(Constants.USERDATA, UserData::class.java).userId
        mConversationDao.insert(saveConversation)
    }


    /**
     * Per-session callbacks. alreadyHas is insertWebSocketMessage's result, and onMessageForward
     * is called after a withdraw frame changes a stored message.
     */
    interface MessageObserver {

        fun onReceivedSingleMessage(messages: MessageBean, alreadyHas: Boolean)
        fun onReceivedSendedMessage(messages: MessageBean)

        fun onMessageProcStatusChange()

        fun onMessageForward()

    }

    /**
     * Conversation-level callbacks: onConversationCached after a list frame is merged, and
     * onConversationDelete after a local deletion.
     */
    interface ConversationObserver {
        fun onConversationCached()
        fun onConversationDelete(sessionId: String)
    }

    /**
     * 超时的操作
     */
    inner class DispatchedRunnable(val message: MessageBean) : Runnable {
        override fun run() {
            // run() is called on the check thread, but the work moves into viewModelScope, where
            // the frame handlers also run.
            viewModelScope.launch {
                LogUtil.d("imchat", "开始执行超时操作 ： ${message.id}")
                // The entry is removed as soon as the timeout runs, so dispatching the same id
                // again can schedule a new timeout.
                mCachedDispatchedRunnable.remove(message.id)
                val oldMessage = queryMessages(message.id)
                // Only a message still in SENDING is failed. One already echoed, and so
                // SEND_SUCCESS, or withdrawn is left as it is.
                if (oldMessage == null || oldMessage.procState != MsgStatus.SENDING.value) {
                    return@launch
                }
                updateSendStatusSupend(oldMessage.id, MsgStatus.SEND_FAIL.value)
                // The observer is looked up by the dispatched message's sessionId, and nothing is
                // notified if that session has no binding.
                val messageObserver = mSessionMessageObservers[message.sessionId]
                messageObserver?.onMessageProcStatusChange()
            }
        }
    }

}
