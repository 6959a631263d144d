/*
 * Exercises the Room chat database on an in-memory copy that is built before each test and closed
 * after it. Room's executors run inline, so blocking, suspend and LiveData queries can all be
 * checked in a straight line. Suspend DAO methods are called from Java through await, which wraps
 * them in runBlocking. LiveData results are read through valueOf, which attaches an observer so
 * the query runs. Each test seeds rows with the message, conversation and friend builders, then
 * checks reads, replacement, paging, status updates and deletes, most of them scoped to OWNER. The
 * last test opens the app's own database through its application instead.
 */
package com.ixvanor.sqj.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.ixvanor.sqj.app.AppApplication;
import com.ixvanor.sqj.db.dao.ConversationDao;
import com.ixvanor.sqj.db.dao.FileCacheDao;
import com.ixvanor.sqj.db.dao.FriendDao;
import com.ixvanor.sqj.db.dao.MessageDao;
import com.ixvanor.sqj.db.entity.AppFileCache;
import com.ixvanor.sqj.db.entity.Conversation;
import com.ixvanor.sqj.db.entity.FriendBean;
import com.ixvanor.sqj.db.statu.ExtraStatus;
import com.ixvanor.sqj.db.statu.MsgStatus;
import com.ixvanor.sqj.db.statu.ReadStatus;
import com.ixvanor.sqj.push.bean.msg.ExtrasBean;
import com.ixvanor.sqj.push.bean.msg.MessageBean;
import com.ixvanor.sqj.push.bean.msg.Sender;
import com.ixvanor.sqj.push.bean.msg.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** The chat database reads back what the app writes, through the DAO calls of its view models and file managers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * Owner id stamped on every built message and conversation; queries made with OWNER + 1 check
     * that rows are filtered by owner.
     */
    private static final long OWNER = 7L;
    /**
     * Default session of the built messages; "other" is used as a second session where isolation
     * between sessions is checked.
     */
    private static final String SESSION = "s-1";

    /**
     * Rebuilt by open before every test and closed by close after it, so no rows carry over from
     * one test to the next.
     */
    private AppDatabase db;

    /**
     * The delegate reports every thread as the main thread, so Room would reject blocking queries
     * here; allowMainThreadQueries on the builder lifts that check.
     */
    @Before
    public void open() {
        // Room's executors and LiveData run inline, so every query is done when the call returns.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting the main thread lets LiveData setValue run inline on the test thread
                // instead of being posted.
                return true;
            }
        });
        // In-memory, so nothing is written to the app's chat.db file.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
        // Clearing the delegate restores the default executors, so the next test is not affected
        // by this one.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Runs one suspend DAO call to completion on the test thread: the lambda receives
     * runBlocking's continuation and passes it as the DAO's last argument, and the call's result
     * comes back as T. Where T cannot be inferred, callers cast the result, as in the List<?>
     * casts below.
     */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /**
     * Room LiveData only queries while it has an active observer, so a no-op observer is attached
     * forever, and with the inline executor the value is already set when getValue runs. The
     * observer is never removed, so later writes keep updating the same LiveData, which the
     * unread-count and friend tests rely on.
     */
    private static <T> T valueOf(LiveData<T> data) {
        data.observeForever(value -> { });
        return data.getValue();
    }

    /**
     * Builds a text message in the given session whose content and extras text are both "hi " +
     * id, e.g. "hi m1"; systemTime fills both time arguments, and the owner is set to OWNER
     * because reads filter by it.
     */
    private static MessageBean message(String id, String session, long systemTime) {
        ExtrasBean extras = new ExtrasBean(null, null, new Sender("a.png", "Li"), null, null,
                new TextMessage.TextBean("hi " + id), null, null, null, null, null, null, null);
        MessageBean message = new MessageBean(11, 2L, OWNER, systemTime, systemTime, 0, session, 2, null, id, "hi " + id, extras);
        message.setMessageOwner(OWNER);
        return message;
    }

    /**
     * Reduces a page to its systemTime values, so the order and bounds of a page can be checked in
     * one assertEquals.
     */
    private List<Long> times(List<MessageBean> messages) {
        List<Long> times = new ArrayList<>();
        for (MessageBean message : messages) {
            times.add(message.getSystemTime());
        }
        return times;
    }

    /**
     * Saves m1 to m{count} in SESSION in one suspend batch insert, with times i * 100; for 25
     * messages that is 100 through 2500.
     */
    private void saveMessages(int count) throws InterruptedException {
        List<MessageBean> messages = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            messages.add(message("m" + i, SESSION, i * 100L));
        }
        MessageDao dao = db.messageDao();
        await(c -> dao.insertSuspend(messages, c));
    }

    /**
     * Besides the saved fields, this checks defaults: readState comes back UN_READ though it was
     * never set, and at stays null.
     */
    @Test
    public void aSavedMessageIsReadBackByIdForItsOwnerOnly() {
        MessageDao dao = db.messageDao();
        MessageBean sent = message("m1", SESSION, 100L);
        sent.setProcState(MsgStatus.SENDING.getValue());
        dao.insert(sent);

        MessageBean read = dao.queryMessage("m1", OWNER);
        assertEquals("hi m1", read.getContent());
        assertEquals("hi m1", read.getExtras().getText().getMessage());
        assertEquals("Li", read.getExtras().getSender().getNickName());
        assertNull(read.getExtras().getAt());
        assertEquals(MsgStatus.SENDING.getValue(), read.getProcState());
        assertEquals(ReadStatus.UN_READ.getValue(), read.getReadState());
        assertEquals(OWNER, read.getMessageOwner());
        // The same id asked for under another owner finds nothing.
        assertNull(dao.queryMessage("m1", OWNER + 1));
    }

    /**
     * A second save of id m1 with a later time leaves a single row that carries the new time and
     * state, so saving an existing id replaces the row rather than adding one.
     */
    @Test
    public void aMessageSavedAgainReplacesTheOldRow() throws InterruptedException {
        MessageDao dao = db.messageDao();
        dao.insert(message("m1", SESSION, 100L));
        MessageBean echo = message("m1", SESSION, 150L);
        echo.setProcState(MsgStatus.SEND_SUCCESS.getValue());
        await(c -> dao.insertSuspend(echo, c));

        List<? extends MessageBean> all = await(c -> dao.queryAll(OWNER, c));
        assertEquals(1, all.size());
        assertEquals(150L, all.get(0).getSystemTime());
        assertEquals(MsgStatus.SEND_SUCCESS.getValue(), all.get(0).getProcState());
    }

    @Test
    public void messagesArePagedTwentyAtATimeOlderThanATimeOldestFirst() throws InterruptedException {
        saveMessages(25);
        MessageDao dao = db.messageDao();

        // With Long.MAX_VALUE as the bound, the 20 newest of the 25 come back oldest first: 600 at
        // index 0, 2500 at index 19.
        List<MessageBean> first = await(c -> dao.queryChatMessagesBySystemTime(SESSION, Long.MAX_VALUE, 20, OWNER, c));
        assertEquals(20, first.size());
        assertEquals(600L, first.get(0).getSystemTime());
        assertEquals(2500L, first.get(19).getSystemTime());

        // The oldest shown message's time gives the page before it, without that message again.
        List<MessageBean> older = await(c -> dao.queryChatMessagesBySystemTime(SESSION, 600L, 20, OWNER, c));
        // Only five messages are older than 600, so the page is short (100 to 500) rather than
        // padded.
        assertEquals(Arrays.asList(100L, 200L, 300L, 400L, 500L), times(older));
        // Nothing is older than the first message, so the page is empty.
        assertTrue(((List<?>) await(c -> dao.queryChatMessagesBySystemTime(SESSION, 100L, 20, OWNER, c))).isEmpty());
        // The count takes its time bound last and counts the same strictly older rows, 100 to 500,
        // giving 5.
        assertEquals(5L, dao.queryChatMessagesCount(SESSION, OWNER, 600L));
    }

    @Test
    public void messagesByCountAreTheNewestOldestFirst() throws InterruptedException {
        saveMessages(25);
        MessageDao dao = db.messageDao();

        // The three newest of 25 are 2300, 2400 and 2500, and they come back ascending; an unknown
        // session gives an empty list, not null.
        List<MessageBean> latest = await(c -> dao.queryChatMessagesByCount(SESSION, 3, OWNER, c));
        assertEquals(Arrays.asList(2300L, 2400L, 2500L), times(latest));
        assertTrue(((List<?>) await(c -> dao.queryChatMessagesByCount("other", 3, OWNER, c))).isEmpty());
    }

    @Test
    public void readStateIsUpdatedForEveryMessageOfTheSessionOnly() throws InterruptedException {
        MessageDao dao = db.messageDao();
        dao.insert(message("m1", SESSION, 100L));
        dao.insert(message("m2", SESSION, 200L));
        // o1 is in another session; it must keep its default UN_READ after the update.
        dao.insert(message("o1", "other", 300L));

        await(c -> dao.updateAllReadStatusBySessionId(SESSION, ReadStatus.READ.getValue(), OWNER, c));

        assertEquals(ReadStatus.READ.getValue(), dao.queryMessage("m1", OWNER).getReadState());
        assertEquals(ReadStatus.READ.getValue(), dao.queryMessage("m2", OWNER).getReadState());
        assertEquals(ReadStatus.UN_READ.getValue(), dao.queryMessage("o1", OWNER).getReadState());
    }

    @Test
    public void sendStatesAreUpdatedForOneMessage() throws InterruptedException {
        MessageDao dao = db.messageDao();
        dao.insert(message("m1", SESSION, 100L));
        dao.insert(message("m2", SESSION, 200L));

        // updateSendStatus changes only procState; updateSendReadStatus changes procState and
        // readState in one call.
        await(c -> dao.updateSendStatus("m1", OWNER, MsgStatus.WITHDRAW.getValue(), c));
        await(c -> dao.updateSendReadStatus("m2", OWNER, MsgStatus.SEND_FAIL.getValue(), ReadStatus.READ.getValue(), c));

        assertEquals(MsgStatus.WITHDRAW.getValue(), dao.queryMessage("m1", OWNER).getProcState());
        MessageBean m2 = dao.queryMessage("m2", OWNER);
        assertEquals(MsgStatus.SEND_FAIL.getValue(), m2.getProcState());
        assertEquals(ReadStatus.READ.getValue(), m2.getReadState());
        // querySingleMessage is the LiveData form of queryMessage and is filtered by owner in the
        // same way.
        assertEquals(MsgStatus.WITHDRAW.getValue(), valueOf(dao.querySingleMessage("m1", OWNER)).getProcState());
        assertNull(valueOf(dao.querySingleMessage("m1", OWNER + 1)));
    }

    @Test
    public void deletingASessionsMessagesKeepsOtherSessions() throws InterruptedException {
        MessageDao dao = db.messageDao();
        dao.insert(message("m1", SESSION, 100L));
        dao.insert(message("o1", "other", 200L));

        await(c -> dao.deleteSessionMessage(SESSION, OWNER, c));

        assertNull(dao.queryMessage("m1", OWNER));
        // Only SESSION's rows go; o1 in the other session is still there.
        assertEquals("o1", dao.queryMessage("o1", OWNER).getId());
    }

    /**
     * Builds a conversation owned by OWNER. systemTime also fills createTime, and lastMessageId is
     * derived from the session, e.g. "m-s-1". priority -1 is used for ordinary rows, and 0 marks
     * the row the list test expects first.
     */
    private static Conversation conversation(String session, int unread, int priority, long systemTime) {
        Conversation conversation = new Conversation();
        conversation.sessionId = session;
        conversation.nickName = "Li";
        conversation.unreadMsgNum = unread;
        conversation.priority = priority;
        conversation.systemTime = systemTime;
        conversation.createTime = systemTime;
        conversation.lastMessageId = "m-" + session;
        conversation.mConversationOwner = OWNER;
        return conversation;
    }

    @Test
    public void anUpsertedConversationIsReadBackAndReplaced() throws InterruptedException {
        ConversationDao dao = db.conversationDao();
        await(c -> dao.insert(conversation(SESSION, 1, -1, 100L), c));
        Conversation again = conversation(SESSION, 3, -1, 200L);
        again.hasAt = true;
        // The suspend insert replaces: afterwards there is one row, with unread 3, hasAt true and
        // time 200.
        await(c -> dao.insert(again, c));

        Conversation read = await(c -> dao.queryConversation(SESSION, OWNER, c));
        assertEquals(3, read.unreadMsgNum);
        assertTrue(read.hasAt);
        assertEquals(Long.valueOf(200L), read.systemTime);
        assertEquals("m-" + SESSION, read.lastMessageId);
        assertEquals(Long.valueOf(1L), await(c -> dao.queryAllConversationCount(OWNER, c)));
        assertNull(await(c -> dao.queryConversation(SESSION, OWNER + 1, c)));
        // queryConversationLiveDate returns the same row as LiveData.
        assertEquals(3, valueOf(dao.queryConversationLiveDate(SESSION, OWNER)).unreadMsgNum);
    }

    @Test
    public void unreadCountSumsTheOwnersConversationsAndFollowsReads() throws InterruptedException {
        ConversationDao dao = db.conversationDao();
        LiveData<Long> unread = dao.queryUnReadMessageCount(OWNER);
        // With no conversations, the sum reads 0 rather than null.
        assertEquals(Long.valueOf(0L), valueOf(unread));

        await(c -> dao.insert(conversation("a", 2, -1, 100L), c));
        await(c -> dao.insert(conversation("b", 3, -1, 200L), c));
        // The same LiveData instance updates after each insert, because valueOf left its observer
        // attached: 2 + 3 = 5.
        assertEquals(Long.valueOf(5L), unread.getValue());

        // Marking a read sets its unread count to 0, which leaves b's 3 as the total.
        await(c -> dao.updateOnConversationRead("a", 0, false, OWNER, c));
        assertEquals(Long.valueOf(3L), unread.getValue());
    }

    @Test
    public void conversationsListPinnedFirstThenNewest() throws InterruptedException {
        ConversationDao dao = db.conversationDao();
        // The blocking list insert is used here, unlike the suspend single insert above.
        dao.insert(Arrays.asList(conversation("old", 0, -1, 100L), conversation("new", 0, -1, 300L),
                conversation("pinned", 0, 0, 50L)));
        // The list insert keeps rows that are there already.
        dao.insert(Arrays.asList(conversation("old", 9, -1, 100L)));

        // The priority 0 row comes first even though its time (50) is the oldest; the other rows
        // follow newest first, with new at 300 before old at 100.
        List<Conversation> all = valueOf(dao.queryAllConversation(OWNER));
        assertEquals("pinned", all.get(0).sessionId);
        assertEquals("new", all.get(1).sessionId);
        assertEquals("old", all.get(2).sessionId);
        // old keeps the unread 0 from its first insert, not the 9 from the second.
        assertEquals(0, all.get(2).unreadMsgNum);
    }

    @Test
    public void lastMessageUpdatesAndDeleteOfAConversation() throws InterruptedException {
        ConversationDao dao = db.conversationDao();
        await(c -> dao.insert(conversation(SESSION, 0, -1, 100L), c));

        // Arguments map, in the order the asserts read them, to lastMessageId m9, systemTime 900,
        // createTime 800 and hasAt true.
        dao.updateConversation(SESSION, "m9", 900L, 800L, true, OWNER);
        Conversation read = await(c -> dao.queryConversation(SESSION, OWNER, c));
        assertEquals("m9", read.lastMessageId);
        assertEquals(Long.valueOf(900L), read.systemTime);
        assertEquals(Long.valueOf(800L), read.createTime);
        assertTrue(read.hasAt);

        // deleteConversation returns the number of rows removed: 0 for a foreign owner, then 1 for
        // the real one.
        assertEquals(Integer.valueOf(0), await(c -> dao.deleteConversation(SESSION, OWNER + 1, c)));
        assertEquals(Integer.valueOf(1), await(c -> dao.deleteConversation(SESSION, OWNER, c)));
        assertNull(await(c -> dao.queryConversation(SESSION, OWNER, c)));
    }

    /**
     * Builds a friend whose second argument is the id that delete takes, with chatToUserId 100 +
     * id, e.g. 101 for id 1. The initials are set in lower case.
     */
    private static FriendBean friend(int id, String nickName, String initials) {
        FriendBean friend = new FriendBean(1, id, 100 + id, true, null, "u" + id, nickName, null, 1, null, null);
        friend.setInitials(initials);
        return friend;
    }

    @Test
    public void friendsAreReadBackByInitialsAndDeletedById() throws InterruptedException {
        FriendDao dao = db.friendDao();
        dao.insert(Arrays.asList(friend(1, "Zhang", "z"), friend(2, "Li", "l")));
        // A friend saved again under the same id replaces the old entry.
        dao.insert(Arrays.asList(friend(1, "Zhao", "z")));

        LiveData<List<FriendBean>> friends = dao.queryAll();
        List<FriendBean> all = valueOf(friends);
        assertEquals(2, all.size());
        // Li (initials l) comes before Zhao (initials z), and Zhao's section reads back as the
        // upper-case "Z".
        assertEquals("Li", all.get(0).getUserNickName());
        assertEquals("Zhao", all.get(1).getUserNickName());
        assertEquals("Z", all.get(1).getSection());
        assertEquals(101, all.get(1).getChatToUserId());

        await(c -> dao.delete(2, c));
        // The queryAll LiveData is still observed, so the delete shows at once as one entry left.
        assertEquals(1, friends.getValue().size());
    }

    @Test
    public void aFileCacheEntryIsReadBackUpdatedAndDeleted() {
        FileCacheDao dao = db.fileCacheDao();
        AppFileCache cache = new AppFileCache();
        cache.setMessageOwnerId("m1");
        cache.setExtraUrl("file-id");
        cache.setFileType(".pdf");
        cache.setExtraStatus(ExtraStatus.DOWN_LOADING.getValue());
        dao.insert(cache);

        // The update calls return the number of rows changed, matched on messageOwnerId: 1 for m1
        // here, and 0 for an unknown id below.
        assertEquals(1, dao.updateProcess(40, "m1"));
        assertEquals(40, dao.query("m1").getProcess());
        assertEquals(1, dao.updateProcessAndStatus(0, ExtraStatus.DOWN_FAILED.getValue(), "m1"));
        assertEquals(ExtraStatus.DOWN_FAILED.getValue(), dao.query("m1").getExtraStatus());
        assertEquals(0, dao.updateProcess(40, "none"));

        cache.setProcess(100);
        cache.setExtraStatus(ExtraStatus.DOWN_SUCCESS.getValue());
        cache.setLocPath("/data/m1.pdf");
        cache.setFileLength(12L);
        // Inserting the same object again under key m1 replaces the row, so it reads back equal
        // and there is still only one entry.
        dao.insert(cache);
        AppFileCache read = dao.query("m1");
        assertEquals(cache, read);
        assertEquals(1, dao.queryAll().size());

        dao.delete("m1");
        assertNull(dao.query("m1"));
        assertFalse(dao.queryAll().contains(cache));
    }

    @Test
    @Config(application = AppApplication.class)
    public void theAppsOwnDatabaseIsChatDbAtVersionTwo() {
        AppDatabase app = AppDatabase.Companion.getINSTANCE();
        assertEquals("chat.db", app.getOpenHelper().getDatabaseName());
        // Opening a writable database creates it, so getVersion reports the version Room stamped,
        // 2.
        assertEquals(2, app.getOpenHelper().getWritableDatabase().getVersion());

        AppFileCache cache = new AppFileCache();
        cache.setMessageOwnerId("m-app");
        app.fileCacheDao().insert(cache);
        // The shared database also accepts writes and reads them back.
        assertEquals("m-app", app.fileCacheDao().query("m-app").getMessageOwnerId());
    }
}
