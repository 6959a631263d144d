/*
 * Maps the Conversation entity to and from the conversation table. Every write binds its values
 * into a statement in column order and runs it inside a transaction. Suspend variants go through
 * CoroutinesRoom.execute, and LiveData queries register on the invalidation tracker for the
 * conversation table, so each write to it re-runs them. Update and delete statements are compiled
 * once per DAO and shared through acquire and release. Every read turns a cursor row into a
 * Conversation through readConversation.
 */
package com.ixvanor.sqj.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvanor.sqj.db.entity.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ConversationDao over the conversation table, one row per sessionId and owner. chatBody
 * is not stored: the row keeps lastMessageId, and the message itself is in the message table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The database that owns the transactions, query execution and invalidation tracking used by
  // every method here.
  private final RoomDatabase __db;

  // Used by the list insert: INSERT OR IGNORE leaves an existing row with the same sessionId and
  // owner untouched and skips the new one.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  // Used by the single insert: INSERT OR REPLACE deletes any row with the same sessionId and owner
  // and writes the new values in full.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation_1;

  // Each shared statement is compiled once and handed out by acquire(); release() makes it
  // reusable again, so every caller releases it after use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation;

  // Same update as the one above plus hasAt, which moves the session and owner parameters one
  // place on.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation_1;

  // Used when a conversation is read: sets unreadMsgNum and hasAt for one session and owner.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnConversationRead;

  // Deletes one conversation row by its two-part key.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `conversation` (`avatarUrl`,`nickName`,`sessionId`,`createTime`,`systemTime`,`contentType`,`contactType`,`unreadMsgNum`,`lastMessageId`,`hasAt`,`priority`,`mConversationOwner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
      }
    };
    this.__insertionAdapterOfConversation_1 = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `conversation` (`avatarUrl`,`nickName`,`sessionId`,`createTime`,`systemTime`,`contentType`,`contactType`,`unreadMsgNum`,`lastMessageId`,`hasAt`,`priority`,`mConversationOwner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
      }
    };
    this.__preparedStmtOfUpdateConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversation set systemTime = ?, createTime = ?, lastMessageId = ? where sessionId = ? and mConversationOwner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversation_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversation set systemTime = ?, createTime = ?, lastMessageId = ?, hasAt = ? where sessionId = ? and mConversationOwner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnConversationRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversation set unreadMsgNum = ?, hasAt = ? where sessionId = ? and mConversationOwner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversation where sessionId = ? and mConversationOwner = ?";
        return _query;
      }
    };
  }

  // The fields are read directly, not through the getters, which fall back to chatBody.
  private static void bindConversation(SupportSQLiteStatement stmt, Conversation value) {
    // Parameter indexes must follow the column list of both insert queries, from 1 for avatarUrl
    // through 12 for mConversationOwner.
    if (value.avatarUrl == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.avatarUrl);
    }
    if (value.nickName == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.nickName);
    }
    if (value.sessionId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.sessionId);
    }
    // Nullable boxed numbers are bound as SQL NULL rather than 0, so readConversation gives back
    // null.
    if (value.createTime == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.createTime);
    }
    if (value.systemTime == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.systemTime);
    }
    if (value.contentType == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.contentType);
    }
    // contactType, unreadMsgNum, priority and the owner are primitives backing NOT NULL columns,
    // so they are always bound.
    stmt.bindLong(7, value.contactType);
    stmt.bindLong(8, value.unreadMsgNum);
    if (value.lastMessageId == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.lastMessageId);
    }
    // Booleans are stored as 0 or 1; readConversation treats any non-zero value as true.
    final int _tmp = value.hasAt ? 1 : 0;
    stmt.bindLong(10, _tmp);
    stmt.bindLong(11, value.priority);
    stmt.bindLong(12, value.mConversationOwner);
  }

  // Fills parameters 1 to 3 of both update statements in SET order: systemTime, createTime,
  // lastMessageId. This differs from the order in which the public methods take them.
  private static void bindUpdate(SupportSQLiteStatement stmt, Long systemTime, Long createTime,
      String lastMessageId) {
    if (systemTime == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, systemTime);
    }
    if (createTime == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, createTime);
    }
    if (lastMessageId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, lastMessageId);
    }
  }

  @Override
  public void insert(final List<? extends Conversation> conversations) {
    // Blocking call that throws if used inside a suspending Room transaction. The whole list is
    // written in one transaction, so an error leaves none of it stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: given two conversations where the first one's session and owner already exist,
      // the stored first row is kept and only the second is added.
      __insertionAdapterOfConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Conversation conversation, Continuation<? super Long> continuation) {
    // Runs on Room's transaction executor and resumes the coroutine with the result; an existing
    // row with the same key is replaced.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid SQLite assigns to the written row.
          long _result = __insertionAdapterOfConversation_1.insertAndReturnId(conversation);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateConversation(final String sessionId, final String lastMessageId,
      final Long systemTime, final Long createTime, final long ownerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversation.acquire();
    bindUpdate(_stmt, systemTime, createTime, lastMessageId);
    // The WHERE values follow the three SET values: sessionId at 4 and the owner at 5. When no row
    // matches, nothing changes and no row is inserted.
    int _argIndex = 4;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, ownerId);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the shared statement is handed back
      // even when the update throws.
      __preparedStmtOfUpdateConversation.release(_stmt);
    }
  }

  @Override
  public void updateConversation(final String sessionId, final String lastMessageId,
      final Long systemTime, final Long createTime, final boolean hasAt, final long ownerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversation_1.acquire();
    bindUpdate(_stmt, systemTime, createTime, lastMessageId);
    int _argIndex = 4;
    // hasAt takes parameter 4 here, pushing sessionId to 5 and the owner to 6.
    final int _tmp = hasAt ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, ownerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConversation_1.release(_stmt);
    }
  }

  @Override
  public Object updateOnConversationRead(final String sessionId, final int unreadMsgNum,
      final boolean hasAt, final long ownerId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnConversationRead.acquire();
        int _argIndex = 1;
        // The unread count is replaced, not added to: passing 0 clears it, and passing 5 sets it
        // to 5 whatever it was before.
        _stmt.bindLong(_argIndex, unreadMsgNum);
        _argIndex = 2;
        final int _tmp = hasAt ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, ownerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returned after setTransactionSuccessful, so the commit in finally completes before the
          // coroutine resumes.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnConversationRead.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteConversation(final String sessionId, final long ownerId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ownerId);
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is 0 or 1 because sessionId and owner form
          // the key.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteConversation.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Conversation> queryConversationLiveDate(final String sessionId,
      final long ownerId) {
    // The statement is bound once and reused on every re-run; it is released only when the
    // callable is finalized, not after each query.
    final RoomSQLiteQuery _statement = acquireSingle(sessionId, ownerId);
    // Any write to the conversation table re-runs the query, even one touching another session; a
    // missing row emits null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<Conversation>() {
      @Override
      public Conversation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readConversation(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object queryConversation(final String sessionId, final long ownerId,
      Continuation<? super Conversation> continuation) {
    final RoomSQLiteQuery _statement = acquireSingle(sessionId, ownerId);
    // Lets a cancelled coroutine cancel the running query; reads run outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Conversation>() {
      @Override
      public Conversation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readConversation(_cursor) : null;
        } finally {
          _cursor.close();
          // Single-use statement, released with the cursor once the row is read.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Conversation>> queryAllConversation(final long ownerId) {
    // Example: a row with priority 1 comes before any row with priority 0. Among equal priorities
    // the larger systemTime comes first, and a NULL systemTime sorts last because SQLite orders
    // NULL below every value.
    final String _sql = "select * from conversation where mConversationOwner = ? order by priority desc, systemTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount() sizes the list up front, and each row becomes a new Conversation.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readConversation(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object queryAllConversationCount(final long ownerId,
      Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM conversation where mConversationOwner = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final long _result;
          // COUNT(*) always returns one row, so the 0 branch is only a fallback.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // SUM over no rows is NULL, so IFNULL gives 0 for an owner without conversations.
  @Override
  public LiveData<Long> queryUnReadMessageCount(final long ownerId) {
    final String _sql = "SELECT IFNULL(SUM(unreadMsgNum), 0) FROM conversation WHERE mConversationOwner = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    // Emits the owner's total again after every conversation write. Rows with 3 and 4 unread give
    // 7, and after updateOnConversationRead sets one of them to 0 the next value is 4.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final long _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared by the single-row queries. A null sessionId is bound as NULL, and "sessionId = NULL"
  // matches no row, so such a lookup always yields null.
  private static RoomSQLiteQuery acquireSingle(final String sessionId, final long ownerId) {
    final String _sql = "select * from conversation where sessionId = ? and mConversationOwner = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    return _statement;
  }

  // Column indexes are looked up by name, so the SELECT * column order does not matter, and a
  // missing column throws. Nullable columns are checked with isNull first so SQL NULL stays null
  // instead of becoming 0; NOT NULL columns are read directly.
  private static Conversation readConversation(final Cursor _cursor) {
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
    final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
    final int _cursorIndexOfUnreadMsgNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMsgNum");
    final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
    final int _cursorIndexOfHasAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAt");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
    final int _cursorIndexOfMConversationOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "mConversationOwner");
    final Conversation _item = new Conversation();
    _item.avatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
    _item.nickName = _cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName);
    _item.sessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId);
    _item.createTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getLong(_cursorIndexOfCreateTime);
    _item.systemTime = _cursor.isNull(_cursorIndexOfSystemTime) ? null : _cursor.getLong(_cursorIndexOfSystemTime);
    _item.contentType = _cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getInt(_cursorIndexOfContentType);
    _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
    _item.unreadMsgNum = _cursor.getInt(_cursorIndexOfUnreadMsgNum);
    _item.lastMessageId = _cursor.isNull(_cursorIndexOfLastMessageId) ? null : _cursor.getString(_cursorIndexOfLastMessageId);
    _item.hasAt = _cursor.getInt(_cursorIndexOfHasAt) != 0;
    _item.priority = _cursor.getInt(_cursorIndexOfPriority);
    _item.mConversationOwner = _cursor.getLong(_cursorIndexOfMConversationOwner);
    return _item;
  }

  // Every column maps to a string, primitive or boxed number, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
