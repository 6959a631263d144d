/*
 * Room database that keeps friends, conversations, messages and app file cache entries in chat.db
 * at schema version 2, with IntArray fields stored as JSON text. Callers share one instance
 * through AppDatabase.INSTANCE, which is built when the private Single holder is first touched.
 * Each table's DAO is then taken from that instance.
 */
package com.ixvanor.sqj.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.db.dao.ConversationDao
import com.ixvanor.sqj.db.dao.FileCacheDao
import com.ixvanor.sqj.db.dao.FriendDao
import com.ixvanor.sqj.db.dao.MessageDao
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.db.entity.Conversation
import com.ixvanor.sqj.db.entity.FriendBean
import com.ixvanor.sqj.push.bean.msg.MessageBean

@Database(entities = [FriendBean::class, Conversation::class,
    MessageBean::class, AppFileCache::class], version = 2)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val TAB_FRIEND = "friend"
        const val TAB_CONVERSATION = "conversation"
        const val TAB_MESSAGE = "message"
        const val TAB_GROUP_MEMBER = "group_member"
        @Deprecated("删除了")
        const val TAB_FILE_CACHE = "file_cache"
        const val TAB_APP_FILE_CACHE = "app_ile_cache"

        /**
         * An upgrade from version 1 to 2 only drops the old file cache table. Without this
         * registered path Room would refuse to open a version 1 file, since no destructive
         * fallback is set.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("drop table if exists $TAB_FILE_CACHE")
            }
        }

        /**
         * Reading this touches Single, and the JVM runs its class initialisation, and so the
         * builder, once, on first access.
         */
        val INSTANCE: AppDatabase get() = Single.INSTANCE
    }

    private object Single {
        /**
         * Built once. AppApplication.instances must already be set when INSTANCE is first
         * read, and allowMainThreadQueries lets DAO calls run on the UI thread.
         */
        val INSTANCE: AppDatabase = Room.databaseBuilder(
            AppApplication.instances,
            AppDatabase::class.java, "chat.db"
        ).addMigrations(MIGRATION_1_2)
            .allowMainThreadQueries().build()
    }

    /**
     * 好友
     */
    abstract fun friendDao(): FriendDao

    /**
     * 会话
     */
    abstract fun conversationDao(): ConversationDao

    /**
     * 消息
     */
    abstract fun messageDao(): MessageDao

    /**
     * 存储
     */
    abstract fun fileCacheDao(): FileCacheDao
}
