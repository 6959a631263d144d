/*
 * Exercises ResidentNewActivity as account 13800000003, started directly with start(home, null)
 * once the home screen has launched. The main test walks the cascading pickers (address, street,
 * community, area) and the confirm button's validation toasts in the order they fire, and checks
 * that changing the address clears the street chosen under it. The other test takes the skip
 * button. Success is judged by the toast, the activity finishing with RESULT_OK, HomeActivity
 * being started and the account's status on the server.
 */
package com.ixvanor.sqj.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.TestSupport;
import com.ixvanor.sqj.ui.activity.HomeActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Residence registration as a signed-in account without one meets it (LoginPWDFragment starts it the same way). */
@RunWith(RobolectricTestRunner.class)
public class ResidenceJobTest extends TestSupport {

    /**
     * Shared by both tests: signs in, launches home, starts the residence screen with a null
     * second argument, and idles pending requests so that its first data has loaded before any
     * click.
     */
    private static ResidentNewActivity openResidence() throws IOException {
        signIn("13800000003");
        HomeActivity home = launch();
        ResidentNewActivity.start(home, null);
        ResidentNewActivity resident = open(ResidentNewActivity.class);
        idleRequests();
        return resident;
    }

    @Test
    public void registersAResidence() throws IOException {
        ResidentNewActivity resident = openResidence();
        resident.findViewById(R.id.tv_confirm).performClick();
        // With nothing picked, confirm asks for a city first. Tapping the area before its parents
        // are chosen gives the step-by-step toast instead of opening a picker.
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        resident.findViewById(R.id.tv_area).performClick();
        assertEquals("请逐级选择对应信息", ShadowToast.getTextOfLatestToast());

        resident.findViewById(R.id.tv_address).performClick();
        pickAddress("北京市", "北京市", "朝阳区");
        resident.findViewById(R.id.tv_road).performClick();
        pickOption("建外街道");
        resident.findViewById(R.id.tv_community).performClick();
        pickOption("永安里社区");
        // Picking a different district after street and community were set must reset the street
        // to empty, so confirm then asks for a street.
        resident.findViewById(R.id.tv_address).performClick();
        pickAddress("北京市", "北京市", "东城区");
        assertEquals("北京市，北京市，东城区", ((TextView) resident.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("", ((TextView) resident.findViewById(R.id.tv_road)).getText().toString());
        resident.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先选择街道", ShadowToast.getTextOfLatestToast());
        resident.findViewById(R.id.tv_road).performClick();
        pickOption("景山街道");
        resident.findViewById(R.id.tv_community).performClick();
        pickOption("吉祥社区");
        resident.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        resident.findViewById(R.id.tv_area).performClick();
        pickOption("A区");
        resident.findViewById(R.id.tv_confirm).performClick();

        // A successful submit starts HomeActivity. open takes that started activity before the
        // toast, the finish and the result code are checked.
        open(HomeActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(resident.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(resident).getResultCode());
        // Signing in again reads the account back from the server, where a submitted residence is
        // expected to show status 2.
        assertEquals(2, signIn("13800000003").userResidentCertStatus);
    }

    @Test
    public void skipGoesHome() throws IOException {
        ResidentNewActivity resident = openResidence();
        resident.findViewById(R.id.tv_jump).performClick();
        // Skip also leads to home and finishes the screen, without any submission being checked.
        open(HomeActivity.class);
        assertTrue(resident.isFinishing());
    }
}
