/*
 * Forwards two picked messages from a one-to-one chat twice through FriendSelectActivity. Type 2
 * merges them into one record sent to each of two friends, and type 3 sends them one by one to a
 * group picked in GroupSelectActivity. The messages come from the test server's history after
 * another account sends them, parsed with Gson into MessageBean objects. Each run ends with the
 * confirm dialog, a wait on the server histories, and returnTo steps that deliver the shared
 * listener's success.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.next;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.returnTo;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.server;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.start;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.BaseSelectActivity;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.push.bean.msg.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Forwarding picked messages (the chat's start of FriendSelectActivity types 2 and 3): merged to friends, one by one to a group (TransmitMessagesDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ForwardJobTest extends JobSupport {

    @Test
    public void forwardsMessagesMergedToFriendsAndOneByOneToAGroup() {
        signIn("13800000001", 10001);
        String nana = server.signIn("13800000002");
        // Two texts from 13800000002 to 10001 form the history that becomes the picked list.
        server.command(nana, "{\"cmd\":11,\"chatType\":2,\"to\":10001,\"msgType\":1,\"content\":\"早上好\"}");
        server.command(nana, "{\"cmd\":11,\"chatType\":2,\"to\":10001,\"msgType\":1,\"content\":\"下午义诊\"}");
        ArrayList<MessageBean> picked = new Gson().fromJson(server.history("10001-10002"), new TypeToken<ArrayList<MessageBean>>() {}.getType());
        HomeActivity chat = start(HomeActivity.class, new Intent());
        // AtomicBoolean lets the anonymous listener flag completion from inside its callback.
        AtomicBoolean done = new AtomicBoolean();
        BaseSelectActivity.OnFinishResultListener listener = new BaseSelectActivity.OnFinishResultListener() {
            @Override
            public void onSucceed() {
                done.set(true);
            }
        };

        FriendSelectActivity.Companion.open(chat, 2, "10001-10002", "娜娜的聊天记录", picked, listener);
        FriendSelectActivity friends = next(chat, FriendSelectActivity.class);
        RecyclerView list = friends.findViewById(R.id.mRecyclerView);
        // Three rows appear; the clicks select rows 1 and 2, the friends whose conversations
        // 10001-10003 and 10001-10004 are checked below.
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        friends.findViewById(R.id.mSubmit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("[合并转发]娜娜的聊天记录", text(dialog, R.id.mContent));
        assertEquals("分别发送给:", text(dialog, R.id.mTextView));
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        // A merged forward reaches each friend as one message holding a chat/history/ reference,
        // so both friends' histories are polled for that text.
        waitFor(() -> server.history("10001-10003").contains("chat/history/") && server.history("10001-10004").contains("chat/history/"));
        returnTo(chat, friends);
        assertTrue(done.get());

        // Reset so the second run must set the flag again on its own.
        done.set(false);
        FriendSelectActivity.Companion.open(chat, 3, "10001-10002", "娜娜的聊天记录", picked, listener);
        friends = next(chat, FriendSelectActivity.class);
        friends.findViewById(R.id.mSelectGroup).performClick();
        GroupSelectActivity groups = next(friends, GroupSelectActivity.class);
        RecyclerView created = groups.findViewById(R.id.mCreateRecyclerView);
        // The groups the user created have their own list, and its single entry is the target
        // group.
        waitFor(() -> created.getChildCount() == 1);
        created.getChildAt(0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("[逐条转发]共2条消息", text(dialog, R.id.mContent));
        assertEquals("多福巷邻里群", text(dialog, R.id.mName));
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        // Idling the main looper flushes queued main-thread work before the group history is
        // polled.
        shadowOf(Looper.getMainLooper()).idle();
        // One-by-one forwarding puts each original text into g-20001 as its own message.
        waitFor(() -> server.history("g-20001").contains("早上好") && server.history("g-20001").contains("下午义诊"));
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());
        // Unwinds innermost first: the group picker's OK result returns to the friend picker,
        // which then returns to the chat.
        returnTo(friends, groups);
        returnTo(chat, friends);
        assertTrue(done.get());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
