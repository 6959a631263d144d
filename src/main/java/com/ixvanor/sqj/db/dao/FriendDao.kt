package com.ixvanor.sqj.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvanor.sqj.db.entity.FriendBean

/**
 * insert replaces friends that share a primary key. delete matches on the chatFriendId column, and
 * queryAll re-emits, ordered by initials, after every change to the table.
 */
@Dao
interface FriendDao{
    /**
     * 查询所有好友
     */
    @Query("SELECT * FROM friend ORDER BY initials ASC")
    fun queryAll(): LiveData<List<FriendBean>>

    /**
     * 向数据库中插入好友记录
     * OnConflictStrategy.REPLACE:如果有重复的记录则取代该记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friends: List<FriendBean>)

    /**
     * 删除指定的好友
     */
    @Query("delete from friend where chatFriendId = :chatFriendId")
    suspend fun delete(chatFriendId: Int)

}
