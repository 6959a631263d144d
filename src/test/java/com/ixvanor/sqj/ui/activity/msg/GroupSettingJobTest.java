/*
 * Signs in as member 10002, opens group 20001's settings from a HomeActivity host, leaves the
 * group, and checks the result handed back and the server's join list.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.next;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.post;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.returnTo;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.start;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group's settings as its chat opens them (GroupSettingActivity): leaving the group closes them with the logout result. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingJobTest extends JobSupport {

    @Test
    public void memberLeavesTheGroup() throws Exception {
        signIn("13800000002", 10002);
        HomeActivity home = start(HomeActivity.class, new Intent());
        String[] result = new String[1];
        // The callback returns a value, so the lambda returns null after storing the id and
        // isLogout joined by a space.
        GroupSettingActivity.Companion.start(home, 20001L, "g-20001", (data, isLogout) -> {
            result[0] = data + " " + isLogout;
            return null;
        });
        GroupSettingActivity settings = next(home, GroupSettingActivity.class);
        SettingBar name = settings.findViewById(R.id.sb_group_name);
        // The group name appearing shows the details have loaded before leaving is tried.
        waitFor(() -> "多福巷邻里群".contentEquals(name.getRightText()));
        settings.findViewById(R.id.tv_logout_group).performClick();
        waitFor(settings::isFinishing);
        returnTo(home, settings);
        // Once returnTo resumes the host, the result carries the group id and true for isLogout.
        assertEquals("20001 true", result[0]);
        // The server no longer lists 20001 among this member's groups.
        assertFalse(post("13800000002", "chat/group/join/list", "{}").contains("20001"));
    }
}
