/*
 * Runs the app under Robolectric and prints what each screen shows. It launches SqjServer, builds
 * HomeActivity and prints the text of every shown TextView. When the account property is set, it
 * taps the mine tab and opens the started LoginActivity. It then fills account and password with
 * the same value, ticks the agreement box and submits. Finally it prints the next started
 * activity's class and a fresh HomeActivity. The server is stopped in finally, even when a step
 * throws.
 */
package com.ixvanor.sqj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.SqjServer;

/** Starts the app as its host does (the launcher activity, against the server stand-in on 8090) and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        SqjServer server = SqjServer.launch(SqjServer.DEFAULT_PORT);
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            show(activity);
            String account = System.getProperty("account");
            if (account != null) {
                // -Daccount=<seed phone>: signs in through the mine tab and the login page, as a user would
                activity.findViewById(R.id.ll_mine).performClick();
                // getNextStartedActivity consumes the recorded intent, so the later call after
                // submitting sees only activities started since then.
                Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
                Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
                show(login);
                ((EditText) login.findViewById(R.id.et_account)).setText(account);
                ((EditText) login.findViewById(R.id.et_pwd)).setText(account);
                ((CheckBox) login.findViewById(R.id.check_xieyi)).setChecked(true);
                login.findViewById(R.id.tv_submit).performClick();
                // Passing null only waits and idles, giving the sign-in request time to complete
                // before the next started activity is read.
                show(null);
                next = shadowOf(activity.getApplication()).getNextStartedActivity();
                // If nothing was started, next is null and this line throws, which fails the run.
                System.out.println("== started " + next.getComponent().getClassName());
                show(Robolectric.buildActivity(HomeActivity.class).setup().get());
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) throws InterruptedException {
        // Sleeps and idles the main looper 20 times, about two seconds in all, so background work
        // can post its results before anything is printed.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (activity != null) {
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Hidden views are skipped along with their whole subtree; isShown also requires every
        // ancestor to be visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
