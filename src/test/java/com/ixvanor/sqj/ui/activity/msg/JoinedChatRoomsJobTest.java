/*
 * Signs in as user 10001 with the shared socket and server helpers and opens the joined-rooms
 * screen from the launcher's mine tab. It waits until the list shows exactly one row, then clicks
 * that row's status view. The started intent must target the chat screen for room 20002 with the
 * chat-room flag set.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.fromMineTab;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.commom.IntentKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Joined chat rooms: the mine tab lists the rooms the user is in, and a room's status opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class JoinedChatRoomsJobTest extends JobSupport {

    @Test
    public void opensAJoinedRoomsChat() {
        signIn("13800000001", 10001);
        JoinedChatRoomsActivity rooms = fromMineTab(R.id.sb_user_setting_family, JoinedChatRoomsActivity.class);
        RecyclerView list = rooms.findViewById(R.id.mRecyclerView);
        // The rows come from the per-class test server after the screen starts, so waitFor idles
        // the main looper until one row is laid out and fails after 30 seconds.
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.tv_group_status).performClick();
        Intent chat = shadowOf(rooms).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(20002L, chat.getLongExtra(IntentKey.TARGETUID, 0));
        assertEquals(true, chat.getBooleanExtra(IntentKey.KEY_IS_CHAT_ROOM, false));
    }
}
