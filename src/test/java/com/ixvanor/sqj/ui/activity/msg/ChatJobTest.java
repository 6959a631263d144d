/*
 * Runs the app's chat features inside Robolectric against a real SqjServer started for each test,
 * with the app signed in as 10001 over HTTP and connected over the WebSocket. Each test pushes
 * frames from another signed-in account with server.command, or drives ChatActivity's views, then
 * polls with waitFor until the adapter, the conversation list or the database reflects the change.
 * It ends by checking server.history or framesTo for what went out. The helpers at the end find
 * rows in RecyclerViews that were never laid out, click views by their text, and build touches,
 * uploads, files and frames. Setup runs in a fixed order: server, cleared caches and tables,
 * sign-in, then HomeActivity and its socket.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.diskkiller.http.EasyConfig;
import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.lifecycle.ApplicationLifecycle;
import com.diskkiller.http.listener.HttpCallback;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;
import com.google.gson.reflect.TypeToken;
import com.ixvanor.sqj.app.AppApplication;
import com.ixvanor.sqj.bean.GroupMemberBean;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.commom.IntentKey;
import com.ixvanor.sqj.db.AppDatabase;
import com.ixvanor.sqj.db.entity.AppFileCache;
import com.ixvanor.sqj.db.statu.ExtraStatus;
import com.ixvanor.sqj.db.statu.MsgStatus;
import com.ixvanor.sqj.http.api.LoginApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.push.bean.msg.ChatObjectType;
import com.ixvanor.sqj.push.bean.msg.MessageBean;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.adapter.ConversationListAdapter;
import com.ixvanor.sqj.ui.adapter.SelectFriendAdapter;
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter;
import com.ixvanor.sqj.ui.fragment.FragmentMsgList;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.widget.edit.YhEditText;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.video.camera.CameraActivity;
import com.yh.video.camera.bean.LocalFile;

import org.jcodec.api.awt.AWTSequenceEncoder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.SqjServer;

/** The chat jobs as the signed-in user 10001 runs them from the launcher's message tab; the server stand-in is the other side. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * The signed-in user and the other private-chat party. Private session ids are built as ME +
     * "-" + NANA, for example "10001-10002".
     */
    private static final long ME = 10001, NANA = 10002;

    private SqjServer server;
    private Application app;
    private HomeActivity home;

    @Before
    public void start() throws Exception {
        // Retries the launch every 100 ms while the port cannot be bound. With i counting 0 to 600
        // that is 601 attempts over about 60 s, and the last IOException is rethrown.
        for (int i = 0; server == null; i++) {
            try {
                server = SqjServer.launch(SqjServer.DEFAULT_PORT);
            } catch (java.io.IOException e) {
                if (i == 600) throw e;
                Thread.sleep(100);
            }
        }
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots per authority in a static map: an earlier test's data folder would stay.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Voice, camera and storage permissions are granted up front, so the recording, video and
        // file tests meet no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Empties the app database so that messages and file caches stored by earlier tests do not
        // appear in this one.
        AppDatabase.Companion.getINSTANCE().clearAllTables();
        JobSupport.onlyThisAppListens();
        signIn("13800000001");
        // setup() takes HomeActivity through create, start and resume. The wait then needs both a
        // connected socket and a stored USERINFO before any test sends or receives.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> WebSocketManager.getInstance().isConnect()
                && SPManager.instance(app).getModel(Constants.USERINFO, Object.class) != null);
        // Switches to the message tab so that FragmentMsgList exists when msgList() looks for it.
        home.findViewById(R.id.ll_msg).performClick();
    }

    @After
    public void stop() {
        JobSupport.settle();
        // The socket is closed before the server stops, and the server is dropped for each test so
        // the next start launches a new one on the same port.
        WebSocketManager.getInstance().disconnect();
        server.stop();
    }

    /** Another user's message arrives over the socket: stored, listed with the tab's unread mark; opening the chat shows it and reading clears the marks. */
    @Test
    public void receiveOpenAndRead() {
        String nana = server.signIn("13800000002");
        // The head makes this a private frame (chatType 2) addressed to ME. text() appends cmd 11,
        // the id and the content.
        server.command(nana, text("m-r1", "{\"chatType\":2,\"to\":" + ME, "你好"));
        RecyclerView list = msgList();
        View badge = home.findViewById(R.id.mUnRead);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && badge.getVisibility() == View.VISIBLE);
        assertEquals("娜娜", text(list, 0, R.id.tv_nickname));
        assertEquals("你好", text(list, 0, R.id.tv_content));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_unread).getVisibility());
        // The message with id m-r1 is already stored in the RECEIVED state before the chat is
        // opened.
        assertEquals(MsgStatus.RECEIVED.getValue(), AppApplication.mApplicationViewModel.queryMessages("m-r1").getProcState());

        ChatActivity chat = openFromList(list, 0);
        assertEquals("娜娜", ((TextView) ((TitleBar) chat.findViewById(R.id.tb_title)).getChildAt(1)).getText().toString());
        MsgAdapter adapter = adapter(chat);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("你好", adapter.getData().get(0).getContent());
        assertEquals(MsgAdapter.RECEIVE_TEXT, adapter.getData().get(0).getItemType());
        // Opening the chat must clear both the tab badge and the row's own unread mark.
        waitFor(() -> badge.getVisibility() == View.GONE && row(list, 0).findViewById(R.id.tv_unread).getVisibility() == View.GONE);

        send(chat, "在的");
        // The reply replaces the conversation's last content shown in the list.
        waitFor(() -> "在的".equals(text(list, 0, R.id.tv_content)));
    }

    /** The conversation list that comes again on reconnect counts its already counted unread message once. */
    @Test
    public void reconnectCountsAnUnreadMessageOnce() {
        String nana = server.signIn("13800000002");
        server.command(nana, text("m-u1", "{\"chatType\":2,\"to\":" + ME, "第一条"));
        RecyclerView list = msgList();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // One unread message after the first delivery.
        assertEquals(1, ((ConversationListAdapter) list.getAdapter()).getData().get(0).unreadMsgNum);
        // The socket is closed and the server must see ME offline before a new HomeActivity
        // reconnects and the conversation list is delivered again.
        WebSocketManager.getInstance().disconnect();
        waitFor(() -> !server.online(ME));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_msg).performClick();
        RecyclerView again = msgList();
        waitFor(() -> server.online(ME));
        server.command(nana, text("m-u2", "{\"chatType\":2,\"to\":" + ME, "第二条"));
        waitFor(() -> again.getAdapter().getItemCount() == 1 && "第二条".equals(text(again, 0, R.id.tv_content)));
        // 2 is the earlier unread message plus the new one. Counting the first message again would
        // give 3.
        assertEquals(2, ((ConversationListAdapter) again.getAdapter()).getData().get(0).unreadMsgNum);
    }

    /** In a group, "@" opens the member picker from the "g-<groupId>" cache; the picked member goes in the message's at list; the server's echo marks it sent. */
    @Test
    public void groupTextWithMentionIsSentAndEchoed() {
        // chatType 1 with groupId 20001 puts the message in the group session "g-20001".
        server.command(server.signIn("13800000002"), text("m-g1", "{\"chatType\":1,\"groupId\":20001", "大家好"));
        RecyclerView list = msgList();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ChatActivity chat = openFromList(list, 0);
        // The member cache is written after the chat opens, so its key "g-20001" is polled before
        // reading 3 members.
        waitFor(() -> SPManager.instance(app).getModelType("g-20001", new TypeToken<List<GroupMemberBean>>() {}.getType()) != null);
        List<GroupMemberBean> members = SPManager.instance(app).getModelType("g-20001", new TypeToken<List<GroupMemberBean>>() {}.getType());
        assertEquals(3, members.size());

        YhEditText input = chat.findViewById(R.id.mInput);
        input.getText().append("@");
        RecyclerView picker = chat.getWindow().getDecorView().findViewById(R.id.recyclerView);
        assertNotNull("member picker", picker);
        // The picker rows are clicked by the same index as the cached list, so member 10003's
        // position is looked up there. The loop runs past the end if 10003 is absent.
        int qiang = 0;
        while (members.get(qiang).userId != 10003) qiang++;
        row(picker, qiang).performClick();
        input.getText().append("开会了");
        chat.findViewById(R.id.mSubmitLayout).performClick();
        // The input is emptied as soon as the message is submitted.
        assertEquals("", input.getText().toString());

        MsgAdapter adapter = adapter(chat);
        // Index 1 is the sent message, after the received one. SEND_SUCCESS is waited for because
        // only the server's echo sets it.
        waitFor(() -> adapter.getData().size() == 2 && adapter.getData().get(1).getProcState() == MsgStatus.SEND_SUCCESS.getValue());
        MessageBean sent = adapter.getData().get(1);
        assertEquals(MsgAdapter.SEND_TEXT, sent.getItemType());
        // The server's stored group history must carry the at list with 10003 and the client's own
        // message id.
        assertTrue(server.history("g-20001").contains("\"at\":[10003]"));
        assertTrue(server.history("g-20001").contains(sent.getId()));
    }

    /** With the socket down nothing echoes: after 20 s the message is marked failed; once connected again a tap on its error mark resends it. */
    @Test
    public void noEchoMarksFailedAndResendSends() {
        ChatActivity chat = openPrivate();
        // The socket goes down before sending, so the message stays in SENDING with no echo.
        WebSocketManager.getInstance().disconnect();
        YhEditText input = chat.findViewById(R.id.mInput);
        input.getText().append("在吗");
        chat.findViewById(R.id.mSubmitLayout).performClick();
        MsgAdapter adapter = adapter(chat);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals(MsgStatus.SENDING.getValue(), adapter.getData().get(0).getProcState());

        // Advances the main looper clock by 21 s, past the 20 s timeout, without waiting that long
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitFor(() -> adapter.getData().get(0).getProcState() == MsgStatus.SEND_FAIL.getValue());
        RecyclerView rv = messages(chat);
        View error = row(rv, 0).findViewById(R.id.mError);
        assertEquals(View.VISIBLE, error.getVisibility());

        WebSocketManager.getInstance().connect();
        waitFor(() -> WebSocketManager.getInstance().isConnect());
        error.performClick();
        // The error mark opens a confirm dialog. clickText finds its confirm button by the
        // localized string.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.common_confirm));
        waitFor(() -> adapter.getData().get(0).getProcState() == MsgStatus.SEND_SUCCESS.getValue());
        assertTrue(server.history(ME + "-" + NANA).contains("在吗"));
    }

    /** A joined chat room opens from the list as a room; 20 messages a page come from the database, the older ones on pull. */
    @Test
    public void chatRoomLoadsTwentyAndOlderOnPull() {
        String nana = server.signIn("13800000002");
        // Sends 25 group frames m-p1 to m-p25 in order, then waits until the last one is stored so
        // the page query sees all of them.
        for (int i = 1; i <= 25; i++) server.command(nana, text("m-p" + i, "{\"chatType\":1,\"groupId\":20002", "第" + i + "条"));
        waitFor(() -> AppApplication.mApplicationViewModel.queryMessages("m-p25") != null);
        RecyclerView list = msgList();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // The row click for a room carries session "g-20002" and the room flag true. The group
        // flag is read with default true, so a missing extra would also fail the check.
        Intent intent = started();
        assertEquals("g-20002", intent.getStringExtra(IntentKey.SESSIONID));
        assertTrue(intent.getBooleanExtra(IntentKey.KEY_IS_CHAT_ROOM, false));
        assertFalse(intent.getBooleanExtra(IntentKey.KEY_IS_GROUP, true));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        MsgAdapter adapter = adapter(chat);
        waitFor(() -> adapter.getData().size() == 20);
        // The first page holds the newest 20: messages 6 to 25 (25 - 20 + 1 = 6), oldest first.
        assertEquals("第6条", adapter.getData().get(0).getContent());
        assertEquals("第25条", adapter.getData().get(19).getContent());

        ((SmartRefreshLayout) chat.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        waitFor(() -> adapter.getData().size() == 25);
        assertEquals("第1条", adapter.getData().get(0).getContent());
    }

    /** Messages sent while the user was offline come, in order, when the app starts again and its socket connects. */
    @Test
    public void messagesSentWhileOfflineArriveOnConnect() {
        // Both messages reach the server while ME is offline. The new HomeActivity's connection
        // must deliver them, and their order is checked in the chat.
        WebSocketManager.getInstance().disconnect();
        waitFor(() -> !server.online(ME));
        String nana = server.signIn("13800000002");
        server.command(nana, text("m-o1", "{\"chatType\":2,\"to\":" + ME, "第一条"));
        server.command(nana, text("m-o2", "{\"chatType\":2,\"to\":" + ME, "第二条"));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_msg).performClick();
        RecyclerView list = msgList();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        MsgAdapter adapter = adapter(openFromList(list, 0));
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("第一条", adapter.getData().get(0).getContent());
        assertEquals("第二条", adapter.getData().get(1).getContent());
    }

    /** Hold to talk: a recording under 1 s is refused with a toast; a 2 s one is uploaded, then sent and echoed; one let go above the button is dropped. */
    @Test
    public void voiceTooShortIsRefusedLongerIsSent() throws Exception {
        ChatActivity chat = openPrivate();
        chat.findViewById(R.id.mShowVoiceLayout).performClick();
        View voice = chat.findViewById(R.id.mVoice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        // A 400 ms hold released on the button's middle is refused with the too-short toast and
        // nothing is sent.
        record(voice, 400, 0);
        assertEquals("录音时间太短！", ShadowToast.getTextOfLatestToast());

        record(voice, 2000, 0);
        MsgAdapter adapter = adapter(chat);
        waitFor(() -> adapter.getData().size() == 1 && adapter.getData().get(0).getProcState() == MsgStatus.SEND_SUCCESS.getValue());
        assertEquals(MsgAdapter.SEND_VOICE, adapter.getData().get(0).getItemType());
        // For a voice message the audio url holds the file id returned by the upload, and the same
        // id must appear in the private history.
        String fileId = adapter.getData().get(0).getExtras().getAudio().getUrl();
        assertFalse(fileId.isEmpty());
        assertTrue(adapter.getData().get(0).getExtras().getAudio().getDuration() > 0);
        assertTrue(server.history(ME + "-" + NANA).contains(fileId));

        // Released 200 px above the button's middle. After a real 500 ms and an idle, the adapter
        // still holds only the first voice message.
        record(voice, 2000, -200);
        Thread.sleep(500);
        idle();
        assertEquals(1, adapter.getData().size());
    }

    /** Album image (PictureSelector's result), camera video and a picked file: each uploads first, then goes over the socket; a file over 100 MB is refused. */
    @Test
    public void attachmentsUploadFirstThenSend() throws Exception {
        ChatActivity chat = openPrivate();
        MsgAdapter adapter = adapter(chat);
        File png = file("photo.png", 0);
        // A real 8 x 6 PNG is written, so that the image width recorded in the message can be
        // checked.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        chat.findViewById(R.id.mPhoto).performClick();
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/png");
        media.setFileName(png.getName());
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setCompressPath(png.getPath());
        // Calls PictureSelector's static result listener directly, as the album would after a
        // pick. The click on mPhoto must have set that listener.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
        waitFor(() -> adapter.getData().size() == 1 && adapter.getData().get(0).getProcState() == MsgStatus.SEND_SUCCESS.getValue());
        assertEquals(MsgAdapter.SEND_IMAGE, adapter.getData().get(0).getItemType());
        assertEquals(8, adapter.getData().get(0).getExtras().getImage().getWidth());

        chat.findViewById(R.id.mVideo).performClick();
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File mp4 = new File(app.getCacheDir(), "clip.mp4");
        // A one-frame 48 x 32 MP4 encoded with jcodec at 1 fps, so the video width read from the
        // file is 48.
        AWTSequenceEncoder encoder = AWTSequenceEncoder.createSequenceEncoder(mp4, 1);
        encoder.encodeImage(new BufferedImage(48, 32, BufferedImage.TYPE_3BYTE_BGR));
        encoder.finish();
        // The camera intent is answered by hand with the VIDEO flag and a LocalFile pointing at
        // the clip.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.VIDEO, true)
                .putExtra(CameraActivity.EXTRA_RESULT_SELECTION_LOCAL_FILE, new LocalFile(mp4.getPath(), 0, 0, mp4.length(), -1, "video/mp4", null)));
        waitFor(() -> adapter.getData().size() == 2 && adapter.getData().get(1).getProcState() == MsgStatus.SEND_SUCCESS.getValue());
        assertEquals(MsgAdapter.SEND_VIDEO, adapter.getData().get(1).getItemType());
        assertEquals(48, adapter.getData().get(1).getExtras().getVideo().getWidth());

        chat.findViewById(R.id.mFile).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // 100 * 1024 * 1024 + 1 = 104,857,601 bytes, one byte over the limit. Only the size is
        // set, so no content is written.
        File big = file("big.zip", 100L * 1024 * 1024 + 1);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        assertEquals("仅支持小于100M文件", ShadowToast.getTextOfLatestToast());
        chat.findViewById(R.id.mFile).performClick();
        picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File doc = file("notes.txt", 300);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        waitFor(() -> adapter.getData().size() == 3 && adapter.getData().get(2).getProcState() == MsgStatus.SEND_SUCCESS.getValue());
        assertEquals(MsgAdapter.SEND_FILE, adapter.getData().get(2).getItemType());
        assertEquals(300L, adapter.getData().get(2).getExtras().getFile().getSize().longValue());
        // Splitting on the msgType key and subtracting one counts the frames in the private
        // history. 3 means the image, the video and the small file went out, but not the oversized
        // one.
        assertEquals(3, server.history(ME + "-" + NANA).split("\"msgType\"").length - 1);
        // The conversation list's last content shows the file label for the file message.
        waitFor(() -> msgList().getAdapter().getItemCount() == 1 && "文件".equals(text(msgList(), 0, R.id.tv_content)));
        assertEquals("娜娜", text(msgList(), 0, R.id.tv_nickname));
    }

    /** The message action popup: copy puts the text on the clipboard; withdraw goes out as cmd 17, comes back as cmd 18 (to both sides) and turns the row into a withdrawn one. */
    @Test
    public void popupCopiesAndWithdraws() {
        ChatActivity chat = openPrivate();
        MsgAdapter adapter = adapter(chat);
        send(chat, "发错了");
        waitFor(() -> sent(adapter, 1));
        RecyclerView rv = messages(chat);
        // A long press on the content layout opens the action popup. Its entries are clicked by
        // label through the window's decor view.
        row(rv, 0).findViewById(R.id.mContentLayout).performLongClick();
        clickText(chat.getWindow().getDecorView(), "复制");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("发错了", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(rv, 0).findViewById(R.id.mContentLayout).performLongClick();
        clickText(chat.getWindow().getDecorView(), "撤回");
        // Withdrawing turns the row into the SEND_WITHDARW type. framesTo(NANA) shows a cmd 18
        // frame with the same id reached the other side.
        waitFor(() -> adapter.getData().get(0).getItemType() == MsgAdapter.SEND_WITHDARW);
        String id = adapter.getData().get(0).getId();
        assertTrue(server.framesTo(NANA).stream().anyMatch(f -> f.contains("\"cmd\":18") && f.contains(id)));
    }

    /** Multi-select, merged forward to a friend (FriendSelectActivity type 2, CreateChatHistoryLinkApi, a merged message over the socket); the merged row opens the record (CombineChatMsgActivity, GetSharedChatRecordByLink). */
    @Test
    public void mergedForwardOpensAsRecord() {
        ChatActivity chat = openPrivate();
        MsgAdapter adapter = adapter(chat);
        send(chat, "第一句");
        send(chat, "第二句");
        waitFor(() -> sent(adapter, 2));
        RecyclerView rv = messages(chat);
        row(rv, 0).findViewById(R.id.mContentLayout).performLongClick();
        // After multi-select is entered, clicking row 1 must give 2 checked messages, so the
        // long-pressed row counts as checked already.
        clickText(chat.getWindow().getDecorView(), "多选");
        idle();
        row(rv, 1).findViewById(R.id.mItemClickView).performClick();
        assertEquals(2, adapter.getMMsgItemActionHelper().getCheckedData().size());
        chat.findViewById(R.id.mForwardCombine).performClick();

        // The merged forward starts FriendSelectActivity for a result with type 2. The test builds
        // that activity itself from the intent.
        Intent select = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(2, select.getIntExtra("type", 0));
        FriendSelectActivity friends = Robolectric.buildActivity(FriendSelectActivity.class, select).setup().get();
        RecyclerView contacts = friends.findViewById(R.id.mRecyclerView);
        // Three contacts are expected. NANA's row is found by chatToUserId, since the order is not
        // fixed here.
        waitFor(() -> contacts.getAdapter().getItemCount() == 3);
        SelectFriendAdapter friendAdapter = (SelectFriendAdapter) contacts.getAdapter();
        int nana = 0;
        while (friendAdapter.getItem(nana).chatToUserId != NANA) nana++;
        row(contacts, nana).performClick();
        friends.findViewById(R.id.mSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(friends::isFinishing);
        // The recorded result is handed back by hand, and the multi-select bottom bar must be gone
        // afterwards.
        shadowOf(chat).receiveResult(select, Activity.RESULT_OK, new Intent());
        assertEquals(View.GONE, chat.findViewById(R.id.mChatBottomAction).getVisibility());

        // The merged message is located by its SEND_COMBINE type, not by position. The frames to
        // NANA must include msgType 22.
        waitFor(() -> adapter.getData().stream().anyMatch(m -> m.getItemType() == MsgAdapter.SEND_COMBINE));
        int merged = 0;
        while (adapter.getData().get(merged).getItemType() != MsgAdapter.SEND_COMBINE) merged++;
        assertTrue(server.framesTo(NANA).stream().anyMatch(f -> f.contains("\"msgType\":22")));
        row(rv, merged).findViewById(R.id.mContentLayout).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CombineChatMsgActivity.class.getName(), open.getComponent().getClassName());
        CombineChatMsgActivity record = Robolectric.buildActivity(CombineChatMsgActivity.class, open).setup().get();
        // The record screen loads its entries asynchronously, so both their presence and their
        // count of 2 are polled.
        waitFor(() -> record.getMDatas() != null && record.getMDatas().size() == 2);
        assertEquals("第一句", record.getMDatas().get(0).getContent());
    }

    /** A received file downloads on tap (FileDownloadManager: its address, then the bytes into the file cache), kept in the database; one the server lacks shows 下载失败. */
    @Test
    public void receivedFileDownloadsAndOpens() throws Exception {
        String nana = server.signIn("13800000002");
        // Uploads as the other account to get a real file id. The frame then sends it as a msgType
        // 1 file message whose extras.file.url is that id.
        String fileId = upload(nana, "chat/upload/file", "report.txt", "季度报告".getBytes(StandardCharsets.UTF_8));
        server.command(nana, "{\"cmd\":11,\"id\":\"m-f1\",\"chatType\":2,\"to\":" + ME + ",\"msgType\":1,\"content\":\"report.txt\",\"extras\":{\"file\":{\"url\":\"" + fileId + "\",\"size\":12}}}");
        RecyclerView list = msgList();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ChatActivity chat = openFromList(list, 0);
        MsgAdapter adapter = adapter(chat);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals(MsgAdapter.RECEIVE_FILE, adapter.getData().get(0).getItemType());
        row(messages(chat), 0).findViewById(R.id.mContentLayout).performClick();
        // The download is complete when the cache row for m-f1 reaches DOWN_SUCCESS. Reading the
        // local file back checks that the bytes arrived unchanged.
        waitFor(() -> {
            AppFileCache c = AppDatabase.Companion.getINSTANCE().fileCacheDao().query("m-f1");
            return c != null && c.getExtraStatus() == ExtraStatus.DOWN_SUCCESS.getValue();
        });
        assertEquals(".txt", AppDatabase.Companion.getINSTANCE().fileCacheDao().query("m-f1").getFileType());
        File local = new File(AppDatabase.Companion.getINSTANCE().fileCacheDao().query("m-f1").getLocPath());
        assertEquals("季度报告", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        // A viewer activity with a text/plain ACTION_VIEW filter is registered, so the second tap
        // on the downloaded file resolves to an intent whose type can be checked.
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        row(messages(chat), 0).findViewById(R.id.mContentLayout).performClick();
        assertEquals("text/plain", started().getType());

        // "gone.txt" was never uploaded, so its download must end with the failed label at row 1.
        server.command(nana, "{\"cmd\":11,\"id\":\"m-f2\",\"chatType\":2,\"to\":" + ME + ",\"msgType\":1,\"content\":\"gone.txt\",\"extras\":{\"file\":{\"url\":\"gone.txt\",\"size\":12}}}");
        waitFor(() -> adapter.getData().size() == 2 && "下载失败".equals(text(messages(chat), 1, R.id.mProgress)));
    }

    /** A received image opens full size (ChatDownLoadAddressApi, then ShowBigImageActivity with the address). */
    @Test
    public void receivedImageOpensBig() throws Exception {
        String nana = server.signIn("13800000002");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String fileId = upload(nana, "chat/upload/image", "view.png", png.toByteArray());
        // The thumbnail url is "files/" followed by the uploaded id. The full image url is the id
        // alone.
        server.command(nana, "{\"cmd\":11,\"id\":\"m-i1\",\"chatType\":2,\"to\":" + ME + ",\"msgType\":2,\"content\":\"view.png\",\"extras\":{\"image\":{\"thumbnailUrl\":\"files/" + fileId + "\",\"url\":\"" + fileId + "\",\"width\":4,\"height\":4}}}");
        RecyclerView list = msgList();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ChatActivity chat = openFromList(list, 0);
        waitFor(() -> adapter(chat).getData().size() == 1);
        ImageView thumbnail = row(messages(chat), 0).findViewById(R.id.mImageView);
        // The thumbnail must load as a BitmapDrawable of the uploaded 4 px width.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 4);
        row(messages(chat), 0).findViewById(R.id.mContentLayout).performClick();
        // The one-element array lets the lambda store the started intent for use after the wait.
        Intent[] big = new Intent[1];
        waitFor(() -> (big[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ShowBigImageActivity.class.getName(), big[0].getComponent().getClassName());
        assertTrue(big[0].getStringExtra("image_url").contains(fileId));
        // Building the big image activity from that intent checks that it starts through setup
        // without throwing.
        Robolectric.buildActivity(ShowBigImageActivity.class, big[0]).setup();
    }

    /** The emoji panel: a tap on an emoticon puts it in the input; it goes out as text. */
    @Test
    public void emojiPanelInsertsIntoInput() {
        ChatActivity chat = openPrivate();
        chat.findViewById(R.id.mEmoji).performClick();
        idle();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.mPanelEmotion).getVisibility());
        // clickText searches the emoji view for the text view showing the emoticon. The input must
        // then hold exactly that one character.
        clickText(chat.findViewById(R.id.mEmojiView), "\uD83D\uDE03");
        YhEditText input = chat.findViewById(R.id.mInput);
        assertEquals("\uD83D\uDE03", input.getText().toString());
        chat.findViewById(R.id.mSubmitLayout).performClick();
        waitFor(() -> sent(adapter(chat), 1));
        assertTrue(server.history(ME + "-" + NANA).contains("\uD83D\uDE03"));
    }

    /** One-by-one forward from the popup to a group: FriendSelectActivity type 3, its group choice (GroupSelectActivity), a copy of the message sent to the group. */
    @Test
    public void singleForwardToGroup() {
        ChatActivity chat = openPrivate();
        MsgAdapter adapter = adapter(chat);
        send(chat, "转给群里");
        waitFor(() -> sent(adapter, 1));
        row(messages(chat), 0).findViewById(R.id.mContentLayout).performLongClick();
        clickText(chat.getWindow().getDecorView(), "转发");
        Intent select = shadowOf(chat).getNextStartedActivityForResult().intent;
        // A single forward starts FriendSelectActivity with type 3. From there the group choice
        // starts GroupSelectActivity, which is also built by hand.
        assertEquals(3, select.getIntExtra("type", 0));
        FriendSelectActivity friends = Robolectric.buildActivity(FriendSelectActivity.class, select).setup().get();
        friends.findViewById(R.id.mSelectGroup).performClick();
        Intent pick = shadowOf(friends).getNextStartedActivityForResult().intent;
        GroupSelectActivity groups = Robolectric.buildActivity(GroupSelectActivity.class, pick).setup().get();
        RecyclerView created = groups.findViewById(R.id.mCreateRecyclerView);
        // One group is expected in the created list. Picking it and confirming sends a copy to
        // "g-20001".
        waitFor(() -> created.getAdapter().getItemCount() == 1);
        row(created, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> server.history("g-20001").contains("转给群里"));
        assertTrue(groups.isFinishing());
    }

    /** Text: 250 characters go out, 251 are refused with a dialog and stay in the input. */
    @Test
    public void textOverTwoHundredFiftyIsRefused() {
        ChatActivity chat = openPrivate();
        YhEditText input = chat.findViewById(R.id.mInput);
        // 251 characters are refused with a dialog and stay in the input. Deleting one leaves 250,
        // which is sent whole.
        send(chat, "字".repeat(251));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(251, input.getText().length());
        input.getText().delete(0, 1);
        ShadowDialog.getLatestDialog().dismiss();
        chat.findViewById(R.id.mSubmitLayout).performClick();
        waitFor(() -> sent(adapter(chat), 1));
        assertEquals(250, adapter(chat).getData().get(0).getContent().length());
    }

    // ---------------------------------------------------------------- helpers

    /** Uploads as another user, as the app's upload does (multipart, part "file"); answers the file id. */
    private String upload(String token, String api, String name, byte[] bytes) throws Exception {
        // Builds the same multipart form as the app, with one "file" part, and sends the token in
        // the Authorization header. The answer's data.fileId is returned, and the call throws if
        // that field is missing.
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", name, okhttp3.RequestBody.create(bytes, okhttp3.MediaType.get("application/octet-stream"))).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + api).header("Authorization", token).post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String answer = response.body().string();
            return com.google.gson.JsonParser.parseString(answer).getAsJsonObject()
                    .getAsJsonObject("data").get("fileId").getAsString();
        }
    }

    /**
     * Appends to whatever the input already holds, then submits. It does not clear the input
     * first.
     */
    private static void send(ChatActivity chat, String text) {
        ((YhEditText) chat.findViewById(R.id.mInput)).getText().append(text);
        chat.findViewById(R.id.mSubmitLayout).performClick();
    }

    /**
     * True only when the count matches exactly and every message is in SEND_SUCCESS. A message
     * still sending or failed keeps it false.
     */
    private static boolean sent(MsgAdapter adapter, int count) {
        return adapter.getData().size() == count
                && adapter.getData().stream().allMatch(m -> m.getProcState() == MsgStatus.SEND_SUCCESS.getValue());
    }

    /**
     * Opens the private chat with NANA from home under session "10001-10002" and builds
     * ChatActivity from the intent that call started.
     */
    private ChatActivity openPrivate() {
        ChatActivity.open(home, NANA, ME + "-" + NANA, "娜娜", ChatObjectType.RESIDENT.getValue(), false, false, null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return chat;
    }

    /** Holds the voice button's middle for ms of the clock and lets go liftDy px below it (above it when negative). */
    private static void record(View voice, long ms, int liftDy) throws InterruptedException {
        // Presses at event time 0 and lifts at event time ms. Between the two, the looper clock
        // advances by ms and a real 500 ms passes, so both clocks move forward.
        voice.dispatchTouchEvent(touch(voice, 0, MotionEvent.ACTION_DOWN, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(500);
        voice.dispatchTouchEvent(touch(voice, ms, MotionEvent.ACTION_UP, liftDy));
        idle();
    }

    /**
     * Places the touch at the view's screen location plus half its width and height, shifted down
     * by dy. For example, a 100 x 40 view at (0, 500) with dy -200 gives (50, 320).
     */
    private static MotionEvent touch(View voice, long time, int action, int dy) {
        int[] at = new int[2];
        voice.getLocationOnScreen(at);
        return MotionEvent.obtain(0, time, action, at[0] + voice.getWidth() / 2f, at[1] + voice.getHeight() / 2f + dy, 0);
    }

    /**
     * Creates or truncates the file in the cache folder and only sets its length, so any size can
     * be made without writing data.
     */
    private File file(String name, long length) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(length);
        }
        return f;
    }

    /**
     * head opens the JSON object and ends without a comma. content goes in unescaped, so it must
     * hold no quote or backslash. For example, id "m-r1", head {"chatType":2,"to":10001 and
     * content 你好 give {"chatType":2,"to":10001,"cmd":11,"id":"m-r1","msgType":0,...}.
     */
    private static String text(String id, String head, String content) {
        return head + ",\"cmd\":11,\"id\":\"" + id + "\",\"msgType\":0,\"content\":\"" + content + "\",\"extras\":{\"text\":{\"message\":\"" + content + "\"}}}";
    }

    /**
     * Depth-first over the whole tree. It clicks every TextView whose text matches, not just the
     * first, and does nothing when none matches.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /**
     * Logs in over HTTP and waits up to 10 s for the callback. If the login fails, bean[0] stays
     * null and waitFor fails the test.
     */
    private void signIn(String account) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", "123456");
        LoginApi.Bean[] bean = new LoginApi.Bean[1];
        EasyHttp.post(new ApplicationLifecycle()).api(new LoginApi()).json(params)
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(null) {
                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> result) {
                        bean[0] = result.getData();
                    }
                });
        waitFor(() -> bean[0] != null);
        // as the password login stores it
        SPManager sp = SPManager.instance(app);
        // The token is stored in SPManager and also set as the default Authorization header, so
        // requests made through EasyHttp from here on carry it.
        sp.setToken(bean[0].token);
        sp.putModel(Constants.USERDATA, bean[0]);
        sp.setLogin(true);
        EasyConfig.getInstance().addHeader("Authorization", bean[0].token);
        sp.saveUserPhone(account);
        sp.saveUserId(bean[0].userId);
    }


    /**
     * Looks up the message tab's fragment among home's current fragments and fails if the tab was
     * never opened.
     */
    private RecyclerView msgList() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMsgList) return f.requireView().findViewById(R.id.mRecyclerView);
        }
        throw new AssertionError("no message tab");
    }

    /**
     * Asserts that the row click started ChatActivity, then builds it from that intent and idles
     * once so its first views settle.
     */
    private ChatActivity openFromList(RecyclerView list, int position) {
        row(list, position).performClick();
        Intent intent = started();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    /** The activity the app starts next, once it has started one. */
    private Intent started() {
        // The one-element array lets the lambda both wait for the intent and return it.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static ChatFragment fragment(ChatActivity chat) {
        // The chat screen's list lives in the fragment tagged "ChatFragment". messages() and
        // adapter() both go through it.
        return (ChatFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatFragment");
    }

    private static RecyclerView messages(ChatActivity chat) {
        return fragment(chat).requireView().findViewById(R.id.mRecyclerView);
    }

    private static MsgAdapter adapter(ChatActivity chat) {
        return (MsgAdapter) messages(chat).getAdapter();
    }

    private static View row(RecyclerView list, int position) {
        // Waits up to 10 s for the row to be bound, then fetches it again for the caller.
        waitFor(() -> item(list, position) != null);
        return item(list, position);
    }

    private static View item(RecyclerView list, int position) {
        // Returns the bound row if the list has a holder for that position. Otherwise it scrolls
        // there and, if the list has never been laid out, lays it out by hand.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) return holder.itemView;
        list.scrollToPosition(position);
        // A zero height means no layout has happened, so the list is measured at exactly 1080 wide
        // and at most 1920 tall, then laid out. This only happens when the adapter already has
        // that position.
        if (list.getHeight() == 0 && list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        // Returns null while there is no layout manager or no view at that position, which keeps
        // row() polling.
        return list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper clock by 10 ms and runs whatever falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of real time. Each round idles 10 ms of looper time, checks the
        // condition, then sleeps 20 ms, so the condition is checked once more after the deadline
        // before the test fails.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
