/*
 * Drives the blacklist flow through the JobSupport helpers. Account 10001 blocks user 10002 on the
 * server before signing in, so the blacklist opened from the mine tab starts with one row. The
 * test then unblocks that user from the row's chat settings and checks that both the list and the
 * server's blacklist lose the entry.
 */
package com.ixvanor.sqj.ui.activity.me;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.next;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.post;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.returnTo;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.fromMineTab;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.ui.activity.msg.ChatSettingActivity;
import com.ixvanor.sqj.ui.activity.msg.JobSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blacklist: a blocked friend, unblocked from the chat settings, leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class BlackListJobTest extends JobSupport {

    @Test
    public void unblocksAFriendFromTheBlacklist() throws Exception {
        // The block is posted before signIn so that it already exists on the server when the
        // blacklist first loads.
        post("13800000001", "chat/update/block", "{\"chatToUserId\":10002,\"chatMyBlockFlag\":1}");
        signIn("13800000001", 10001);
        BlackListActivity blacklist = fromMineTab(R.id.sb_user_setting, BlackListActivity.class);
        RecyclerView list = blacklist.findViewById(R.id.mRecyclerView);
        // The list fills asynchronously, so its row count is polled before the row's nickname is
        // read.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("娜娜", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());

        list.getChildAt(0).performClick();
        // next takes the activity that the row click started. The SettingBar's right text is
        // polled because the block status arrives after the screen opens.
        ChatSettingActivity settings = next(blacklist, ChatSettingActivity.class);
        SettingBar block = settings.findViewById(R.id.mBlacklist);
        waitFor(() -> "已拉黑".contentEquals(block.getRightText()));
        settings.findViewById(R.id.mBlacklistButton).performClick();
        waitFor(() -> "未拉黑".contentEquals(block.getRightText()));
        settings.finish();
        // The list is only expected to empty after the blacklist activity has been returned to
        // from the finished settings screen.
        returnTo(blacklist, settings);
        waitFor(() -> list.getChildCount() == 0);
        // Besides the UI, the server's own blacklist answer must no longer mention 10002.
        assertFalse(post("13800000001", "chat/black/list", "{}").contains("10002"));
    }
}
