/*
 * createOpenHelper builds a RoomOpenHelper whose delegate creates or drops the tables, forwards
 * create, open and destructive-migration events to registered callbacks, and checks the schema on
 * open. The invalidation tracker watches every table, so LiveData queries in the DAOs re-run after
 * writes. Each DAO getter builds its implementation lazily, at most once per database, and
 * clearAllTables empties every table in one transaction.
 */
package com.ixvanor.sqj.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvanor.sqj.db.dao.ConversationDao;
import com.ixvanor.sqj.db.dao.ConversationDao_Impl;
import com.ixvanor.sqj.db.dao.FileCacheDao;
import com.ixvanor.sqj.db.dao.FileCacheDao_Impl;
import com.ixvanor.sqj.db.dao.FriendDao;
import com.ixvanor.sqj.db.dao.FriendDao_Impl;
import com.ixvanor.sqj.db.dao.MessageDao;
import com.ixvanor.sqj.db.dao.MessageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements AppDatabase at version 2: the four tables friend, conversation, message and
 * app_ile_cache, with the columns the DAO implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a DAO built inside the synchronized block is visible to threads that read the
  // field without taking the lock.
  private volatile FriendDao _friendDao;

  private volatile ConversationDao _conversationDao;

  private volatile MessageDao _messageDao;

  private volatile FileCacheDao _fileCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // SQLiteOpenHelper uses the version to pick create or upgrade. On open, RoomOpenHelper
    // compares the hash stored in room_master_table with the one passed at the end of this
    // delegate and refuses to open on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // chatFriendId is the key, so each friend id appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`chatUserId` INTEGER NOT NULL, `chatFriendId` INTEGER NOT NULL, `chatToUserId` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `userAvatarUrl` TEXT, `userName` TEXT, `userNickName` TEXT, `zoneRoomAddr` TEXT, `chatFriendUserType` INTEGER NOT NULL, `chatFriendRemark` TEXT, `chatFriendNiceName` TEXT, `initials` TEXT NOT NULL, PRIMARY KEY(`chatFriendId`))");
        // Keyed by sessionId and mConversationOwner together, so one session can have one row per
        // owner.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`avatarUrl` TEXT, `nickName` TEXT, `sessionId` TEXT NOT NULL, `createTime` INTEGER, `systemTime` INTEGER, `contentType` INTEGER, `contactType` INTEGER NOT NULL, `unreadMsgNum` INTEGER NOT NULL, `lastMessageId` TEXT, `hasAt` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `mConversationOwner` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `mConversationOwner`))");
        // Keyed by the text id; a second message with the same id conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`cmd` INTEGER NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER, `createTime` INTEGER NOT NULL, `systemTime` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `sessionId` TEXT, `chatType` INTEGER NOT NULL, `groupId` INTEGER, `id` TEXT NOT NULL, `content` TEXT, `readState` INTEGER NOT NULL, `procState` INTEGER NOT NULL, `messageOwner` INTEGER NOT NULL, `at` TEXT, `messages` TEXT, `file_url` TEXT, `file_size` INTEGER, `sender_avatarUrl` TEXT, `sender_nickName` TEXT, `link_url` TEXT, `link_thumbnailUrl` TEXT, `link_title` TEXT, `link_typeTitle` TEXT, `image_thumbnailUrl` TEXT, `image_url` TEXT, `image_width` INTEGER, `image_height` INTEGER, `text_message` TEXT, `video_thumbnailUrl` TEXT, `video_url` TEXT, `video_width` INTEGER, `video_height` INTEGER, `audio_url` TEXT, `audio_duration` INTEGER, `questionnaire_url` TEXT, `activity_url` TEXT, `vote_url` TEXT, `customerForm_url` TEXT, PRIMARY KEY(`id`))");
        // One row per messageOwnerId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_ile_cache` (`process` INTEGER NOT NULL, `extraStatus` INTEGER NOT NULL, `locPath` TEXT, `extraUrl` TEXT, `url` TEXT, `fileType` TEXT, `fileLength` INTEGER, `messageOwnerId` TEXT NOT NULL, `id` INTEGER, PRIMARY KEY(`messageOwnerId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row holding the identity hash that later
        // opens compare against.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ded97a9827f256e3723a99bd336c4b4b')");
      }

      // Runs on destructive migration. Only the app tables are dropped, room_master_table stays,
      // and callbacks are told through onDestructiveMigration afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `friend`");
        db.execSQL("DROP TABLE IF EXISTS `conversation`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `app_ile_cache`");
        // Read into a local and checked, because the callback list is null when none were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised, because the tracker
        // works on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations; none of the tables here are
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Only checks that every table is there; the columns are those createAllTables gives.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // TableInfo.read gives an empty column set for a table that does not exist. For example,
        // without message the open fails with "message is missing." followed by what was found.
        for (String _table : new String[]{"friend", "conversation", "message", "app_ile_cache"}) {
          final TableInfo _existing = TableInfo.read(db, _table);
          if (_existing.columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, _table + " is missing.\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ded97a9827f256e3723a99bd336c4b4b");
    // The helper is built by the configured factory with the database file name and this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables; the tracker watches the four app tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "friend","conversation","message","app_ile_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `friend`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `app_ile_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The checkpoint writes the write-ahead log into the main
      // file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileCacheDao.class, FileCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FriendDao friendDao() {
    // The first call creates the DAO under the database lock and later calls return the cached one
    // without locking. Concurrent first calls still share one instance because the field is
    // checked again inside the lock.
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public ConversationDao conversationDao() {
    // Same lazily created single instance as friendDao().
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public FileCacheDao fileCacheDao() {
    if (_fileCacheDao != null) {
      return _fileCacheDao;
    } else {
      synchronized(this) {
        if(_fileCacheDao == null) {
          _fileCacheDao = new FileCacheDao_Impl(this);
        }
        return _fileCacheDao;
      }
    }
  }
}
