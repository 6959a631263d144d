/*
 * Stores AppFileCache rows in the app_ile_cache table through Room, where every row is addressed
 * by its messageOwnerId: insert writes one entity, updateProcess and updateProcessAndStatus
 * rewrite process and extraStatus for a given owner, delete and deleteAll remove rows, and
 * queryAll and query map cursor rows back into entities. Each write runs in its own transaction on
 * the calling thread, so an exception before setTransactionSuccessful rolls that write back. The
 * four SharedSQLiteStatement fields each hold a compiled statement that a method acquires, binds
 * and releases in a finally block. Reads use pooled RoomSQLiteQuery objects and look columns up by
 * the same names the insert query lists.
 */
package com.ixvanor.sqj.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvanor.sqj.db.entity.AppFileCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileCacheDao_Impl implements FileCacheDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes a whole AppFileCache with INSERT OR REPLACE, so a row that conflicts on a key or unique
  // constraint is replaced instead of the insert failing.
  private final EntityInsertionAdapter<AppFileCache> __insertionAdapterOfAppFileCache;

  // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
  // acquire; a caller must release it afterwards so the next acquire can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProcess;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProcessAndStatus;

  public FileCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppFileCache = new EntityInsertionAdapter<AppFileCache>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by position in bind below, so reordering this column
        // list means renumbering those bind indexes to match.
        return "INSERT OR REPLACE INTO `app_ile_cache` (`process`,`extraStatus`,`locPath`,`extraUrl`,`url`,`fileType`,`fileLength`,`messageOwnerId`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppFileCache value) {
        // process and extraStatus are primitives and are always bound as numbers; every other
        // column is nullable and gets an explicit NULL when its getter returns null.
        stmt.bindLong(1, value.getProcess());
        stmt.bindLong(2, value.getExtraStatus());
        if (value.getLocPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocPath());
        }
        if (value.getExtraUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtraUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileType());
        }
        if (value.getFileLength() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileLength());
        }
        if (value.getMessageOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageOwnerId());
        }
        // id is bound last to match its last place in the column list; a null id is written as SQL
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from app_ile_cache";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from app_ile_cache  where messageOwnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProcess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  app_ile_cache set  process = ? where  messageOwnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProcessAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  app_ile_cache set  process = ?,extraStatus = ? where  messageOwnerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AppFileCache cache) {
    // Room's guard against running this blocking call from a coroutine context inherited from a
    // suspending transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfAppFileCache.insert(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // no other caller gets it while it is still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause: every row is removed, and an already empty table simply stays empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(String messageOwnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL; because messageOwnerId = NULL is never true in SQL,
    // delete(null) removes nothing, not even rows whose messageOwnerId is NULL.
    if (messageOwnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageOwnerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int updateProcess(int process, String messageOwnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProcess.acquire();
    int _argIndex = 1;
    // Positions follow the placeholders in the update query: 1 is process, 2 is messageOwnerId.
    _stmt.bindLong(_argIndex, process);
    _argIndex = 2;
    if (messageOwnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageOwnerId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, for example 2 when two rows share
      // the owner id, and 0 for an unknown or null owner.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction ends and the
      // statement is released before the caller gets the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProcess.release(_stmt);
    }
  }

  @Override
  public int updateProcessAndStatus(int process, int extraStatus, String messageOwnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProcessAndStatus.acquire();
    int _argIndex = 1;
    // Same sequence as updateProcess, with extraStatus at position 2 and messageOwnerId moved to
    // 3; both columns change together in one statement.
    _stmt.bindLong(_argIndex, process);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, extraStatus);
    _argIndex = 3;
    if (messageOwnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageOwnerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProcessAndStatus.release(_stmt);
    }
  }

  @Override
  public List<AppFileCache> queryAll() {
    final String _sql = "select * from app_ile_cache ";
    // The second argument is the number of bind arguments, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread outside any transaction; false skips copying the cursor and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // rather than reading a wrong index.
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfExtraStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "extraStatus");
      final int _cursorIndexOfLocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locPath");
      final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfMessageOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwnerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount pre-sizes the list; an empty table yields an empty list, never null.
      final List<AppFileCache> _result = new ArrayList<AppFileCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpProcess;
        // process and extraStatus are read with getInt and no null check, matching their primitive
        // fields.
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        final int _tmpExtraStatus;
        _tmpExtraStatus = _cursor.getInt(_cursorIndexOfExtraStatus);
        final String _tmpLocPath;
        if (_cursor.isNull(_cursorIndexOfLocPath)) {
          _tmpLocPath = null;
        } else {
          _tmpLocPath = _cursor.getString(_cursorIndexOfLocPath);
        }
        final String _tmpExtraUrl;
        if (_cursor.isNull(_cursorIndexOfExtraUrl)) {
          _tmpExtraUrl = null;
        } else {
          _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final Long _tmpFileLength;
        if (_cursor.isNull(_cursorIndexOfFileLength)) {
          _tmpFileLength = null;
        } else {
          _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        }
        final String _tmpMessageOwnerId;
        if (_cursor.isNull(_cursorIndexOfMessageOwnerId)) {
          _tmpMessageOwnerId = null;
        } else {
          _tmpMessageOwnerId = _cursor.getString(_cursorIndexOfMessageOwnerId);
        }
        // The constructor takes eight values without id, so id is assigned afterwards through
        // setId.
        final AppFileCache _item = new AppFileCache(_tmpProcess,_tmpExtraStatus,_tmpLocPath,_tmpExtraUrl,_tmpUrl,_tmpFileType,_tmpFileLength,_tmpMessageOwnerId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppFileCache query(String messageOwnerId) {
    final String _sql = "select * from app_ile_cache where messageOwnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in delete, a null owner id matches no row, so query(null) returns null.
    if (messageOwnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageOwnerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfExtraStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "extraStatus");
      final int _cursorIndexOfLocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locPath");
      final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfMessageOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwnerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AppFileCache _result;
      // Only the first row is mapped; with no ORDER BY, which of several rows sharing the owner id
      // comes first is not fixed. No match leaves the result null.
      if(_cursor.moveToFirst()) {
        final int _tmpProcess;
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        final int _tmpExtraStatus;
        _tmpExtraStatus = _cursor.getInt(_cursorIndexOfExtraStatus);
        final String _tmpLocPath;
        if (_cursor.isNull(_cursorIndexOfLocPath)) {
          _tmpLocPath = null;
        } else {
          _tmpLocPath = _cursor.getString(_cursorIndexOfLocPath);
        }
        final String _tmpExtraUrl;
        if (_cursor.isNull(_cursorIndexOfExtraUrl)) {
          _tmpExtraUrl = null;
        } else {
          _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final Long _tmpFileLength;
        if (_cursor.isNull(_cursorIndexOfFileLength)) {
          _tmpFileLength = null;
        } else {
          _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        }
        final String _tmpMessageOwnerId;
        if (_cursor.isNull(_cursorIndexOfMessageOwnerId)) {
          _tmpMessageOwnerId = null;
        } else {
          _tmpMessageOwnerId = _cursor.getString(_cursorIndexOfMessageOwnerId);
        }
        _result = new AppFileCache(_tmpProcess,_tmpExtraStatus,_tmpLocPath,_tmpExtraUrl,_tmpUrl,_tmpFileType,_tmpFileLength,_tmpMessageOwnerId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a plain SQLite integer or text value and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
