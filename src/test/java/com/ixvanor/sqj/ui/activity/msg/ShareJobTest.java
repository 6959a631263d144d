/*
 * Drives the share flow end to end against the per-class test server. A bare host activity opens
 * the friend picker in type 1 with a page URL and title, two contacts are picked and confirmed,
 * and the two conversation histories are polled for the page path. The same picker intent is then
 * built again to reach the group picker, whose created-groups list sends to one group and finishes
 * with RESULT_OK. Both sends pass through confirm, which checks that the dialog carries the page
 * title before pressing confirm.
 */
package com.ixvanor.sqj.ui.activity.msg;

import static com.ixvanor.sqj.ui.activity.msg.JobSupport.next;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.server;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.signIn;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.start;
import static com.ixvanor.sqj.ui.activity.msg.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.SideIndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a page from the browser to friends and to a group (FriendSelectActivity type 1, GroupSelectActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ShareJobTest extends JobSupport {

    @Test
    public void sharesAPageToFriendsAndToAGroup() {
        signIn("13800000001", 10001);
        Activity browser = Robolectric.buildActivity(Activity.class).setup().get();
        FriendSelectActivity.Companion.open(browser, 1, "http://127.0.0.1:8090/news/1", "社区新闻", "义诊通知", "");
        FriendSelectActivity friends = next(browser, FriendSelectActivity.class);
        RecyclerView list = friends.findViewById(R.id.mRecyclerView);
        // The class's very tall screen qualifier lets all three rows be laid out as children at
        // once, so the child count matches the number of contacts.
        waitFor(() -> list.getChildCount() == 3);
        // the contacts come sorted by the pinyin of their nicknames: 娜娜 (N), 强哥 (Q), 社工小赵 (S)
        assertEquals("娜娜", nickname(list.getChildAt(0)));
        assertEquals("社工小赵", nickname(list.getChildAt(2)));

        SideIndexBar bar = friends.findViewById(R.id.mSideIndexBar);
        TextView overlay = friends.findViewById(R.id.mOverlay);
        // The touch lands at 18.5/27 of the bar's height, the middle of the nineteenth of 27 equal
        // slots, and the test expects that slot to show S in the overlay.
        float y = bar.getHeight() * 18.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", overlay.getText().toString());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, y, 0));
        assertEquals(View.GONE, overlay.getVisibility());

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        friends.findViewById(R.id.mSubmit).performClick();
        confirm();
        // Polls both one-to-one histories, keyed by the two user ids, until each holds the page
        // path.
        waitFor(() -> server.history("10001-10002").contains("news/1") && server.history("10001-10003").contains("news/1"));
        assertTrue(friends.isFinishing());

        // A new picker is built from the same intent because the first one is already finishing.
        FriendSelectActivity again = start(FriendSelectActivity.class, friends.getIntent());
        again.findViewById(R.id.mSelectGroup).performClick();
        GroupSelectActivity groups = next(again, GroupSelectActivity.class);
        RecyclerView created = groups.findViewById(R.id.mCreateRecyclerView);
        waitFor(() -> created.getChildCount() == 1);
        assertEquals("多福巷邻里群", nickname(created.getChildAt(0)));
        created.getChildAt(0).performClick();
        confirm();
        waitFor(() -> server.history("g-20001").contains("news/1"));
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());
        assertTrue(groups.isFinishing());
    }

    /**
     * The check assumes the latest dialog is the send confirmation. Idling after the click runs
     * whatever the click posted to the main looper before the caller starts polling.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("社区新闻", ((TextView) dialog.findViewById(R.id.mTitle)).getText().toString());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nickname(View row) {
        return ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString();
    }
}
