/*
 * Declares a contract for storing a list of FriendBean entries and observing them as LiveData.
 */
package com.ixvanor.sqj.viewmodel.interfaces

import androidx.lifecycle.LiveData
import com.ixvanor.sqj.db.entity.FriendBean

interface IFriendInterface {

    fun insertFriends(friends: List<FriendBean>)

    fun queryFriends(): LiveData<List<FriendBean>>

}
