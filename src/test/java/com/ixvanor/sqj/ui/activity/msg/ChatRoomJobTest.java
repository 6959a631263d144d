/*
 * Drives a chat room's settings screen end to end under Robolectric against the test server
 * reached through JobSupport. It covers an admin's view of the member grid, renaming, friend and
 * notice navigation and member removal, then a member leaving, and an exit the server refuses.
 * Each test signs in one account and opens the screen through the settings helper from a
 * HomeActivity host. It then acts on views, waits with waitFor for changes that arrive from the
 * network, and checks both the UI and the server with post. The tall screen qualifier keeps every
 * grid item laid out, so child counts and indexes cover the whole member list.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.next;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.post;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.returnTo;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.server;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.start;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.db.AppDatabase;
import com.ixvanor.sqj.manager.ChatCmdManager;
import com.ixvanor.sqj.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** A chat room's settings (ChatRoomSettingActivity) as its chat opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ChatRoomJobTest {

    @Before
    public void launch() throws Exception {
        // Runs JobSupport's set-up before every test; this class does not extend JobSupport, so it
        // wires the hook itself.
        JobSupport.launch();
    }

    @After
    public void shutdown() {
        // Runs JobSupport's tear-down after every test, pairing with launch above.
        JobSupport.shutdown();
    }

    @Test
    public void adminSeesTheMembersRenamesHimselfAsksAFriendAndRemovesAMember() throws Exception {
        // 13800000003 applies to room 20002 before the admin signs in; the friend-request count
        // checked later for this account ties it to the 强哥 tile at position 3.
        post("13800000003", "chat/room/apply", "{\"chatGroupId\":20002}");
        signIn("13800000004", 10004);
        ChatRoomSettingActivity settings = settings(start(HomeActivity.class, new Intent()), null);
        RecyclerView grid = settings.findViewById(R.id.mRecyclerView);
        // the admin first, then the members, then "+" and "-" for the admin
        waitFor(() -> grid.getChildCount() == 6);
        assertEquals("社工小赵", title(grid, 0));
        assertEquals("添加成员", title(grid, 4));
        // The header counts people only, so 4 here against 6 grid children leaves positions 4 and
        // 5 for the admin's add and remove tiles.
        assertEquals("聊天室成员(4人)", ((TextView) settings.findViewById(R.id.mTv)).getText().toString());
        // The admin gets no quit button.
        assertEquals(View.GONE, settings.findViewById(R.id.mQuit).getVisibility());

        SettingBar nickname = settings.findViewById(R.id.mNickname);
        nickname.performClick();
        // The rename dialog is prefilled with the current name, so its EditText is found by that
        // text rather than by id.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) withText(input.getWindow().getDecorView(), "社工小赵")).setText("小赵");
        input.findViewById(R.id.tv_ui_confirm).performClick();
        // Waits for the bar to show the new name, then confirms the server stored it as the room
        // nickname.
        waitFor(() -> "小赵".contentEquals(nickname.getRightText()));
        assertTrue(post("13800000004", "chat/room/details", "{\"chatGroupId\":20002}").contains("\"chatUserNiceName\":\"小赵\""));

        settings.findViewById(R.id.mNotice).performClick();
        // getNextStartedActivity takes the pending intent off the queue, so each click's started
        // screen is checked on its own.
        assertEquals(GroupNotesListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        grid.getChildAt(4).performClick();
        assertEquals(GroupAddMemberActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // a friend's info; a friend request to a member who isn't a friend
        grid.getChildAt(1).performClick();
        // Position 1 is already a friend, so the click opens the friend's profile, whose name 阿伟
        // loads asynchronously.
        FriendInfoActivity friend = next(settings, FriendInfoActivity.class);
        TextView friendName = friend.findViewById(R.id.tv_nickname);
        waitFor(() -> "阿伟".contentEquals(friendName.getText()));
        grid.getChildAt(3).performClick();
        // Position 3 is not a friend, so the click opens the request form showing that member's
        // name; submitting closes it.
        AddFriendApplyActivity apply = next(settings, AddFriendApplyActivity.class);
        assertEquals("强哥", ((TextView) apply.findViewById(R.id.tv_nickname)).getText().toString());
        apply.findViewById(R.id.tv_submit).performClick();
        waitFor(apply::isFinishing);
        assertTrue(post("13800000003", "chat/friend/apply/count", "{}").contains("\"count\":1"));

        // "-" shows the delete badges; a badge removes that member
        grid.getChildAt(5).performClick();
        // Idling the main looper lets the grid rebind with the badges shown before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View badge = grid.getChildAt(3).findViewById(R.id.badge_delete);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The admin's own tile at position 0 stays without a badge.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.badge_delete).getVisibility());
        badge.performClick();
        // Removing one member drops the grid from 6 to 5 children.
        waitFor(() -> grid.getChildCount() == 5);
        // The server's member list, queried with an empty name filter, no longer holds 强哥.
        assertFalse(post("13800000004", "chat/group/friend/list", "{\"groupId\":20002,\"niceName\":\"\"}").contains("强哥"));
    }

    @Test
    public void memberLeavesTheRoom() throws Exception {
        signIn("13800000001", 10001);
        // The signed-in account's id, used both for the local conversation lookup and for the
        // frames the server sent to it.
        long me = 10001;
        // Another account sends a text to room 20002 so the signed-in member has a conversation
        // for leaving to remove.
        server.command(server.signIn("13800000002"), "{\"cmd\":11,\"chatType\":1,\"groupId\":20002,\"msgType\":1,\"content\":\"大家好\"}");
        ChatCmdManager.INSTANCE.loadConversations();
        // Leaving must remove a row that exists, so the test first waits for the local
        // conversation to appear.
        waitFor(() -> conversation(me) != null);

        HomeActivity home = start(HomeActivity.class, new Intent());
        // A one-slot array lets the anonymous listener record its result despite Java's
        // effectively-final rule for captured locals.
        String[] result = new String[1];
        ChatRoomSettingActivity settings = settings(home, new ChatRoomSettingActivity.Companion.OnFinishResultListener() {
            @Override
            public void onSucceed(String data, boolean isLogout) {
                result[0] = data + " " + isLogout;
            }
        });
        // The quit button is clicked only once it is visible, the state in which a member can
        // leave.
        waitFor(() -> settings.findViewById(R.id.mQuit).getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.mQuit).performClick();
        waitFor(settings::isFinishing);
        // the conversation leaves the phone and, by cmd 15, the server's list
        assertNull(conversation(me));
        // Sends cmd 25 with this device's stored token; the last frame the server pushed to me
        // must then be a cmd 26 frame that no longer names g-20002.
        server.command(SPManager.instance(RuntimeEnvironment.getApplication()).getToken(), "{\"cmd\":25}");
        java.util.List<String> frames = server.framesTo(me);
        assertTrue(frames.get(frames.size() - 1).startsWith("{\"cmd\":26") && !frames.get(frames.size() - 1).contains("g-20002"));

        // Returning to the host delivers the listener result: the room id 20002 and true for
        // isLogout.
        returnTo(home, settings);
        assertEquals("20002 true", result[0]);
        // The server's list of joined rooms is now empty for this account.
        assertTrue(post("13800000001", "chat/room/join/list", "{}").contains("\"data\":[]"));
    }

    @Test
    public void aRefusedExitKeepsTheRoomAndTheScreen() throws Exception {
        signIn("13800000002", 10002);
        ChatRoomSettingActivity settings = settings(start(HomeActivity.class, new Intent()), null);
        waitFor(() -> settings.findViewById(R.id.mQuit).getVisibility() == View.VISIBLE);
        // The admin removes 10002 only after the screen shows the quit button, so the screen still
        // offers an exit the server now rejects.
        post("13800000004", "chat/group/friend/del", "{\"groupId\":20002,\"chatToUserId\":10002}");
        settings.findViewById(R.id.mQuit).performClick();
        // The rejection surfaces as this toast while the screen stays open.
        waitFor(() -> "你不在该群中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }

    /** The room's settings, as the room's chat opens them. */
    private static ChatRoomSettingActivity settings(HomeActivity host, ChatRoomSettingActivity.Companion.OnFinishResultListener listener) {
        // Room 20002 with conversation id g-20002; the listener may be null when a test ignores
        // the result.
        ChatRoomSettingActivity.Companion.start(host, 20002L, "g-20002", listener);
        return next(host, ChatRoomSettingActivity.class);
    }

    private static String title(RecyclerView grid, int position) {
        // Reads the title of the laid-out child at the given index, which here matches the
        // member's place in the grid.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static Object conversation(long me) {
        try {
            // runBlocking on the IO dispatcher lets Java call the suspending DAO query; a null
            // return means no stored conversation for g-20002 and me.
            return BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, cont) -> AppDatabase.Companion.getINSTANCE().conversationDao().queryConversation("g-20002", me, cont));
        } catch (InterruptedException e) {
            // Rethrown unchecked so lambdas passed to waitFor can call this without handling a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
