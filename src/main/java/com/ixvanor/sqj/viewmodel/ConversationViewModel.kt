package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.db.entity.Conversation
import com.ixvanor.sqj.manager.ChatCmdManager
import com.ixvanor.sqj.viewmodel.base.BaseViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Registers with the shared application view model in init and unregisters in onCleared, so that
 * callback list never holds this instance after it is cleared.
 */
class ConversationViewModel : BaseViewModel(), ApplicationViewModel.ConversationObserver {

    private val mAppViewModel: ApplicationViewModel by lazy { AppApplication.mApplicationViewModel }

    init {
        mAppViewModel.bindConversationObserver(this)
    }

    private val mSingleConversation = mutableMapOf<String, CacheLiveData>()
    private val mConversations: LiveData<List<Conversation>> by lazy { mAppViewModel.queryAllConversation() }
    private var mConversationsObserver: Observer<List<Conversation>>? = null
    private lateinit var mUnReadCountObserver: Observer<Long>
    private val mUnReadConversations: LiveData<Long> by lazy { mAppViewModel.queryUnReadMessageCount() }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        mAppViewModel.removeConversationObserver(this)
    }

    /**
     * Called once conversations are cached. Attaches the stored list observer if
     * bindConversationsObserver skipped observing because the count was zero.
     */
    override fun onConversationCached() {
        // The hasObservers check keeps the list observer from being added twice by this callback
        // and by bindConversationsObserver.
        if (!mConversations.hasObservers()) {
            mConversationsObserver?.let { mConversations.observeForever(it) }
        }
    }

    override fun onConversationDelete(sessionId: String) {
    }

    /**
     * 仅当已有会话且会话列表尚未被观察时，才开始观察会话列表
     */
    fun bindConversationsObserver(mConversationsObserver: Observer<List<Conversation>>) {
        // Stored before the count query so onConversationCached can still attach it when no
        // conversations exist yet.
        this.mConversationsObserver = mConversationsObserver
        viewModelScope.launch {
            val count = mAppViewModel.queryAllConversationCount()
            if (count > 0 && !mConversations.hasObservers()) {
                mConversations.observeForever(mConversationsObserver)
            }
        }
    }

    fun deleteConversation(sessionId: String) {
        mAppViewModel.deleteConversationAndMessage(sessionId)
    }

    fun bindUnReadCountObserver(mUnReadCountObserver: Observer<Long>) {
        this.mUnReadCountObserver = mUnReadCountObserver
        mUnReadConversations.observeForever(mUnReadCountObserver)
    }

    fun loadConversations() {
        ChatCmdManager.loadConversations()
    }

    fun updateOnConversationRead(sessionId: String, count: Int, hasAt: Boolean) {
        mAppViewModel.updateOnConversationRead(sessionId, count, hasAt)
    }

    fun updateAllReadStatusBySessionId(sessionId: String, readStatus: Int) {
        mAppViewModel.updateAllReadStatusBySessionId(sessionId, readStatus)
    }

    /**
     * These observers were added with observeForever, so they stay attached until removed here.
     * Every cached single-conversation entry is also unbound, and the cache is emptied.
     */
    fun removeObservers() {
        mConversationsObserver?.let { mConversations.removeObserver(it) }
        mUnReadConversations.removeObserver(mUnReadCountObserver)
        for ((_, value) in mSingleConversation) {

            value?.unBind()

        }
        mSingleConversation.clear()
    }

    fun bindConversationObserver(sessionId: String, mObserver: Observer<Conversation>) {
        val data = queryConversation(sessionId)
        data.mObserver = mObserver
        data.bind()
    }

    /**
     * 按会话缓存单个会话的LiveData，不存在时查询并缓存
     */
    private fun queryConversation(sessionId: String): CacheLiveData {
        // Holds one CacheLiveData per sessionId, so repeated binds for the same session reuse the
        // existing entry.
        var data = mSingleConversation[sessionId]
        if (data == null) {
            data = CacheLiveData(mAppViewModel.queryConversationLiveDate(sessionId), null)
            mSingleConversation[sessionId] = data
        }
        return data
    }
}
