/*
 * Wraps a LiveData of Conversation so an optional observer can be attached forever and later
 * detached.
 */
package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.ixvanor.sqj.db.entity.Conversation

class CacheLiveData(private val mLiveData: LiveData<Conversation>, var mObserver: Observer<Conversation>?) {
    fun bind() {
        mObserver?.let { mLiveData.observeForever(it) }
    }

    fun unBind() {
        mObserver?.let { mLiveData.removeObserver(it) }
    }
}
