/*
 * Watches one bound conversation for deletion and can delete it. On creation it registers with the
 * application view model as a conversation observer, and in onCleared it unregisters. When a
 * delete callback names the bound session, it posts true to mDeleted. bindSession must run before
 * deleteConversation.
 */
package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.viewmodel.base.BaseViewModel
import kotlinx.coroutines.cancel

class GroupAndChatRoomViewModel : BaseViewModel(), ApplicationViewModel.ConversationObserver {

    var mCurrentSession: String? = null

    private val mAppViewModel: ApplicationViewModel by lazy { AppApplication.mApplicationViewModel }

    init {
        mAppViewModel.bindConversationObserver(this)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        // Unregisters so the application view model stops calling back into this cleared instance.
        mAppViewModel.removeConversationObserver(this)
    }

    override fun onConversationCached() {

    }

    /*
     *            当前会话被删除时置为true
     */
    val mDeleted = MutableLiveData<Boolean>()
    fun bindSession(sessionId: String?) {
        mCurrentSession = sessionId
    }

    override fun onConversationDelete(sessionId: String) {
        // The incoming id is non-null, so while no session is bound this never matches. postValue
        // allows the callback on any thread.
        if (sessionId == mCurrentSession) mDeleted.postValue(true)
    }

    /*
    *              删除当前会话及其消息
     */
    fun deleteConversation() {
        // Throws NullPointerException if bindSession was not given a non-null id first.
        mAppViewModel.deleteConversationAndMessage(mCurrentSession!!)
    }

}
