/*
 * Signs in as 10001, opens the one-to-one settings for 10002 from a HomeActivity host, blocks that
 * friend, and checks both the flag string the chat receives and the server's block list.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.next;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.post;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.returnTo;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.start;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A one-to-one chat's settings (ChatSettingActivity): blocking hands the chat the changed block flag. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingJobTest extends JobSupport {

    @Test
    public void blocksAFriend() throws Exception {
        signIn("13800000001", 10001);
        HomeActivity home = start(HomeActivity.class, new Intent());
        String[] result = new String[1];
        // The callback returns a value, so the lambda returns null after storing the result
        // string.
        ChatSettingActivity.Companion.start(home, 10002L, "娜娜", data -> {
            result[0] = data;
            return null;
        });
        ChatSettingActivity settings = next(home, ChatSettingActivity.class);
        SettingBar block = settings.findViewById(R.id.mBlacklist);
        // Waiting for the loaded 未拉黑 state makes the following click a block rather than an
        // unblock.
        waitFor(() -> "未拉黑".contentEquals(block.getRightText()));
        settings.findViewById(R.id.mBlacklistButton).performClick();
        waitFor(() -> "已拉黑".contentEquals(block.getRightText()));
        // Finishing and then returning to the host is what hands the block result to the listener
        // checked below.
        settings.finish();
        returnTo(home, settings);
        // ChatFragment reloads its block state when the result names chatMyBlockFlag
        assertEquals("chatMyBlockFlag=1", result[0]);
        assertTrue(post("13800000001", "chat/black/list", "{}").contains("\"chatToUserId\":10002"));
    }
}
