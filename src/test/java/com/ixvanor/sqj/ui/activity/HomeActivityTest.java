/*
 * Checks that the launcher intent resolves to HomeActivity and that its pager holds three pages
 * and opens on index 1. It also checks that, with nobody signed in, the message and mine tabs
 * start LoginActivity and the pager stays where it was.
 */
package com.ixvanor.sqj.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens HomeActivity on its home tab; signed out, the message and mine tabs open LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWithThreeTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_home_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Index 1, the middle of the three pages, is the home tab.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void signedOutTabsOpenLogin() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_home_pager);
        for (int id : new int[]{R.id.ll_msg, R.id.ll_mine}) {
            activity.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so the second pass sees only
            // the intent from the mine tab.
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The pager staying on 1 shows that the click started login instead of switching
            // pages.
            assertEquals(1, pager.getCurrentItem());
        }
    }
}
