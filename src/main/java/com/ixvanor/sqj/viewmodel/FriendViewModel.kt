/*
 * Hands friend queries and inserts on to the shared AppApplication.mApplicationViewModel, so this
 * view model stores no friend data of its own.
 */
package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.LiveData
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.db.entity.FriendBean
import com.ixvanor.sqj.viewmodel.base.BaseViewModel
import com.ixvanor.sqj.viewmodel.interfaces.IFriendInterface

class FriendViewModel : BaseViewModel(), IFriendInterface {
    private val mAppViewModel: ApplicationViewModel by lazy { AppApplication.mApplicationViewModel }
    override fun queryFriends(): LiveData<List<FriendBean>> = mFriends
    override fun insertFriends(friends: List<FriendBean>) {
        mAppViewModel.insertFriends(friends)
    }

    /**
     * Built on first access and then kept, so every queryFriends call on one instance returns the
     * same LiveData.
     */
    val mFriends: LiveData<List<FriendBean>> by lazy { mAppViewModel.queryFriends() }
}
