/*
 * Keeps the friend list in the friend table through Room and exposes it as observable LiveData.
 * insert writes a batch of FriendBean rows in one transaction with INSERT OR REPLACE, delete
 * removes rows by chatFriendId as a Kotlin suspend call run through CoroutinesRoom, and queryAll
 * returns LiveData sorted by initials that Room's invalidation tracker recomputes whenever the
 * friend table changes. The boolean flag is stored as 1 or 0 and read back as nonzero.
 */
package com.ixvanor.sqj.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvanor.sqj.db.entity.FriendBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDao_Impl implements FriendDao {
  // Shared by the insertion adapter, the delete statement and the LiveData query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendBean> __insertionAdapterOfFriendBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendBean = new EntityInsertionAdapter<FriendBean>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns filled by position in bind below; this order and those bind indexes must
        // stay in step.
        return "INSERT OR REPLACE INTO `friend` (`chatUserId`,`chatFriendId`,`chatToUserId`,`flag`,`userAvatarUrl`,`userName`,`userNickName`,`zoneRoomAddr`,`chatFriendUserType`,`chatFriendRemark`,`chatFriendNiceName`,`initials`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendBean value) {
        stmt.bindLong(1, value.getChatUserId());
        stmt.bindLong(2, value.getChatFriendId());
        stmt.bindLong(3, value.getChatToUserId());
        final int _tmp;
        // SQLite has no boolean type, so flag is stored as 1 for true and 0 for false.
        _tmp = value.getFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUserAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserAvatarUrl());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getUserNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserNickName());
        }
        if (value.getZoneRoomAddr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZoneRoomAddr());
        }
        // chatFriendUserType is a primitive and always bound, while the string columns around it
        // get NULL when absent.
        stmt.bindLong(9, value.getChatFriendUserType());
        if (value.getChatFriendRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChatFriendRemark());
        }
        if (value.getChatFriendNiceName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChatFriendNiceName());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInitials());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from friend  where chatFriendId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<FriendBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction: if any row fails, none of the list is kept; an
      // empty list commits nothing.
      __insertionAdapterOfFriendBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final int chatFriendId, Continuation<? super Unit> continuation) {
    // The true flag selects Room's transaction dispatcher, so the Callable runs off the caller's
    // thread unless the database is already in a transaction, in which case it runs directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire, bind, execute and release all happen inside the Callable, on whichever thread
        // runs it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatFriendId);
        __db.beginTransaction();
        try {
          // An id with no matching row changes nothing and still completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<FriendBean>> queryAll() {
    // Ascending order puts rows with NULL initials first, since SQLite sorts NULL below any text.
    final String _sql = "select * from friend ORDER BY initials ASC";
    // Acquired once, outside the Callable, and reused on every recomputation; it is released only
    // in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the friend table: each change to it while the LiveData is observed reruns call() and
    // posts a fresh list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend"}, false, new Callable<List<FriendBean>>() {
      @Override
      public List<FriendBean> call() throws Exception {
        // Each run opens and closes its own cursor over the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserId");
          final int _cursorIndexOfChatFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatFriendId");
          final int _cursorIndexOfChatToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToUserId");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarUrl");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "userNickName");
          final int _cursorIndexOfZoneRoomAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneRoomAddr");
          final int _cursorIndexOfChatFriendUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatFriendUserType");
          final int _cursorIndexOfChatFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chatFriendRemark");
          final int _cursorIndexOfChatFriendNiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatFriendNiceName");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final List<FriendBean> _result = new ArrayList<FriendBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendBean _item;
            final int _tmpChatUserId;
            _tmpChatUserId = _cursor.getInt(_cursorIndexOfChatUserId);
            final int _tmpChatFriendId;
            _tmpChatFriendId = _cursor.getInt(_cursorIndexOfChatFriendId);
            final int _tmpChatToUserId;
            _tmpChatToUserId = _cursor.getInt(_cursorIndexOfChatToUserId);
            final boolean _tmpFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFlag);
            // Any nonzero value reads as true, so a stored 2 gives true; only 0 gives false.
            _tmpFlag = _tmp != 0;
            final String _tmpUserAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
              _tmpUserAvatarUrl = null;
            } else {
              _tmpUserAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserNickName;
            if (_cursor.isNull(_cursorIndexOfUserNickName)) {
              _tmpUserNickName = null;
            } else {
              _tmpUserNickName = _cursor.getString(_cursorIndexOfUserNickName);
            }
            final String _tmpZoneRoomAddr;
            if (_cursor.isNull(_cursorIndexOfZoneRoomAddr)) {
              _tmpZoneRoomAddr = null;
            } else {
              _tmpZoneRoomAddr = _cursor.getString(_cursorIndexOfZoneRoomAddr);
            }
            final int _tmpChatFriendUserType;
            _tmpChatFriendUserType = _cursor.getInt(_cursorIndexOfChatFriendUserType);
            final String _tmpChatFriendRemark;
            if (_cursor.isNull(_cursorIndexOfChatFriendRemark)) {
              _tmpChatFriendRemark = null;
            } else {
              _tmpChatFriendRemark = _cursor.getString(_cursorIndexOfChatFriendRemark);
            }
            final String _tmpChatFriendNiceName;
            if (_cursor.isNull(_cursorIndexOfChatFriendNiceName)) {
              _tmpChatFriendNiceName = null;
            } else {
              _tmpChatFriendNiceName = _cursor.getString(_cursorIndexOfChatFriendNiceName);
            }
            // The constructor covers eleven columns; initials is assigned afterwards through
            // setInitials.
            _item = new FriendBean(_tmpChatUserId,_tmpChatFriendId,_tmpChatToUserId,_tmpFlag,_tmpUserAvatarUrl,_tmpUserName,_tmpUserNickName,_tmpZoneRoomAddr,_tmpChatFriendUserType,_tmpChatFriendRemark,_tmpChatFriendNiceName);
            final String _tmpInitials;
            if (_cursor.isNull(_cursorIndexOfInitials)) {
              _tmpInitials = null;
            } else {
              _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            }
            _item.setInitials(_tmpInitials);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is garbage collected, because the statement
        // must outlive every individual run.
        _statement.release();
      }
    });
  }

  // Empty because no column needs a type converter; the boolean flag is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
