/*
 * Stores chat messages in the `message` table and reads them back as MessageBean objects. Each
 * write spreads one MessageBean over 39 columns, including the nested extras objects (file,
 * sender, link, image, text, video, audio and four URL-only beans) flattened into prefixed
 * columns. Each read rebuilds the objects from those columns, and a nested object comes back null
 * whenever all of its columns are NULL. Every statement except the whole-row insert and update
 * filters on messageOwner, so one table holds rows for several owners side by side. Writes run
 * inside explicit begin/commit/end transactions; suspend methods go through CoroutinesRoom,
 * blocking ones assert they are not inside a suspending transaction, and querySingleMessage
 * returns LiveData that re-runs whenever the table changes.
 */
package com.ixvanor.sqj.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvanor.sqj.db.Converters;
import com.ixvanor.sqj.push.bean.msg.ActivityMessage.ActivityBean;
import com.ixvanor.sqj.push.bean.msg.CustomerFormMessage.CustomerFormBean;
import com.ixvanor.sqj.push.bean.msg.ExtrasBean;
import com.ixvanor.sqj.push.bean.msg.FileMessage.FileBean;
import com.ixvanor.sqj.push.bean.msg.ImageMessage.ImageBean;
import com.ixvanor.sqj.push.bean.msg.LinkMessage.LinkBean;
import com.ixvanor.sqj.push.bean.msg.MessageBean;
import com.ixvanor.sqj.push.bean.msg.QuestionnaireMessage.QuestionnaireBean;
import com.ixvanor.sqj.push.bean.msg.Sender;
import com.ixvanor.sqj.push.bean.msg.TextMessage.TextBean;
import com.ixvanor.sqj.push.bean.msg.VideoMessage.VideoBean;
import com.ixvanor.sqj.push.bean.msg.VoiceMessage.AudioBean;
import com.ixvanor.sqj.push.bean.msg.VoteMessage.VoteBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one insertion adapter, one update adapter and five shared single-purpose statements, all
 * built once in the constructor against the same RoomDatabase and reused on every call. Query
 * methods work differently: each call acquires a pooled RoomSQLiteQuery, binds its arguments,
 * reads a cursor and releases the query again. The LiveData query is the exception, keeping its
 * query until finalize. All row mapping is written inline in each query method rather than shared,
 * so a change to the column layout must be repeated in every one of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every statement, cursor, transaction and invalidation-tracker registration in this class goes
  // through this one database. The adapters and shared statements are bound to it at construction,
  // so the DAO cannot be pointed at another database later.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement on first use and binds a MessageBean into its 39
  // placeholders. Both insertSuspend overloads and the blocking insert share it, so a change to
  // its binding affects all three write paths at once.
  private final EntityInsertionAdapter<MessageBean> __insertionAdapterOfMessageBean;

  // Whole-row update keyed by the bean's id column, used only by updateMessage. Its binding has to
  // stay in step with the insertion adapter's, because both write the same 39 columns in the same
  // order.
  private final EntityDeletionOrUpdateAdapter<MessageBean> __updateAdapterOfMessageBean;

  // Turns the int[] at field into one string for column 15 on write and back into an array on
  // read. The instance is created here directly rather than handed in by the database, and
  // getRequiredConverters accordingly lists none.
  private final Converters __converters = new Converters();

  // Reusable statement behind updateSendStatus. SharedSQLiteStatement hands out its cached
  // compiled statement to one caller at a time and compiles a fresh one if the cached one is still
  // in use, so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStatus;

  // Behind updateAllReadStatusBySessionId: one statement that changes readState on every row of a
  // session for one owner, however many rows that is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReadStatusBySessionId;

  // Behind updateSendReadStatus, which writes procState and readState together for a single
  // message id within one owner.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendReadStatus;

  // Behind deleteAll, which removes all rows of one owner across every session.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Behind deleteSessionMessage, which removes one owner's rows for a single session and leaves
  // the owner's other sessions in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionMessage;

  // Only wires up statement holders; nothing is compiled or executed here. Each holder compiles
  // its SQL from createQuery the first time it is acquired, so constructing the DAO does not touch
  // the database file and cannot fail on bad SQL until a method is called.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when a new row collides with an existing row on a unique or
    // primary key, SQLite deletes the old row and inserts the new one instead of failing. A
    // message written twice is therefore overwritten by the second write, including every extras
    // column that the second bean leaves NULL.
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // This column list fixes the placeholder numbers bind uses: 1-14 are the top-level
        // MessageBean fields, 15-16 are the extras at and messages values, and 17-39 are the
        // nested beans in the order file, sender, link, image, text, video, audio, questionnaire,
        // activity, vote, customerForm. Adding or moving a column means changing this list, bind,
        // the update statement and every cursor read together.
        return "INSERT OR REPLACE INTO `message` (`cmd`,`from`,`to`,`createTime`,`systemTime`,`msgType`,`sessionId`,`chatType`,`groupId`,`id`,`content`,`readState`,`procState`,`messageOwner`,`at`,`messages`,`file_url`,`file_size`,`sender_avatarUrl`,`sender_nickName`,`link_url`,`link_thumbnailUrl`,`link_title`,`link_typeTitle`,`image_thumbnailUrl`,`image_url`,`image_width`,`image_height`,`text_message`,`video_thumbnailUrl`,`video_url`,`video_width`,`video_height`,`audio_url`,`audio_duration`,`questionnaire_url`,`activity_url`,`vote_url`,`customerForm_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        stmt.bindLong(1, value.getCmd());
        stmt.bindLong(2, value.getFrom());
        // to is a boxed value; unboxing a null into bindLong would throw, so a null recipient is
        // stored as NULL in column 3 and read back as null.
        if (value.getTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTo());
        }
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getSystemTime());
        stmt.bindLong(6, value.getMsgType());
        // A null sessionId is stored as NULL. The session queries below compare sessionId = ?,
        // which is never true for NULL in SQL, so such a row never appears in them; only queryAll
        // and the id lookups can still return it.
        if (value.getSessionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSessionId());
        }
        stmt.bindLong(8, value.getChatType());
        // groupId is nullable like to and takes the same path: NULL in column 9, null again on
        // read.
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
        // id is bound as text in column 10. It is also the row the update adapter targets and the
        // key querySingleMessage and queryMessage look up, so a bean with a null id can be
        // inserted but not found or updated by id.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        // readState, procState and messageOwner are written from getters here, but the read side
        // restores them through setters after construction, because the MessageBean constructor
        // used there does not take them. Both sides must be kept in step if one of them changes.
        stmt.bindLong(12, value.getReadState());
        stmt.bindLong(13, value.getProcState());
        stmt.bindLong(14, value.getMessageOwner());
        // Extras is one nullable object spread over columns 15 to 39. When present, each nested
        // part fills its own column range; when absent, the else branch at the end binds all 25
        // columns to NULL. Every index is bound on both paths, so when the list insert reuses this
        // statement for several beans in a row, no value of the previous bean stays bound to a
        // later one.
        final ExtrasBean _tmpExtras = value.getExtras();
        if (_tmpExtras != null) {
          // The int[] cannot be stored as it is, so the converter turns it into one string.
          // Whatever the converter returns is what column 15 holds, and a null result is written
          // as NULL, the same as an absent extras.
          final String _tmp = __converters.intArrayToString(_tmpExtras.getAt());
          if (_tmp == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp);
          }
          // The messages string is stored as-is in column 16 and counts as one of the columns that
          // decide on read whether extras exist at all.
          if (_tmpExtras.getMessages() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpExtras.getMessages());
          }
          // Each nested bean follows one pattern: when present, each of its fields is bound, with
          // NULL for null fields; when absent, all of its columns are NULL. Reads invert this by
          // treating an all-NULL column range as an absent bean, so a FileBean with both url and
          // size null is read back as null, not as an empty FileBean.
          final FileBean _tmpFile = _tmpExtras.getFile();
          if (_tmpFile != null) {
            if (_tmpFile.getUrl() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpFile.getUrl());
            }
            // File size is boxed and checked for null before binding; a file with a url but no
            // size stores NULL in column 18 and reads back as a FileBean with a null size.
            if (_tmpFile.getSize() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpFile.getSize());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          // Sender spans columns 19-20. A Sender holding only a nickname still round-trips,
          // because one non-NULL column is enough for the read side to rebuild the object.
          final Sender _tmpSender = _tmpExtras.getSender();
          if (_tmpSender != null) {
            if (_tmpSender.getAvatarUrl() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpSender.getAvatarUrl());
            }
            if (_tmpSender.getNickName() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpSender.getNickName());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          // The four link strings in columns 21-24 are independent; the read side builds a
          // LinkBean as soon as any one of them is non-NULL, with the others left null.
          final LinkBean _tmpLink = _tmpExtras.getLink();
          if (_tmpLink != null) {
            if (_tmpLink.getUrl() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpLink.getUrl());
            }
            if (_tmpLink.getThumbnailUrl() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpLink.getThumbnailUrl());
            }
            if (_tmpLink.getTitle() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpLink.getTitle());
            }
            if (_tmpLink.getTypeTitle() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpLink.getTypeTitle());
            }
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          // Image width and height are bound with bindLong and no null check, so any present
          // ImageBean writes numbers into columns 27-28. Because those columns are then non-NULL,
          // an ImageBean with no URLs still reads back as a non-null ImageBean carrying its width
          // and height.
          final ImageBean _tmpImage = _tmpExtras.getImage();
          if (_tmpImage != null) {
            if (_tmpImage.getThumbnailUrl() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpImage.getThumbnailUrl());
            }
            if (_tmpImage.getUrl() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpImage.getUrl());
            }
            stmt.bindLong(27, _tmpImage.getWidth());
            stmt.bindLong(28, _tmpImage.getHeight());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
          // Text has a single column, so a TextBean whose message is null is written exactly like
          // no TextBean at all and comes back as null on read.
          final TextBean _tmpText = _tmpExtras.getText();
          if (_tmpText != null) {
            if (_tmpText.getMessage() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpText.getMessage());
            }
          } else {
            stmt.bindNull(29);
          }
          // Like the image, a present VideoBean always fills its width and height columns 32-33,
          // which keeps it from turning into null on read even when both URLs are null.
          final VideoBean _tmpVideo = _tmpExtras.getVideo();
          if (_tmpVideo != null) {
            if (_tmpVideo.getThumbnailUrl() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpVideo.getThumbnailUrl());
            }
            if (_tmpVideo.getUrl() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpVideo.getUrl());
            }
            stmt.bindLong(32, _tmpVideo.getWidth());
            stmt.bindLong(33, _tmpVideo.getHeight());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          // Audio duration is boxed and may be NULL. With both url and duration null, an AudioBean
          // is stored as two NULLs in columns 34-35 and is read back as null.
          final AudioBean _tmpAudio = _tmpExtras.getAudio();
          if (_tmpAudio != null) {
            if (_tmpAudio.getUrl() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpAudio.getUrl());
            }
            if (_tmpAudio.getDuration() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpAudio.getDuration());
            }
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          // The next four beans each carry only a url, in columns 36, 37, 38 and 39 respectively.
          // A bean whose url is null is stored the same as a missing bean and cannot be told apart
          // from one after a round trip.
          final QuestionnaireBean _tmpQuestionnaire = _tmpExtras.getQuestionnaire();
          if (_tmpQuestionnaire != null) {
            if (_tmpQuestionnaire.getUrl() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpQuestionnaire.getUrl());
            }
          } else {
            stmt.bindNull(36);
          }
          final ActivityBean _tmpActivity = _tmpExtras.getActivity();
          if (_tmpActivity != null) {
            if (_tmpActivity.getUrl() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpActivity.getUrl());
            }
          } else {
            stmt.bindNull(37);
          }
          final VoteBean _tmpVote = _tmpExtras.getVote();
          if (_tmpVote != null) {
            if (_tmpVote.getUrl() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpVote.getUrl());
            }
          } else {
            stmt.bindNull(38);
          }
          final CustomerFormBean _tmpCustomerForm = _tmpExtras.getCustomerForm();
          if (_tmpCustomerForm != null) {
            if (_tmpCustomerForm.getUrl() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpCustomerForm.getUrl());
            }
          } else {
            stmt.bindNull(39);
          }
        } else {
          // No extras: all 25 extras columns become NULL. On read, that is exactly the case where
          // every one of columns 15-39 is NULL, which yields a MessageBean with null extras. A
          // non-null ExtrasBean whose parts are all absent and whose at converts to null is stored
          // the same way and therefore also reads back as null extras.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    // UPDATE OR REPLACE rewrites every column of the row matched by id. If the new values collide
    // with another row on a unique key, SQLite deletes that other row instead of failing the
    // update, so an update can remove a different message.
    this.__updateAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1-39 are the SET values in the insert's column order and placeholder 40 is
        // the WHERE id. The SET id and the WHERE id are filled from the same getter, so the
        // statement rewrites the row in place and never moves it to another id.
        return "UPDATE OR REPLACE `message` SET `cmd` = ?,`from` = ?,`to` = ?,`createTime` = ?,`systemTime` = ?,`msgType` = ?,`sessionId` = ?,`chatType` = ?,`groupId` = ?,`id` = ?,`content` = ?,`readState` = ?,`procState` = ?,`messageOwner` = ?,`at` = ?,`messages` = ?,`file_url` = ?,`file_size` = ?,`sender_avatarUrl` = ?,`sender_nickName` = ?,`link_url` = ?,`link_thumbnailUrl` = ?,`link_title` = ?,`link_typeTitle` = ?,`image_thumbnailUrl` = ?,`image_url` = ?,`image_width` = ?,`image_height` = ?,`text_message` = ?,`video_thumbnailUrl` = ?,`video_url` = ?,`video_width` = ?,`video_height` = ?,`audio_url` = ?,`audio_duration` = ?,`questionnaire_url` = ?,`activity_url` = ?,`vote_url` = ?,`customerForm_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        stmt.bindLong(1, value.getCmd());
        stmt.bindLong(2, value.getFrom());
        if (value.getTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTo());
        }
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getSystemTime());
        stmt.bindLong(6, value.getMsgType());
        if (value.getSessionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSessionId());
        }
        stmt.bindLong(8, value.getChatType());
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        stmt.bindLong(12, value.getReadState());
        stmt.bindLong(13, value.getProcState());
        stmt.bindLong(14, value.getMessageOwner());
        // A null extras on update clears columns 15-39 of the existing row, so updating a message
        // with its extras removed drops the stored attachments rather than keeping the old ones.
        final ExtrasBean _tmpExtras = value.getExtras();
        if (_tmpExtras != null) {
          // The update passes at through the same converter instance as the insert, so both paths
          // store the array in one string format that the read side can turn back.
          final String _tmp = __converters.intArrayToString(_tmpExtras.getAt());
          if (_tmp == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp);
          }
          if (_tmpExtras.getMessages() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpExtras.getMessages());
          }
          final FileBean _tmpFile = _tmpExtras.getFile();
          if (_tmpFile != null) {
            if (_tmpFile.getUrl() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpFile.getUrl());
            }
            if (_tmpFile.getSize() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpFile.getSize());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final Sender _tmpSender = _tmpExtras.getSender();
          if (_tmpSender != null) {
            if (_tmpSender.getAvatarUrl() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpSender.getAvatarUrl());
            }
            if (_tmpSender.getNickName() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpSender.getNickName());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          final LinkBean _tmpLink = _tmpExtras.getLink();
          if (_tmpLink != null) {
            if (_tmpLink.getUrl() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpLink.getUrl());
            }
            if (_tmpLink.getThumbnailUrl() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpLink.getThumbnailUrl());
            }
            if (_tmpLink.getTitle() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpLink.getTitle());
            }
            if (_tmpLink.getTypeTitle() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpLink.getTypeTitle());
            }
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          // As on insert, a present ImageBean always writes numeric width and height, so after
          // this update the row's image columns are never all NULL and the image survives the next
          // read.
          final ImageBean _tmpImage = _tmpExtras.getImage();
          if (_tmpImage != null) {
            if (_tmpImage.getThumbnailUrl() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpImage.getThumbnailUrl());
            }
            if (_tmpImage.getUrl() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpImage.getUrl());
            }
            stmt.bindLong(27, _tmpImage.getWidth());
            stmt.bindLong(28, _tmpImage.getHeight());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
          final TextBean _tmpText = _tmpExtras.getText();
          if (_tmpText != null) {
            if (_tmpText.getMessage() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpText.getMessage());
            }
          } else {
            stmt.bindNull(29);
          }
          final VideoBean _tmpVideo = _tmpExtras.getVideo();
          if (_tmpVideo != null) {
            if (_tmpVideo.getThumbnailUrl() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpVideo.getThumbnailUrl());
            }
            if (_tmpVideo.getUrl() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpVideo.getUrl());
            }
            stmt.bindLong(32, _tmpVideo.getWidth());
            stmt.bindLong(33, _tmpVideo.getHeight());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final AudioBean _tmpAudio = _tmpExtras.getAudio();
          if (_tmpAudio != null) {
            if (_tmpAudio.getUrl() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpAudio.getUrl());
            }
            if (_tmpAudio.getDuration() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpAudio.getDuration());
            }
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final QuestionnaireBean _tmpQuestionnaire = _tmpExtras.getQuestionnaire();
          if (_tmpQuestionnaire != null) {
            if (_tmpQuestionnaire.getUrl() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpQuestionnaire.getUrl());
            }
          } else {
            stmt.bindNull(36);
          }
          final ActivityBean _tmpActivity = _tmpExtras.getActivity();
          if (_tmpActivity != null) {
            if (_tmpActivity.getUrl() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpActivity.getUrl());
            }
          } else {
            stmt.bindNull(37);
          }
          final VoteBean _tmpVote = _tmpExtras.getVote();
          if (_tmpVote != null) {
            if (_tmpVote.getUrl() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpVote.getUrl());
            }
          } else {
            stmt.bindNull(38);
          }
          final CustomerFormBean _tmpCustomerForm = _tmpExtras.getCustomerForm();
          if (_tmpCustomerForm != null) {
            if (_tmpCustomerForm.getUrl() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpCustomerForm.getUrl());
            }
          } else {
            stmt.bindNull(39);
          }
        } else {
          // Clearing 15-39 here has an effect on existing data: after updating a message that had
          // extras with a bean that has none, the next read of that row returns null extras.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // The WHERE value comes from the same getId as column 10. A null id binds NULL, and id =
        // NULL is never true in SQL, so updateMessage on a bean with no id changes no row and
        // raises no error.
        if (value.getId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getId());
        }
      }
    };
    // Placeholders are procState, id and owner, in that order; updateSendStatus binds them
    // positionally, so reordering the conditions in this SQL would require reordering the binds
    // too.
    this.__preparedStmtOfUpdateSendStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The owner condition limits the change to rows of that owner; a row whose id matches but
        // whose messageOwner differs keeps its procState.
        final String _query = "update  message set procState=? where id=? and messageOwner = ?";
        return _query;
      }
    };
    // Sets readState on every row of one session for one owner in a single statement; zero
    // matching rows is not an error and just changes nothing.
    this.__preparedStmtOfUpdateAllReadStatusBySessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  message set readState=? where sessionId=? and messageOwner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is procState, readState, id, owner. The two state values are both
        // ints, so swapping them in the SQL without swapping the binds would compile and run but
        // store each state in the other's column.
        final String _query = "update  message set procState=?,readState =? where id=? and   messageOwner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every message of the owner across all sessions and leaves other owners' rows
        // untouched.
        final String _query = "delete from message where messageOwner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSessionMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. A null sessionId binds NULL and sessionId = NULL is never
        // true, so such a call deletes nothing, not even rows whose sessionId is NULL.
        final String _query = "delete from message where sessionId = ?  and messageOwner = ? ";
        return _query;
      }
    };
  }

  // Suspending single insert that returns the new rowid. CoroutinesRoom.execute with true runs the
  // callable in Room's transaction context instead of on the caller's thread, and the begin/end
  // pair inside makes the write one transaction.
  @Override
  public Object insertSuspend(final MessageBean messageBean,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If it throws,
        // endTransaction in finally rolls the insert back and the exception goes on to the
        // coroutine.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the inserted row, or -1 when the insert did not
          // take place, as executeInsert documents.
          long _result = __insertionAdapterOfMessageBean.insertAndReturnId(messageBean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List overload: all beans are written in one transaction, so either every row is stored or, if
  // any insert throws, none are. Two beans in the list that collide on a key follow INSERT OR
  // REPLACE, so the later one in list order is the row that remains. An empty list commits an
  // empty transaction.
  @Override
  public Object insertSuspend(final List<? extends MessageBean> messageBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageBean.insert(messageBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of the single insertSuspend. assertNotSuspendingTransaction throws when
  // the current thread is inside a suspending Room transaction, which keeps this blocking write
  // out of that context; outside it, the method runs on the calling thread.
  @Override
  public long insert(final MessageBean messageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageBean.insertAndReturnId(messageBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking whole-row update through the update adapter. handle returns the number of changed
  // rows but the value is not passed on, so callers cannot tell an updated row from a missing one.
  @Override
  public void updateMessage(final MessageBean messageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageBean.handle(messageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update of procState for one message and owner. The arguments are bound onto the
  // acquired statement before the transaction begins, and the statement is released after
  // endTransaction, whether the update succeeded or threw.
  @Override
  public Object updateSendStatus(final String messageId, final long ownerId, final int procState,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStatus.acquire();
        // _argIndex only tracks the placeholder positions in the SQL: 1 is procState, 2 is
        // messageId, 3 is ownerId.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, procState);
        _argIndex = 2;
        // A null messageId binds NULL, which matches no row, so the call finishes normally without
        // changing anything.
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, ownerId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which is not used; the
          // coroutine resumes with Unit whether one row or none was updated.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the finally block. Without it the cached
          // statement would stay marked as in use and every later call would compile a new one.
          __preparedStmtOfUpdateSendStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets readState on all rows of one session and owner. Example: sessionId s1, readState 1 and
  // owner 7 set readState to 1 on every row with sessionId s1 and messageOwner 7, while rows of
  // other sessions or other owners keep their value.
  @Override
  public Object updateAllReadStatusBySessionId(final String sessionId, final int readState,
      final long ownerId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllReadStatusBySessionId.acquire();
        // The method receives sessionId, readState, ownerId, but the SQL needs readState first, so
        // binding follows placeholder order, not parameter order.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, readState);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, ownerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllReadStatusBySessionId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes procState and readState of one message in one statement inside one transaction, so the
  // two values change together and a failure leaves both as they were.
  @Override
  public Object updateSendReadStatus(final String messageId, final long ownerId,
      final int procState, final int readState, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendReadStatus.acquire();
        // Bound positions: 1 procState, 2 readState, 3 messageId, 4 ownerId, mirroring the SQL
        // rather than the parameter list, where ownerId comes second.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, procState);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, readState);
        _argIndex = 3;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, ownerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSendReadStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every stored message of ownerId in one transaction; rows of other owners stay, and an
  // owner with no rows makes the call a no-op.
  @Override
  public Object deleteAll(final long ownerId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // The only placeholder is the owner, bound as a long; there is no session condition, so
        // this clears the owner's whole history.
        _stmt.bindLong(_argIndex, ownerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes one owner's messages in a single session. Binding order is sessionId then ownerId,
  // matching the SQL; other sessions of the same owner are kept.
  @Override
  public Object deleteSessionMessage(final String sessionId, final long ownerId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionMessage.acquire();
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSessionMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending read of every message of one owner. The SQL has no ORDER BY, so the list comes back
  // in whatever order SQLite produces. The query is acquired and bound before the coroutine body
  // runs, and the false flag runs it as a plain read rather than in a transaction.
  @Override
  public Object queryAll(final long ownerId,
      Continuation<? super List<? extends MessageBean>> continuation) {
    final String _sql = "select * from message  where  messageOwner = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it goes back to
    // the pool in the finally block inside call, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends MessageBean>>() {
      @Override
      public List<? extends MessageBean> call() throws Exception {
        // The cursor is read directly, not copied first, and is closed in the finally block
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row.
          // getColumnIndexOrThrow throws if a name is missing, so renaming a column without
          // updating these lookups fails at the first read.
          final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "readState");
          final int _cursorIndexOfProcState = CursorUtil.getColumnIndexOrThrow(_cursor, "procState");
          final int _cursorIndexOfMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwner");
          final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfSenderAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatarUrl");
          final int _cursorIndexOfSenderNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_nickName");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfLinkThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_thumbnailUrl");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_typeTitle");
          final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_message");
          final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnailUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
          final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
          final int _cursorIndexOfQuestionnaireUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire_url");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_url");
          final int _cursorIndexOfVoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_url");
          final int _cursorIndexOfCustomerFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customerForm_url");
          // The list is pre-sized to the cursor's row count. An owner with no rows yields an empty
          // list, never null.
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpCmd;
            // Columns stored from primitive fields are read directly with getInt or getLong;
            // nullable ones are tested with isNull first so that NULL becomes a Java null rather
            // than a number.
            _tmpCmd = _cursor.getInt(_cursorIndexOfCmd);
            final long _tmpFrom;
            _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
            final Long _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getLong(_cursorIndexOfTo);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ExtrasBean _tmpExtras;
            // Extras is rebuilt only if at least one of columns 15-39 is non-NULL; otherwise the
            // message gets null extras. Example: a plain message stored with no extras has all 25
            // columns NULL and takes this first branch.
            if (((((_cursor.isNull(_cursorIndexOfAt) && _cursor.isNull(_cursorIndexOfMessages)) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize)) && _cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName)) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle) && _cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfTextMessage) && _cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration) && _cursor.isNull(_cursorIndexOfQuestionnaireUrl) && _cursor.isNull(_cursorIndexOfActivityUrl) && _cursor.isNull(_cursorIndexOfVoteUrl) && _cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
              _tmpExtras = null;
            } else {
              final int[] _tmpAt;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAt);
              }
              // The converter runs even when the at column is NULL, so whatever it returns for a
              // null input becomes the at array of a rebuilt extras.
              _tmpAt = __converters.stringToIntArray(_tmp);
              final String _tmpMessages;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmpMessages = null;
              } else {
                _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
              }
              final FileBean _tmpFile;
              // FileBean is rebuilt only when url or size is non-NULL; a row with file_url set and
              // file_size NULL gives a FileBean with a null size.
              if ((_cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize))) {
                _tmpFile = null;
              } else {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                _tmpFile = new FileBean(_tmpUrl,_tmpSize);
              }
              final Sender _tmpSender;
              // Sender is rebuilt when either the avatar URL or the nickname column holds a value;
              // the other field is then null.
              if ((_cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName))) {
                _tmpSender = null;
              } else {
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfSenderAvatarUrl)) {
                  _tmpAvatarUrl = null;
                } else {
                  _tmpAvatarUrl = _cursor.getString(_cursorIndexOfSenderAvatarUrl);
                }
                final String _tmpNickName;
                if (_cursor.isNull(_cursorIndexOfSenderNickName)) {
                  _tmpNickName = null;
                } else {
                  _tmpNickName = _cursor.getString(_cursorIndexOfSenderNickName);
                }
                _tmpSender = new Sender(_tmpAvatarUrl,_tmpNickName);
              }
              final LinkBean _tmpLink;
              // A LinkBean appears if any of its four columns is set. Its constructor takes url
              // first and thumbnail second, so the argument order must follow the constructor, not
              // the column names.
              if (((_cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle))) {
                _tmpLink = null;
              } else {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfLinkUrl);
                }
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) {
                  _tmpThumbnailUrl = null;
                } else {
                  _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLinkThumbnailUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                }
                final String _tmpTypeTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTypeTitle)) {
                  _tmpTypeTitle = null;
                } else {
                  _tmpTypeTitle = _cursor.getString(_cursorIndexOfLinkTypeTitle);
                }
                _tmpLink = new LinkBean(_tmpUrl_1,_tmpThumbnailUrl,_tmpTitle,_tmpTypeTitle);
              }
              final ImageBean _tmpImage;
              // Image is present when any of its four columns is non-NULL. Width and height are
              // then read with getLong without a null check; the binding side always fills them
              // for a present image, so they hold values in rows written by this class.
              if (((_cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl)) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight))) {
                _tmpImage = null;
              } else {
                final String _tmpThumbnailUrl_1;
                if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
                  _tmpThumbnailUrl_1 = null;
                } else {
                  _tmpThumbnailUrl_1 = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                }
                final String _tmpUrl_2;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpUrl_2 = null;
                } else {
                  _tmpUrl_2 = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final long _tmpWidth;
                _tmpWidth = _cursor.getLong(_cursorIndexOfImageWidth);
                final long _tmpHeight;
                _tmpHeight = _cursor.getLong(_cursorIndexOfImageHeight);
                _tmpImage = new ImageBean(_tmpThumbnailUrl_1,_tmpUrl_2,_tmpWidth,_tmpHeight);
              }
              final TextBean _tmpText;
              if ((_cursor.isNull(_cursorIndexOfTextMessage))) {
                _tmpText = null;
              } else {
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfTextMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfTextMessage);
                }
                _tmpText = new TextBean(_tmpMessage);
              }
              final VideoBean _tmpVideo;
              if ((_cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight))) {
                _tmpVideo = null;
              } else {
                // Unlike image, VideoBean and AudioBean are built with no-argument constructors
                // and filled through setters, one field after another.
                _tmpVideo = new VideoBean();
                final String _tmpThumbnailUrl_2;
                if (_cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
                  _tmpThumbnailUrl_2 = null;
                } else {
                  _tmpThumbnailUrl_2 = _cursor.getString(_cursorIndexOfVideoThumbnailUrl);
                }
                _tmpVideo.setThumbnailUrl(_tmpThumbnailUrl_2);
                final String _tmpUrl_3;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_3 = null;
                } else {
                  _tmpUrl_3 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpVideo.setUrl(_tmpUrl_3);
                final long _tmpWidth_1;
                _tmpWidth_1 = _cursor.getLong(_cursorIndexOfVideoWidth);
                _tmpVideo.setWidth(_tmpWidth_1);
                final long _tmpHeight_1;
                _tmpHeight_1 = _cursor.getLong(_cursorIndexOfVideoHeight);
                _tmpVideo.setHeight(_tmpHeight_1);
              }
              final AudioBean _tmpAudio;
              // Audio comes back when either the url or the duration column is set; the boxed
              // duration stays null when its column is NULL.
              if ((_cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration))) {
                _tmpAudio = null;
              } else {
                _tmpAudio = new AudioBean();
                final String _tmpUrl_4;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                  _tmpUrl_4 = null;
                } else {
                  _tmpUrl_4 = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                _tmpAudio.setUrl(_tmpUrl_4);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
                }
                _tmpAudio.setDuration(_tmpDuration);
              }
              final QuestionnaireBean _tmpQuestionnaire;
              // The four URL-only beans are each rebuilt from one column and come back null
              // whenever that column is NULL.
              if ((_cursor.isNull(_cursorIndexOfQuestionnaireUrl))) {
                _tmpQuestionnaire = null;
              } else {
                final String _tmpUrl_5;
                if (_cursor.isNull(_cursorIndexOfQuestionnaireUrl)) {
                  _tmpUrl_5 = null;
                } else {
                  _tmpUrl_5 = _cursor.getString(_cursorIndexOfQuestionnaireUrl);
                }
                _tmpQuestionnaire = new QuestionnaireBean(_tmpUrl_5);
              }
              final ActivityBean _tmpActivity;
              if ((_cursor.isNull(_cursorIndexOfActivityUrl))) {
                _tmpActivity = null;
              } else {
                final String _tmpUrl_6;
                if (_cursor.isNull(_cursorIndexOfActivityUrl)) {
                  _tmpUrl_6 = null;
                } else {
                  _tmpUrl_6 = _cursor.getString(_cursorIndexOfActivityUrl);
                }
                _tmpActivity = new ActivityBean(_tmpUrl_6);
              }
              final VoteBean _tmpVote;
              if ((_cursor.isNull(_cursorIndexOfVoteUrl))) {
                _tmpVote = null;
              } else {
                final String _tmpUrl_7;
                if (_cursor.isNull(_cursorIndexOfVoteUrl)) {
                  _tmpUrl_7 = null;
                } else {
                  _tmpUrl_7 = _cursor.getString(_cursorIndexOfVoteUrl);
                }
                _tmpVote = new VoteBean(_tmpUrl_7);
              }
              final CustomerFormBean _tmpCustomerForm;
              if ((_cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
                _tmpCustomerForm = null;
              } else {
                final String _tmpUrl_8;
                if (_cursor.isNull(_cursorIndexOfCustomerFormUrl)) {
                  _tmpUrl_8 = null;
                } else {
                  _tmpUrl_8 = _cursor.getString(_cursorIndexOfCustomerFormUrl);
                }
                _tmpCustomerForm = new CustomerFormBean(_tmpUrl_8);
              }
              // ExtrasBean's constructor takes file first and messages last, an order different
              // from the column layout where at and messages come first; the arguments must follow
              // the constructor.
              _tmpExtras = new ExtrasBean(_tmpFile,_tmpAt,_tmpSender,_tmpLink,_tmpImage,_tmpText,_tmpVideo,_tmpAudio,_tmpQuestionnaire,_tmpActivity,_tmpVote,_tmpCustomerForm,_tmpMessages);
            }
            // Only twelve values go into the MessageBean constructor; readState, procState and
            // messageOwner are set right after it, so any value the constructor gives them is
            // overwritten with the stored one.
            _item = new MessageBean(_tmpCmd,_tmpFrom,_tmpTo,_tmpCreateTime,_tmpSystemTime,_tmpMsgType,_tmpSessionId,_tmpChatType,_tmpGroupId,_tmpId,_tmpContent,_tmpExtras);
            final int _tmpReadState;
            _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
            _item.setReadState(_tmpReadState);
            final int _tmpProcState;
            _tmpProcState = _cursor.getInt(_cursorIndexOfProcState);
            _item.setProcState(_tmpProcState);
            final long _tmpMessageOwner;
            _tmpMessageOwner = _cursor.getLong(_cursorIndexOfMessageOwner);
            _item.setMessageOwner(_tmpMessageOwner);
            _result.add(_item);
          }
          // The returned list holds one MessageBean per row in cursor order.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally also runs when mapping a
          // row throws, so the query object always goes back to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns LiveData holding the message with this id and owner, or null when none matches. Room
  // runs call again whenever the message table is invalidated by a write and passes the new result
  // to observers; the false flag means each run is not wrapped in a transaction.
  @Override
  public LiveData<MessageBean> querySingleMessage(final String id, final long ownerId) {
    // Same filter as queryMessage; the id and owner arguments are bound once here and reused by
    // every later run of the callable.
    final String _sql = "select * from message where id = ? and messageOwner=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    // The table list decides which writes trigger a re-run: any change to message, even to
    // unrelated rows, causes a new query and a new value for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<MessageBean>() {
      @Override
      public MessageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "readState");
          final int _cursorIndexOfProcState = CursorUtil.getColumnIndexOrThrow(_cursor, "procState");
          final int _cursorIndexOfMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwner");
          final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfSenderAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatarUrl");
          final int _cursorIndexOfSenderNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_nickName");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfLinkThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_thumbnailUrl");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_typeTitle");
          final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_message");
          final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnailUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
          final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
          final int _cursorIndexOfQuestionnaireUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire_url");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_url");
          final int _cursorIndexOfVoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_url");
          final int _cursorIndexOfCustomerFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customerForm_url");
          final MessageBean _result;
          // If several rows matched, only the first one the cursor yields is returned; the rest
          // are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpCmd;
            _tmpCmd = _cursor.getInt(_cursorIndexOfCmd);
            final long _tmpFrom;
            _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
            final Long _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getLong(_cursorIndexOfTo);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ExtrasBean _tmpExtras;
            // The nested parentheses group the same && chain and change nothing: extras is null
            // only when all 25 extras columns are NULL, as in the other queries.
            if (((((_cursor.isNull(_cursorIndexOfAt) && _cursor.isNull(_cursorIndexOfMessages)) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize)) && _cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName)) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle) && _cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfTextMessage) && _cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration) && _cursor.isNull(_cursorIndexOfQuestionnaireUrl) && _cursor.isNull(_cursorIndexOfActivityUrl) && _cursor.isNull(_cursorIndexOfVoteUrl) && _cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
              _tmpExtras = null;
            } else {
              final int[] _tmpAt;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAt);
              }
              // At passes through the converter here too, so the array format read back matches
              // whatever the write side stored.
              _tmpAt = __converters.stringToIntArray(_tmp);
              final String _tmpMessages;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmpMessages = null;
              } else {
                _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
              }
              final FileBean _tmpFile;
              // File, sender and link follow the any-column-set rule, each bean rebuilt as soon as
              // one of its columns holds a value.
              if ((_cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize))) {
                _tmpFile = null;
              } else {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                _tmpFile = new FileBean(_tmpUrl,_tmpSize);
              }
              final Sender _tmpSender;
              if ((_cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName))) {
                _tmpSender = null;
              } else {
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfSenderAvatarUrl)) {
                  _tmpAvatarUrl = null;
                } else {
                  _tmpAvatarUrl = _cursor.getString(_cursorIndexOfSenderAvatarUrl);
                }
                final String _tmpNickName;
                if (_cursor.isNull(_cursorIndexOfSenderNickName)) {
                  _tmpNickName = null;
                } else {
                  _tmpNickName = _cursor.getString(_cursorIndexOfSenderNickName);
                }
                _tmpSender = new Sender(_tmpAvatarUrl,_tmpNickName);
              }
              final LinkBean _tmpLink;
              if (((_cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle))) {
                _tmpLink = null;
              } else {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfLinkUrl);
                }
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) {
                  _tmpThumbnailUrl = null;
                } else {
                  _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLinkThumbnailUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                }
                final String _tmpTypeTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTypeTitle)) {
                  _tmpTypeTitle = null;
                } else {
                  _tmpTypeTitle = _cursor.getString(_cursorIndexOfLinkTypeTitle);
                }
                _tmpLink = new LinkBean(_tmpUrl_1,_tmpThumbnailUrl,_tmpTitle,_tmpTypeTitle);
              }
              final ImageBean _tmpImage;
              // Example: a row written with an ImageBean carrying only width and height has both
              // URL columns NULL but numeric width and height, so this test fails and an ImageBean
              // with null URLs is built.
              if (((_cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl)) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight))) {
                _tmpImage = null;
              } else {
                final String _tmpThumbnailUrl_1;
                if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
                  _tmpThumbnailUrl_1 = null;
                } else {
                  _tmpThumbnailUrl_1 = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                }
                final String _tmpUrl_2;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpUrl_2 = null;
                } else {
                  _tmpUrl_2 = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final long _tmpWidth;
                _tmpWidth = _cursor.getLong(_cursorIndexOfImageWidth);
                final long _tmpHeight;
                _tmpHeight = _cursor.getLong(_cursorIndexOfImageHeight);
                _tmpImage = new ImageBean(_tmpThumbnailUrl_1,_tmpUrl_2,_tmpWidth,_tmpHeight);
              }
              final TextBean _tmpText;
              if ((_cursor.isNull(_cursorIndexOfTextMessage))) {
                _tmpText = null;
              } else {
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfTextMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfTextMessage);
                }
                _tmpText = new TextBean(_tmpMessage);
              }
              final VideoBean _tmpVideo;
              // Video is rebuilt through setters in column order: thumbnail, url, width, height.
              if ((_cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight))) {
                _tmpVideo = null;
              } else {
                _tmpVideo = new VideoBean();
                final String _tmpThumbnailUrl_2;
                if (_cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
                  _tmpThumbnailUrl_2 = null;
                } else {
                  _tmpThumbnailUrl_2 = _cursor.getString(_cursorIndexOfVideoThumbnailUrl);
                }
                _tmpVideo.setThumbnailUrl(_tmpThumbnailUrl_2);
                final String _tmpUrl_3;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_3 = null;
                } else {
                  _tmpUrl_3 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpVideo.setUrl(_tmpUrl_3);
                final long _tmpWidth_1;
                _tmpWidth_1 = _cursor.getLong(_cursorIndexOfVideoWidth);
                _tmpVideo.setWidth(_tmpWidth_1);
                final long _tmpHeight_1;
                _tmpHeight_1 = _cursor.getLong(_cursorIndexOfVideoHeight);
                _tmpVideo.setHeight(_tmpHeight_1);
              }
              final AudioBean _tmpAudio;
              if ((_cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration))) {
                _tmpAudio = null;
              } else {
                _tmpAudio = new AudioBean();
                final String _tmpUrl_4;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                  _tmpUrl_4 = null;
                } else {
                  _tmpUrl_4 = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                _tmpAudio.setUrl(_tmpUrl_4);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
                }
                _tmpAudio.setDuration(_tmpDuration);
              }
              final QuestionnaireBean _tmpQuestionnaire;
              if ((_cursor.isNull(_cursorIndexOfQuestionnaireUrl))) {
                _tmpQuestionnaire = null;
              } else {
                final String _tmpUrl_5;
                if (_cursor.isNull(_cursorIndexOfQuestionnaireUrl)) {
                  _tmpUrl_5 = null;
                } else {
                  _tmpUrl_5 = _cursor.getString(_cursorIndexOfQuestionnaireUrl);
                }
                _tmpQuestionnaire = new QuestionnaireBean(_tmpUrl_5);
              }
              final ActivityBean _tmpActivity;
              if ((_cursor.isNull(_cursorIndexOfActivityUrl))) {
                _tmpActivity = null;
              } else {
                final String _tmpUrl_6;
                if (_cursor.isNull(_cursorIndexOfActivityUrl)) {
                  _tmpUrl_6 = null;
                } else {
                  _tmpUrl_6 = _cursor.getString(_cursorIndexOfActivityUrl);
                }
                _tmpActivity = new ActivityBean(_tmpUrl_6);
              }
              final VoteBean _tmpVote;
              if ((_cursor.isNull(_cursorIndexOfVoteUrl))) {
                _tmpVote = null;
              } else {
                final String _tmpUrl_7;
                if (_cursor.isNull(_cursorIndexOfVoteUrl)) {
                  _tmpUrl_7 = null;
                } else {
                  _tmpUrl_7 = _cursor.getString(_cursorIndexOfVoteUrl);
                }
                _tmpVote = new VoteBean(_tmpUrl_7);
              }
              final CustomerFormBean _tmpCustomerForm;
              if ((_cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
                _tmpCustomerForm = null;
              } else {
                final String _tmpUrl_8;
                if (_cursor.isNull(_cursorIndexOfCustomerFormUrl)) {
                  _tmpUrl_8 = null;
                } else {
                  _tmpUrl_8 = _cursor.getString(_cursorIndexOfCustomerFormUrl);
                }
                _tmpCustomerForm = new CustomerFormBean(_tmpUrl_8);
              }
              // All twelve nested parts, present or null, are handed to one ExtrasBean, so a row
              // with only a text message yields extras whose other parts are null.
              _tmpExtras = new ExtrasBean(_tmpFile,_tmpAt,_tmpSender,_tmpLink,_tmpImage,_tmpText,_tmpVideo,_tmpAudio,_tmpQuestionnaire,_tmpActivity,_tmpVote,_tmpCustomerForm,_tmpMessages);
            }
            // The result is built and then patched with the three setter-restored fields before
            // being returned to the LiveData.
            _result = new MessageBean(_tmpCmd,_tmpFrom,_tmpTo,_tmpCreateTime,_tmpSystemTime,_tmpMsgType,_tmpSessionId,_tmpChatType,_tmpGroupId,_tmpId,_tmpContent,_tmpExtras);
            final int _tmpReadState;
            _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
            _result.setReadState(_tmpReadState);
            final int _tmpProcState;
            _tmpProcState = _cursor.getInt(_cursorIndexOfProcState);
            _result.setProcState(_tmpProcState);
            final long _tmpMessageOwner;
            _tmpMessageOwner = _cursor.getLong(_cursorIndexOfMessageOwner);
            _result.setMessageOwner(_tmpMessageOwner);
          } else {
            // No matching row makes the LiveData emit null, which is also what observers receive
            // after the message is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor closes after each run; the query object must survive, because later
          // re-runs reuse its bound arguments.
          _cursor.close();
        }
      }

      // The bound query goes back to the pool only when this callable is finalized, since call may
      // run many times during the LiveData's life and needs the same query each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot form of querySingleMessage: same filter, same mapping, null when no row
  // matches. It runs on the calling thread after asserting that the thread is not inside a
  // suspending transaction.
  @Override
  public MessageBean queryMessage(final String id, final long ownerId) {
    final String _sql = "select * from message where id = ? and messageOwner = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    // The assertion sits after binding and before the query, so a call from a suspending
    // transaction throws before any cursor is opened; the bound query is then not returned to the
    // pool on that path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "readState");
      final int _cursorIndexOfProcState = CursorUtil.getColumnIndexOrThrow(_cursor, "procState");
      final int _cursorIndexOfMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwner");
      final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfSenderAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatarUrl");
      final int _cursorIndexOfSenderNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_nickName");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfLinkThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_thumbnailUrl");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_typeTitle");
      final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnailUrl");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_message");
      final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnailUrl");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
      final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
      final int _cursorIndexOfQuestionnaireUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire_url");
      final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_url");
      final int _cursorIndexOfVoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_url");
      final int _cursorIndexOfCustomerFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customerForm_url");
      final MessageBean _result;
      // moveToFirst returns false for an empty result, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpCmd;
        _tmpCmd = _cursor.getInt(_cursorIndexOfCmd);
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        final Long _tmpTo;
        if (_cursor.isNull(_cursorIndexOfTo)) {
          _tmpTo = null;
        } else {
          _tmpTo = _cursor.getLong(_cursorIndexOfTo);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSystemTime;
        _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final ExtrasBean _tmpExtras;
        // Extras again depend on whether any of the 25 extras columns holds a value; a message
        // whose extras were never set comes back with null extras.
        if (((((_cursor.isNull(_cursorIndexOfAt) && _cursor.isNull(_cursorIndexOfMessages)) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize)) && _cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName)) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle) && _cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfTextMessage) && _cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration) && _cursor.isNull(_cursorIndexOfQuestionnaireUrl) && _cursor.isNull(_cursorIndexOfActivityUrl) && _cursor.isNull(_cursorIndexOfVoteUrl) && _cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
          _tmpExtras = null;
        } else {
          final int[] _tmpAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAt);
          }
          _tmpAt = __converters.stringToIntArray(_tmp);
          final String _tmpMessages;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmpMessages = null;
          } else {
            _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
          }
          final FileBean _tmpFile;
          // A file whose url and size were both null when written reads back as no file at all.
          if ((_cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize))) {
            _tmpFile = null;
          } else {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            _tmpFile = new FileBean(_tmpUrl,_tmpSize);
          }
          final Sender _tmpSender;
          if ((_cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName))) {
            _tmpSender = null;
          } else {
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfSenderAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfSenderAvatarUrl);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfSenderNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfSenderNickName);
            }
            _tmpSender = new Sender(_tmpAvatarUrl,_tmpNickName);
          }
          final LinkBean _tmpLink;
          if (((_cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle))) {
            _tmpLink = null;
          } else {
            final String _tmpUrl_1;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpUrl_1 = null;
            } else {
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLinkThumbnailUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfLinkTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfLinkTypeTitle);
            }
            _tmpLink = new LinkBean(_tmpUrl_1,_tmpThumbnailUrl,_tmpTitle,_tmpTypeTitle);
          }
          final ImageBean _tmpImage;
          // An image with numeric width and height always passes this test, because those two
          // columns are never NULL for a stored image.
          if (((_cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl)) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight))) {
            _tmpImage = null;
          } else {
            final String _tmpThumbnailUrl_1;
            if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
              _tmpThumbnailUrl_1 = null;
            } else {
              _tmpThumbnailUrl_1 = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
            }
            final String _tmpUrl_2;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpUrl_2 = null;
            } else {
              _tmpUrl_2 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final long _tmpWidth;
            _tmpWidth = _cursor.getLong(_cursorIndexOfImageWidth);
            final long _tmpHeight;
            _tmpHeight = _cursor.getLong(_cursorIndexOfImageHeight);
            _tmpImage = new ImageBean(_tmpThumbnailUrl_1,_tmpUrl_2,_tmpWidth,_tmpHeight);
          }
          final TextBean _tmpText;
          if ((_cursor.isNull(_cursorIndexOfTextMessage))) {
            _tmpText = null;
          } else {
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            _tmpText = new TextBean(_tmpMessage);
          }
          final VideoBean _tmpVideo;
          // Video keeps the same rule: a stored VideoBean's width and height columns are filled,
          // so it never collapses to null here.
          if ((_cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight))) {
            _tmpVideo = null;
          } else {
            _tmpVideo = new VideoBean();
            final String _tmpThumbnailUrl_2;
            if (_cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
              _tmpThumbnailUrl_2 = null;
            } else {
              _tmpThumbnailUrl_2 = _cursor.getString(_cursorIndexOfVideoThumbnailUrl);
            }
            _tmpVideo.setThumbnailUrl(_tmpThumbnailUrl_2);
            final String _tmpUrl_3;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpUrl_3 = null;
            } else {
              _tmpUrl_3 = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _tmpVideo.setUrl(_tmpUrl_3);
            final long _tmpWidth_1;
            _tmpWidth_1 = _cursor.getLong(_cursorIndexOfVideoWidth);
            _tmpVideo.setWidth(_tmpWidth_1);
            final long _tmpHeight_1;
            _tmpHeight_1 = _cursor.getLong(_cursorIndexOfVideoHeight);
            _tmpVideo.setHeight(_tmpHeight_1);
          }
          final AudioBean _tmpAudio;
          if ((_cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration))) {
            _tmpAudio = null;
          } else {
            _tmpAudio = new AudioBean();
            final String _tmpUrl_4;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpUrl_4 = null;
            } else {
              _tmpUrl_4 = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            _tmpAudio.setUrl(_tmpUrl_4);
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
            }
            _tmpAudio.setDuration(_tmpDuration);
          }
          final QuestionnaireBean _tmpQuestionnaire;
          if ((_cursor.isNull(_cursorIndexOfQuestionnaireUrl))) {
            _tmpQuestionnaire = null;
          } else {
            final String _tmpUrl_5;
            if (_cursor.isNull(_cursorIndexOfQuestionnaireUrl)) {
              _tmpUrl_5 = null;
            } else {
              _tmpUrl_5 = _cursor.getString(_cursorIndexOfQuestionnaireUrl);
            }
            _tmpQuestionnaire = new QuestionnaireBean(_tmpUrl_5);
          }
          final ActivityBean _tmpActivity;
          if ((_cursor.isNull(_cursorIndexOfActivityUrl))) {
            _tmpActivity = null;
          } else {
            final String _tmpUrl_6;
            if (_cursor.isNull(_cursorIndexOfActivityUrl)) {
              _tmpUrl_6 = null;
            } else {
              _tmpUrl_6 = _cursor.getString(_cursorIndexOfActivityUrl);
            }
            _tmpActivity = new ActivityBean(_tmpUrl_6);
          }
          final VoteBean _tmpVote;
          if ((_cursor.isNull(_cursorIndexOfVoteUrl))) {
            _tmpVote = null;
          } else {
            final String _tmpUrl_7;
            if (_cursor.isNull(_cursorIndexOfVoteUrl)) {
              _tmpUrl_7 = null;
            } else {
              _tmpUrl_7 = _cursor.getString(_cursorIndexOfVoteUrl);
            }
            _tmpVote = new VoteBean(_tmpUrl_7);
          }
          final CustomerFormBean _tmpCustomerForm;
          if ((_cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
            _tmpCustomerForm = null;
          } else {
            final String _tmpUrl_8;
            if (_cursor.isNull(_cursorIndexOfCustomerFormUrl)) {
              _tmpUrl_8 = null;
            } else {
              _tmpUrl_8 = _cursor.getString(_cursorIndexOfCustomerFormUrl);
            }
            _tmpCustomerForm = new CustomerFormBean(_tmpUrl_8);
          }
          _tmpExtras = new ExtrasBean(_tmpFile,_tmpAt,_tmpSender,_tmpLink,_tmpImage,_tmpText,_tmpVideo,_tmpAudio,_tmpQuestionnaire,_tmpActivity,_tmpVote,_tmpCustomerForm,_tmpMessages);
        }
        // Assembly matches the other queries: constructor first, then the three setters restore
        // readState, procState and messageOwner from the row.
        _result = new MessageBean(_tmpCmd,_tmpFrom,_tmpTo,_tmpCreateTime,_tmpSystemTime,_tmpMsgType,_tmpSessionId,_tmpChatType,_tmpGroupId,_tmpId,_tmpContent,_tmpExtras);
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        _result.setReadState(_tmpReadState);
        final int _tmpProcState;
        _tmpProcState = _cursor.getInt(_cursorIndexOfProcState);
        _result.setProcState(_tmpProcState);
        final long _tmpMessageOwner;
        _tmpMessageOwner = _cursor.getLong(_cursorIndexOfMessageOwner);
        _result.setMessageOwner(_tmpMessageOwner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both released before return, unlike the LiveData form, because this
      // query runs exactly once.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one page of older history for a session: up to count messages whose systemTime is
  // strictly below the given one, returned oldest first. Example: with stored systemTimes 10, 20,
  // 30, 40, 50, systemTime 45 and count 2, the inner query keeps 40 and 30, newest first, and the
  // outer query returns 30, 40.
  @Override
  public Object queryChatMessagesBySystemTime(final String sessionId, final long systemTime,
      final int count, final long ownerId,
      Continuation<? super List<MessageBean>> continuation) {
    // The inner DESC with LIMIT 0,count picks the newest rows before the cut-off, and the outer
    // ORDER BY ASC only reverses that page. A row whose systemTime equals the cut-off is left out.
    // In SQLite a negative LIMIT means no upper bound, so a negative count returns every older
    // message, and a count of 0 returns an empty list.
    final String _sql = "SELECT * from (select * from message  where sessionId = ? and messageOwner = ? and systemTime < ? order by systemTime DESC limit 0,?) order by systemTime ASC";
    // Four placeholders bound in SQL order: sessionId, ownerId, systemTime, count. The method
    // receives ownerId last, so the bind order differs from the parameter order on purpose.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, systemTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain read on Room's query context; the query is released inside call once the
    // rows are mapped.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "readState");
          final int _cursorIndexOfProcState = CursorUtil.getColumnIndexOrThrow(_cursor, "procState");
          final int _cursorIndexOfMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwner");
          final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfSenderAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatarUrl");
          final int _cursorIndexOfSenderNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_nickName");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfLinkThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_thumbnailUrl");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_typeTitle");
          final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_message");
          final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnailUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
          final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
          final int _cursorIndexOfQuestionnaireUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire_url");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_url");
          final int _cursorIndexOfVoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_url");
          final int _cursorIndexOfCustomerFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customerForm_url");
          // Rows are appended in cursor order, which the outer ORDER BY makes ascending by
          // systemTime.
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpCmd;
            _tmpCmd = _cursor.getInt(_cursorIndexOfCmd);
            final long _tmpFrom;
            _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
            final Long _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getLong(_cursorIndexOfTo);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ExtrasBean _tmpExtras;
            // Same all-NULL test over columns 15-39; a history row without attachments gets null
            // extras.
            if (((((_cursor.isNull(_cursorIndexOfAt) && _cursor.isNull(_cursorIndexOfMessages)) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize)) && _cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName)) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle) && _cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfTextMessage) && _cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration) && _cursor.isNull(_cursorIndexOfQuestionnaireUrl) && _cursor.isNull(_cursorIndexOfActivityUrl) && _cursor.isNull(_cursorIndexOfVoteUrl) && _cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
              _tmpExtras = null;
            } else {
              final int[] _tmpAt;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAt);
              }
              // The at string from each row passes through the shared converter instance, so one
              // DAO instance converts every row of the page.
              _tmpAt = __converters.stringToIntArray(_tmp);
              final String _tmpMessages;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmpMessages = null;
              } else {
                _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
              }
              final FileBean _tmpFile;
              if ((_cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize))) {
                _tmpFile = null;
              } else {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                _tmpFile = new FileBean(_tmpUrl,_tmpSize);
              }
              final Sender _tmpSender;
              if ((_cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName))) {
                _tmpSender = null;
              } else {
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfSenderAvatarUrl)) {
                  _tmpAvatarUrl = null;
                } else {
                  _tmpAvatarUrl = _cursor.getString(_cursorIndexOfSenderAvatarUrl);
                }
                final String _tmpNickName;
                if (_cursor.isNull(_cursorIndexOfSenderNickName)) {
                  _tmpNickName = null;
                } else {
                  _tmpNickName = _cursor.getString(_cursorIndexOfSenderNickName);
                }
                _tmpSender = new Sender(_tmpAvatarUrl,_tmpNickName);
              }
              final LinkBean _tmpLink;
              if (((_cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle))) {
                _tmpLink = null;
              } else {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfLinkUrl);
                }
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) {
                  _tmpThumbnailUrl = null;
                } else {
                  _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLinkThumbnailUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                }
                final String _tmpTypeTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTypeTitle)) {
                  _tmpTypeTitle = null;
                } else {
                  _tmpTypeTitle = _cursor.getString(_cursorIndexOfLinkTypeTitle);
                }
                _tmpLink = new LinkBean(_tmpUrl_1,_tmpThumbnailUrl,_tmpTitle,_tmpTypeTitle);
              }
              final ImageBean _tmpImage;
              // Image rows built here carry width and height read as longs, matching the long
              // values the insert and update bound.
              if (((_cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl)) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight))) {
                _tmpImage = null;
              } else {
                final String _tmpThumbnailUrl_1;
                if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
                  _tmpThumbnailUrl_1 = null;
                } else {
                  _tmpThumbnailUrl_1 = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                }
                final String _tmpUrl_2;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpUrl_2 = null;
                } else {
                  _tmpUrl_2 = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final long _tmpWidth;
                _tmpWidth = _cursor.getLong(_cursorIndexOfImageWidth);
                final long _tmpHeight;
                _tmpHeight = _cursor.getLong(_cursorIndexOfImageHeight);
                _tmpImage = new ImageBean(_tmpThumbnailUrl_1,_tmpUrl_2,_tmpWidth,_tmpHeight);
              }
              final TextBean _tmpText;
              if ((_cursor.isNull(_cursorIndexOfTextMessage))) {
                _tmpText = null;
              } else {
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfTextMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfTextMessage);
                }
                _tmpText = new TextBean(_tmpMessage);
              }
              final VideoBean _tmpVideo;
              if ((_cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight))) {
                _tmpVideo = null;
              } else {
                _tmpVideo = new VideoBean();
                final String _tmpThumbnailUrl_2;
                if (_cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
                  _tmpThumbnailUrl_2 = null;
                } else {
                  _tmpThumbnailUrl_2 = _cursor.getString(_cursorIndexOfVideoThumbnailUrl);
                }
                _tmpVideo.setThumbnailUrl(_tmpThumbnailUrl_2);
                final String _tmpUrl_3;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_3 = null;
                } else {
                  _tmpUrl_3 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpVideo.setUrl(_tmpUrl_3);
                final long _tmpWidth_1;
                _tmpWidth_1 = _cursor.getLong(_cursorIndexOfVideoWidth);
                _tmpVideo.setWidth(_tmpWidth_1);
                final long _tmpHeight_1;
                _tmpHeight_1 = _cursor.getLong(_cursorIndexOfVideoHeight);
                _tmpVideo.setHeight(_tmpHeight_1);
              }
              final AudioBean _tmpAudio;
              if ((_cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration))) {
                _tmpAudio = null;
              } else {
                _tmpAudio = new AudioBean();
                final String _tmpUrl_4;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                  _tmpUrl_4 = null;
                } else {
                  _tmpUrl_4 = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                _tmpAudio.setUrl(_tmpUrl_4);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
                }
                _tmpAudio.setDuration(_tmpDuration);
              }
              final QuestionnaireBean _tmpQuestionnaire;
              if ((_cursor.isNull(_cursorIndexOfQuestionnaireUrl))) {
                _tmpQuestionnaire = null;
              } else {
                final String _tmpUrl_5;
                if (_cursor.isNull(_cursorIndexOfQuestionnaireUrl)) {
                  _tmpUrl_5 = null;
                } else {
                  _tmpUrl_5 = _cursor.getString(_cursorIndexOfQuestionnaireUrl);
                }
                _tmpQuestionnaire = new QuestionnaireBean(_tmpUrl_5);
              }
              final ActivityBean _tmpActivity;
              if ((_cursor.isNull(_cursorIndexOfActivityUrl))) {
                _tmpActivity = null;
              } else {
                final String _tmpUrl_6;
                if (_cursor.isNull(_cursorIndexOfActivityUrl)) {
                  _tmpUrl_6 = null;
                } else {
                  _tmpUrl_6 = _cursor.getString(_cursorIndexOfActivityUrl);
                }
                _tmpActivity = new ActivityBean(_tmpUrl_6);
              }
              final VoteBean _tmpVote;
              if ((_cursor.isNull(_cursorIndexOfVoteUrl))) {
                _tmpVote = null;
              } else {
                final String _tmpUrl_7;
                if (_cursor.isNull(_cursorIndexOfVoteUrl)) {
                  _tmpUrl_7 = null;
                } else {
                  _tmpUrl_7 = _cursor.getString(_cursorIndexOfVoteUrl);
                }
                _tmpVote = new VoteBean(_tmpUrl_7);
              }
              final CustomerFormBean _tmpCustomerForm;
              if ((_cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
                _tmpCustomerForm = null;
              } else {
                final String _tmpUrl_8;
                if (_cursor.isNull(_cursorIndexOfCustomerFormUrl)) {
                  _tmpUrl_8 = null;
                } else {
                  _tmpUrl_8 = _cursor.getString(_cursorIndexOfCustomerFormUrl);
                }
                _tmpCustomerForm = new CustomerFormBean(_tmpUrl_8);
              }
              _tmpExtras = new ExtrasBean(_tmpFile,_tmpAt,_tmpSender,_tmpLink,_tmpImage,_tmpText,_tmpVideo,_tmpAudio,_tmpQuestionnaire,_tmpActivity,_tmpVote,_tmpCustomerForm,_tmpMessages);
            }
            // Each row becomes a MessageBean whose systemTime is below the cut-off, which the
            // caller can pass back in to page further.
            _item = new MessageBean(_tmpCmd,_tmpFrom,_tmpTo,_tmpCreateTime,_tmpSystemTime,_tmpMsgType,_tmpSessionId,_tmpChatType,_tmpGroupId,_tmpId,_tmpContent,_tmpExtras);
            final int _tmpReadState;
            _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
            _item.setReadState(_tmpReadState);
            final int _tmpProcState;
            _tmpProcState = _cursor.getInt(_cursorIndexOfProcState);
            _item.setProcState(_tmpProcState);
            final long _tmpMessageOwner;
            _tmpMessageOwner = _cursor.getLong(_cursorIndexOfMessageOwner);
            _item.setMessageOwner(_tmpMessageOwner);
            _result.add(_item);
          }
          // The page may hold fewer than count messages when the session has no more older rows;
          // an empty list means none are left.
          return _result;
        } finally {
          _cursor.close();
          // Cursor closing and query release happen in finally, as in the other list queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads the newest count messages of a session with no time cut-off, again returned oldest
  // first. Passing the systemTime of the first message in the result to
  // queryChatMessagesBySystemTime then yields the page just before this one.
  @Override
  public Object queryChatMessagesByCount(final String sessionId, final int count,
      final long ownerId, Continuation<? super List<MessageBean>> continuation) {
    // Same subquery shape as the time-based page without the systemTime condition. Example: stored
    // systemTimes 10, 20, 30, 40, 50 and count 3 give 30, 40, 50.
    final String _sql = "SELECT * from (select * from message  where sessionId = ? and messageOwner = ?  order by systemTime DESC limit 0,?) order by systemTime ASC";
    // Three placeholders bound as sessionId, ownerId, count, matching the SQL; the method receives
    // count before ownerId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "readState");
          final int _cursorIndexOfProcState = CursorUtil.getColumnIndexOrThrow(_cursor, "procState");
          final int _cursorIndexOfMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOwner");
          final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfSenderAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatarUrl");
          final int _cursorIndexOfSenderNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_nickName");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfLinkThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_thumbnailUrl");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_typeTitle");
          final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_message");
          final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnailUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
          final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_duration");
          final int _cursorIndexOfQuestionnaireUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire_url");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_url");
          final int _cursorIndexOfVoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_url");
          final int _cursorIndexOfCustomerFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customerForm_url");
          // An empty session returns an empty list, so callers can tell no history from a failure
          // by the thrown exception alone.
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpCmd;
            _tmpCmd = _cursor.getInt(_cursorIndexOfCmd);
            final long _tmpFrom;
            _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
            final Long _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getLong(_cursorIndexOfTo);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSystemTime;
            _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ExtrasBean _tmpExtras;
            // Extras rebuilding for this page follows the same column-range rules as the other
            // list queries.
            if (((((_cursor.isNull(_cursorIndexOfAt) && _cursor.isNull(_cursorIndexOfMessages)) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize)) && _cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName)) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle) && _cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfTextMessage) && _cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration) && _cursor.isNull(_cursorIndexOfQuestionnaireUrl) && _cursor.isNull(_cursorIndexOfActivityUrl) && _cursor.isNull(_cursorIndexOfVoteUrl) && _cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
              _tmpExtras = null;
            } else {
              final int[] _tmpAt;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.stringToIntArray(_tmp);
              final String _tmpMessages;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmpMessages = null;
              } else {
                _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
              }
              final FileBean _tmpFile;
              if ((_cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfFileSize))) {
                _tmpFile = null;
              } else {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                _tmpFile = new FileBean(_tmpUrl,_tmpSize);
              }
              final Sender _tmpSender;
              if ((_cursor.isNull(_cursorIndexOfSenderAvatarUrl) && _cursor.isNull(_cursorIndexOfSenderNickName))) {
                _tmpSender = null;
              } else {
                final String _tmpAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfSenderAvatarUrl)) {
                  _tmpAvatarUrl = null;
                } else {
                  _tmpAvatarUrl = _cursor.getString(_cursorIndexOfSenderAvatarUrl);
                }
                final String _tmpNickName;
                if (_cursor.isNull(_cursorIndexOfSenderNickName)) {
                  _tmpNickName = null;
                } else {
                  _tmpNickName = _cursor.getString(_cursorIndexOfSenderNickName);
                }
                _tmpSender = new Sender(_tmpAvatarUrl,_tmpNickName);
              }
              final LinkBean _tmpLink;
              if (((_cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) && _cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkTypeTitle))) {
                _tmpLink = null;
              } else {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfLinkUrl);
                }
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfLinkThumbnailUrl)) {
                  _tmpThumbnailUrl = null;
                } else {
                  _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfLinkThumbnailUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                }
                final String _tmpTypeTitle;
                if (_cursor.isNull(_cursorIndexOfLinkTypeTitle)) {
                  _tmpTypeTitle = null;
                } else {
                  _tmpTypeTitle = _cursor.getString(_cursorIndexOfLinkTypeTitle);
                }
                _tmpLink = new LinkBean(_tmpUrl_1,_tmpThumbnailUrl,_tmpTitle,_tmpTypeTitle);
              }
              final ImageBean _tmpImage;
              // As elsewhere, an image present on write is present on read, because its width and
              // height columns always hold numbers.
              if (((_cursor.isNull(_cursorIndexOfImageThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl)) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight))) {
                _tmpImage = null;
              } else {
                final String _tmpThumbnailUrl_1;
                if (_cursor.isNull(_cursorIndexOfImageThumbnailUrl)) {
                  _tmpThumbnailUrl_1 = null;
                } else {
                  _tmpThumbnailUrl_1 = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                }
                final String _tmpUrl_2;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpUrl_2 = null;
                } else {
                  _tmpUrl_2 = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final long _tmpWidth;
                _tmpWidth = _cursor.getLong(_cursorIndexOfImageWidth);
                final long _tmpHeight;
                _tmpHeight = _cursor.getLong(_cursorIndexOfImageHeight);
                _tmpImage = new ImageBean(_tmpThumbnailUrl_1,_tmpUrl_2,_tmpWidth,_tmpHeight);
              }
              final TextBean _tmpText;
              if ((_cursor.isNull(_cursorIndexOfTextMessage))) {
                _tmpText = null;
              } else {
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfTextMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfTextMessage);
                }
                _tmpText = new TextBean(_tmpMessage);
              }
              final VideoBean _tmpVideo;
              if ((_cursor.isNull(_cursorIndexOfVideoThumbnailUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight))) {
                _tmpVideo = null;
              } else {
                _tmpVideo = new VideoBean();
                final String _tmpThumbnailUrl_2;
                if (_cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
                  _tmpThumbnailUrl_2 = null;
                } else {
                  _tmpThumbnailUrl_2 = _cursor.getString(_cursorIndexOfVideoThumbnailUrl);
                }
                _tmpVideo.setThumbnailUrl(_tmpThumbnailUrl_2);
                final String _tmpUrl_3;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_3 = null;
                } else {
                  _tmpUrl_3 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpVideo.setUrl(_tmpUrl_3);
                final long _tmpWidth_1;
                _tmpWidth_1 = _cursor.getLong(_cursorIndexOfVideoWidth);
                _tmpVideo.setWidth(_tmpWidth_1);
                final long _tmpHeight_1;
                _tmpHeight_1 = _cursor.getLong(_cursorIndexOfVideoHeight);
                _tmpVideo.setHeight(_tmpHeight_1);
              }
              final AudioBean _tmpAudio;
              if ((_cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioDuration))) {
                _tmpAudio = null;
              } else {
                _tmpAudio = new AudioBean();
                final String _tmpUrl_4;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                  _tmpUrl_4 = null;
                } else {
                  _tmpUrl_4 = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                _tmpAudio.setUrl(_tmpUrl_4);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
                }
                _tmpAudio.setDuration(_tmpDuration);
              }
              final QuestionnaireBean _tmpQuestionnaire;
              if ((_cursor.isNull(_cursorIndexOfQuestionnaireUrl))) {
                _tmpQuestionnaire = null;
              } else {
                final String _tmpUrl_5;
                if (_cursor.isNull(_cursorIndexOfQuestionnaireUrl)) {
                  _tmpUrl_5 = null;
                } else {
                  _tmpUrl_5 = _cursor.getString(_cursorIndexOfQuestionnaireUrl);
                }
                _tmpQuestionnaire = new QuestionnaireBean(_tmpUrl_5);
              }
              final ActivityBean _tmpActivity;
              if ((_cursor.isNull(_cursorIndexOfActivityUrl))) {
                _tmpActivity = null;
              } else {
                final String _tmpUrl_6;
                if (_cursor.isNull(_cursorIndexOfActivityUrl)) {
                  _tmpUrl_6 = null;
                } else {
                  _tmpUrl_6 = _cursor.getString(_cursorIndexOfActivityUrl);
                }
                _tmpActivity = new ActivityBean(_tmpUrl_6);
              }
              final VoteBean _tmpVote;
              if ((_cursor.isNull(_cursorIndexOfVoteUrl))) {
                _tmpVote = null;
              } else {
                final String _tmpUrl_7;
                if (_cursor.isNull(_cursorIndexOfVoteUrl)) {
                  _tmpUrl_7 = null;
                } else {
                  _tmpUrl_7 = _cursor.getString(_cursorIndexOfVoteUrl);
                }
                _tmpVote = new VoteBean(_tmpUrl_7);
              }
              final CustomerFormBean _tmpCustomerForm;
              if ((_cursor.isNull(_cursorIndexOfCustomerFormUrl))) {
                _tmpCustomerForm = null;
              } else {
                final String _tmpUrl_8;
                if (_cursor.isNull(_cursorIndexOfCustomerFormUrl)) {
                  _tmpUrl_8 = null;
                } else {
                  _tmpUrl_8 = _cursor.getString(_cursorIndexOfCustomerFormUrl);
                }
                _tmpCustomerForm = new CustomerFormBean(_tmpUrl_8);
              }
              _tmpExtras = new ExtrasBean(_tmpFile,_tmpAt,_tmpSender,_tmpLink,_tmpImage,_tmpText,_tmpVideo,_tmpAudio,_tmpQuestionnaire,_tmpActivity,_tmpVote,_tmpCustomerForm,_tmpMessages);
            }
            // Rows are mapped one at a time inside the while loop; an exception in one row ends
            // the whole query and nothing is returned.
            _item = new MessageBean(_tmpCmd,_tmpFrom,_tmpTo,_tmpCreateTime,_tmpSystemTime,_tmpMsgType,_tmpSessionId,_tmpChatType,_tmpGroupId,_tmpId,_tmpContent,_tmpExtras);
            final int _tmpReadState;
            _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
            _item.setReadState(_tmpReadState);
            final int _tmpProcState;
            _tmpProcState = _cursor.getInt(_cursorIndexOfProcState);
            _item.setProcState(_tmpProcState);
            final long _tmpMessageOwner;
            _tmpMessageOwner = _cursor.getLong(_cursorIndexOfMessageOwner);
            _item.setMessageOwner(_tmpMessageOwner);
            _result.add(_item);
          }
          // The returned list is oldest first, the order produced by the outer ORDER BY.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking count of a session's messages strictly older than systemTime for one owner. With the
  // same arguments as queryChatMessagesBySystemTime it gives how many rows that query can page
  // through. Example: stored systemTimes 10, 20, 30, 40, 50 and systemTime 45 give 4.
  @Override
  public long queryChatMessagesCount(final String sessionId, final long ownerId,
      final long systemTime) {
    final String _sql = "select count(*) from message  where sessionId = ?  and messageOwner = ?  and systemTime < ?";
    // Three placeholders bound as sessionId, ownerId, systemTime, the same order as in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, systemTime);
    // Runs on the calling thread, so the assertion keeps it out of a suspending transaction the
    // same way as the other blocking methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) without GROUP BY always returns one row, so the 0L branch is reached only if the
      // cursor has no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single count(*) column, read as a long.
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

  // The Converters instance this DAO uses is created in its own field, so no converter needs to be
  // supplied by the database and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
