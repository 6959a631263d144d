package com.ixvanor.sqj.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixvanor.sqj.push.bean.msg.MessageBean

/**
 * Every query is scoped by messageOwner. updateAllReadStatusBySessionId changes every row of the
 * session. updateSendReadStatus matches its messageId argument against the id column. The REPLACE
 * inserts delete a conflicting row before writing the new one.
 */
@Dao
interface MessageDao {
    /**
     * 获取指定用户全部信息
     */
    @Query("select * from Message where messageOwner =:ownerId")
    suspend fun queryAll(ownerId: Long): List<MessageBean>

    /**
     * 根据指定的条件，获取单个消息信息
     */
    @Query("select * from Message where id = :messageId and messageOwner = :ownerId limit 1")
    fun querySingleMessage(messageId: String, ownerId: Long): LiveData<MessageBean>

    /**
     * 将指定会话中的未读消息标记为指定的已读状态
     */
    @Query("update Message set readState = :readStatus where sessionId = :sessionId and messageOwner = :ownerId")
    suspend fun updateAllReadStatusBySessionId(sessionId:String, readStatus: Int, ownerId: Long)

    /**
     * 根据指定的条件，获取单个消息信息
     */
    @Query("select * from Message where id = :id and messageOwner = :ownerId limit 1")
    fun queryMessage(id:String, ownerId: Long): MessageBean?

    /**
     * 更新指定条件的消息
     */
    @Update
    fun updateMessage(messageBean: MessageBean)

    /**
     * 更新指定消息的发送状态
     */
    @Query("update Message set procState = :procState where id = :messageId and messageOwner = :ownerId")
    suspend fun updateSendStatus(messageId: String, ownerId: Long, procState: Int)

    /**
     * 更新指定消息的已读状态和发送状态
     */
    @Query("update Message set readState = :readState, procState = :procState where id = :messageId and messageOwner = :ownerId")
    suspend fun updateSendReadStatus(messageId: String, ownerId: Long, procState: Int, readState: Int)

    /**
     * 向数据库中插入消息记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageBean: MessageBean):Long

    /**
     * 向数据库中插入消息记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(messageBean: MessageBean): Long

    /**
     * 向数据库中插入消息记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(messageBean: List<MessageBean>)

    /**
     * 获取指定会话中最新的指定条数的消息，按时间正序排列
     */
    @Query("select * from (select * from Message where messageOwner = :ownerId and sessionId = :sessionId" +
            " order by systemTime desc limit 0, :pagerSize) order by systemTime asc")
    /**
     * limit 0, :pagerSize means offset 0 and at most pagerSize rows, newest first; the outer query
     * turns them round. For example, pagerSize 20 gives the 20 latest messages in ascending
     * systemTime order.
     */
    suspend fun queryChatMessagesByCount(sessionId:String, pagerSize: Int, ownerId: Long):MutableList<MessageBean>

    /**
     * 获取指定会话中早于指定时间的指定条数的消息，按时间正序排列
     */
    @Query("select * from (select * from Message where messageOwner = :ownerId and sessionId = :sessionId" +
            " and systemTime < :currentTime order by systemTime desc limit 0, :pagerSize)" +
            " order by systemTime asc")
    /**
     * Returns the pagerSize messages just before currentTime in the session, oldest first. For
     * example, with times 100, 200 and 300, currentTime 250 and pagerSize 1, only the message at
     * 200 comes back. The result is empty when nothing is before currentTime.
     */
    suspend fun queryChatMessagesBySystemTime(sessionId:String, currentTime: Long, pagerSize: Int, ownerId: Long):MutableList<MessageBean>

    /**
     * 统计指定条件的消息总数
     */
    @Query("SELECT COUNT(id) FROM Message where sessionId = :sessionId and systemTime < :currentTime and messageOwner = :ownerId")
    fun queryChatMessagesCount(sessionId: String, ownerId: Long, currentTime: Long): Long

    /**
     * 删除指定用户的所有
     */
    @Query("delete from Message where messageOwner =:ownerId")
    suspend fun deleteAll(ownerId: Long)

    /**
     * 删除指定用户指定会话所有消息
     */
    @Query("delete from Message where sessionId = :sessionId and messageOwner = :ownerId")
    suspend fun deleteSessionMessage(sessionId:String, ownerId: Long)
}
