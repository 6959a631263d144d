/*
 * Holds a replaceable message-list LiveData and the session it is observed for.
 * setMessageListLiveData must come before observeForever, or no observer is attached.
 * removeObserver detaches the observer and clears both the source and the session.
 */
package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.LiveData
import com.ixvanor.sqj.push.bean.msg.MessageBean

class ProxyMessageListLiveData {
    var sessionId : String? = ""

    var mMessageListLiveData : LiveData<List<MessageBean>>? = null

    fun setMessageListLiveData(mMessageListLiveData : LiveData<List<MessageBean>>){
        this.mMessageListLiveData = mMessageListLiveData
    }

    fun removeObserver(mMessageListObserver: ProxyMessageListObserver){
        sessionId = null
        mMessageListLiveData?.removeObserver(mMessageListObserver)
        // After removal, a new source must be set before observing again.
        mMessageListLiveData = null
    }

    fun observeForever(sessionId: String?,mMessageListObserver: ProxyMessageListObserver){
        this.sessionId = sessionId
        // Gives the observer the same session id as this wrapper.
        mMessageListObserver.sessionId = sessionId
        mMessageListLiveData?.observeForever(mMessageListObserver)
    }
}
