/*
 * Stores one file download record per messageOwnerId, the AppFileCache primary key. insert
 * overwrites any row with the same key. The lookup, the delete and both progress updates each
 * match that key, so each touches at most one row. deleteAll and queryAll work on the whole table.
 */
package com.ixvanor.sqj.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvanor.sqj.db.entity.AppFileCache

/**
 * These are plain blocking calls, not suspend or LiveData. updateProcess and
 * updateProcessAndStatus return the number of rows changed, which is 0 when no record has that
 * messageOwnerId.
 */
@Dao
interface FileCacheDao{
    /**
     * 插入或替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fileCache: AppFileCache)

    /**
     * 根据相应条件查询
     */
    @Query("select * from app_ile_cache where messageOwnerId =:messageOwnerId limit 1")
    fun query(messageOwnerId: String): AppFileCache?

    /**
     * 查询所有
     */
    @Query("select * from app_ile_cache")
    fun queryAll(): MutableList<AppFileCache>

    /**
     * 根据相应条件删除
     */
    @Query("delete from app_ile_cache where messageOwnerId =:messageOwnerId")
    fun delete(messageOwnerId: String)

    /**
     * 根据相应条件更新进度
     */
    @Query("update app_ile_cache set process = :process where messageOwnerId =:messageOwnerId")
    fun updateProcess(process:Int, messageOwnerId: String):Int

    /**
     * 根据相应条件更新进度、状态
     */
    @Query("update app_ile_cache set process = :process, extraStatus = :extraStatus where messageOwnerId =:messageOwnerId")
    fun updateProcessAndStatus(process:Int, extraStatus: Int, messageOwnerId: String):Int

    /**
     * 删除所有
     */
    @Query("delete from app_ile_cache")
    fun deleteAll()
}
