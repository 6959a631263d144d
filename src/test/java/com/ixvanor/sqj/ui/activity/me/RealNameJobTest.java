/*
 * Walks real-name verification from the home screen's mine tab through PersonalDataActivity into
 * RealNameAuthActivity, using TestSupport's launch, open and idle helpers. Three submissions are
 * checked in order: a missing name is refused, an ID number the server rejects keeps the screen
 * open, and an accepted pair finishes the screen. Its result is handed to PersonalDataActivity,
 * which then shows the account as verified. Opening the screen again shows the stored values as
 * read-only.
 */
package com.ixvanor.sqj.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.TestSupport;
import com.ixvanor.sqj.ui.activity.HomeActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification from the mine tab's personal data. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobTest extends TestSupport {

    @Test
    public void verifiesTheRealName() throws IOException {
        signIn("13800000001");
        HomeActivity home = launch();
        home.findViewById(R.id.ll_mine).performClick();
        idleRequests();
        home.findViewById(R.id.ll_header).performClick();
        PersonalDataActivity personal = open(PersonalDataActivity.class);
        SettingBar realName = personal.findViewById(R.id.sb_personal_real_name);
        // The personal data screen's status must first load as unverified, so the test starts from
        // a known state.
        idleUntil(() -> "未实名".contentEquals(realName.getRightText()));
        realName.performClick();
        RealNameAuthActivity auth = open(RealNameAuthActivity.class);

        EditText name = auth.findViewById(R.id.et_person_name);
        EditText card = auth.findViewById(R.id.et_person_card);
        card.setText("110101199003070011");
        auth.findViewById(R.id.tv_submit).performClick();
        // The toast is checked without idling any request, so the empty name is refused before
        // anything is sent.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("张伟");
        card.setText("110101199003070012");
        auth.findViewById(R.id.tv_submit).performClick();
        idleRequests();
        // idleRequests lets the server answer the second submission. After a rejection the
        // activity must not be finishing.
        assertEquals("身份证号码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());

        name.setText("李娜");
        card.setText("440305199512120024");
        auth.findViewById(R.id.tv_submit).performClick();
        // Success shows up as the activity finishing, so idleUntil polls isFinishing instead of
        // idling a fixed time.
        idleUntil(auth::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // The result intent carries "string_date" set to "0". The next line hands the recorded
        // result to PersonalDataActivity by hand with receiveResult, so that its status can
        // refresh.
        assertEquals("0", shadowOf(auth).getResultIntent().getStringExtra("string_date"));
        shadowOf(personal).receiveResult(auth.getIntent(), shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        idleUntil(() -> "已实名".contentEquals(realName.getRightText()));

        // Opening again after verification must fill both fields from the stored data and disable
        // them.
        realName.performClick();
        RealNameAuthActivity verified = open(RealNameAuthActivity.class);
        idleRequests();
        assertEquals("李娜", ((EditText) verified.findViewById(R.id.et_person_name)).getText().toString());
        assertEquals("440305199512120024", ((EditText) verified.findViewById(R.id.et_person_card)).getText().toString());
        assertFalse(verified.findViewById(R.id.et_person_name).isEnabled());
        assertFalse(verified.findViewById(R.id.et_person_card).isEnabled());
    }
}
