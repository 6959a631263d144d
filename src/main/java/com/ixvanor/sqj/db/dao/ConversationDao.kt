package com.ixvanor.sqj.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvanor.sqj.db.entity.Conversation

/**
 * Every query is scoped by mConversationOwner, so the same sessionId can hold one row per owner.
 * queryAllConversation lists pinned rows first (priority desc), then newest systemTime.
 * queryUnReadMessageCount emits 0 when the owner has no rows, where SQL SUM alone would give
 * NULL. The list insert uses IGNORE and keeps existing rows on conflict. The single insert uses
 * REPLACE and overwrites the whole row.
 */
@Dao
interface ConversationDao {
    /**
     * 更新会话信息，最后的消息ID、最后消息时间
     */
    @Query("update Conversation set systemTime = :systemTime, createTime=:createTime, lastMessageId = :lastMessageId where sessionId = :sessionId and mConversationOwner = :ownerId")
    fun updateConversation(sessionId:String, lastMessageId:String?, systemTime: Long?, createTime: Long?, ownerId: Long)

    /**
     * 更新会话信息，最后的消息ID、最后消息时间及是否有人@
     */
    @Query("update Conversation set systemTime = :systemTime, createTime=:createTime, lastMessageId = :lastMessageId, hasAt = :hasAt where sessionId = :sessionId and mConversationOwner = :ownerId")
    fun updateConversation(sessionId:String, lastMessageId:String?, systemTime: Long?, createTime: Long?, hasAt: Boolean, ownerId: Long)

    /**
     * 更新会话未读数等信息
     */
    @Query("update Conversation set unreadMsgNum= :unreadMsgNum, hasAt = :hasAt where sessionId = :sessionId and mConversationOwner = :ownerId")
    suspend fun updateOnConversationRead(sessionId:String, unreadMsgNum: Int,hasAt: Boolean, ownerId: Long)

    /**
     * 获取指定用户单个会话信息
     */
    @Query("select * from Conversation where sessionId = :sessionId and mConversationOwner = :ownerId limit 1")
    fun queryConversationLiveDate(sessionId:String, ownerId: Long): LiveData<Conversation>

    /**
     * 获取指定用户单个会话信息
     */
    @Query("select * from Conversation where sessionId = :sessionId and mConversationOwner = :ownerId limit 1")
    suspend fun queryConversation(sessionId:String, ownerId: Long):Conversation?

    /**
     * 获取指定用户全部会话信息列表，用于显示会话
     */
    @Query("select * from Conversation where mConversationOwner = :ownerId order by priority desc, systemTime desc")
    fun queryAllConversation(ownerId: Long): LiveData<List<Conversation>>

    /**
     * 统计指定用户下的总会话数
     */
    @Query("SELECT COUNT(*) FROM Conversation where mConversationOwner = :ownerId")
    suspend fun queryAllConversationCount(ownerId: Long): Long

    /**
     * 统计指定用户下的总未读消息数
     */
    @Query("SELECT IFNULL(SUM(unreadMsgNum), 0) FROM Conversation WHERE mConversationOwner = :ownerId")
    fun queryUnReadMessageCount(ownerId: Long): LiveData<Long>

    /**
     * 向数据库中插入会话记录
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(conversations: List<Conversation>)

    /**
     * 向数据库中插入会话记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversation: Conversation): Long

    /**
     * 删除指定用户指定sessionId 的会话
     */
    @Query("delete from Conversation where sessionId = :sessionId and mConversationOwner = :ownerId")
    suspend fun deleteConversation(sessionId:String, ownerId: Long):Int
}
