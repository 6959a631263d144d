/*
 * Follows push delivery for a signed-in user. Initializing PushManager starts ImIntentService with
 * a client id, and running that service binds the id on the server under user 10001. A pushed
 * payload starts the same service again, which logs it. ImPushService is declared in the manifest
 * and stops itself once started. signIn, sServer and idleUntil are inherited from TestSupport.
 */
package com.ixvanor.sqj.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.ixvanor.sqj.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;

/** Push: the client id is bound on the server for the signed-in user, pushed messages arrive, the push service runs. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends TestSupport {

    @Test
    public void clientIdIsBoundMessageArrivesAndPushServiceRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13800000001");
        // Services started during sign-in are cleared, so the next started service is the one that
        // initialize starts.
        shadowOf(app).clearStartedServices();

        PushManager.getInstance().initialize(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ImIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ImIntentService.class, started).create().startCommand(0, 1);
        // Binding completes asynchronously, so the test waits until the server holds a token for
        // 10001, then checks that it equals the gt_client_id extra.
        idleUntil(() -> sServer.pushToken(10001) != null);
        assertEquals(started.getStringExtra("gt_client_id"), sServer.pushToken(10001));

        assertTrue(PushManager.getInstance().pushMessage(app, "{\"title\":\"通知\"}".getBytes(StandardCharsets.UTF_8)));
        // Each pushed payload starts ImIntentService again; running that command writes the
        // payload to the devtag log.
        Robolectric.buildService(ImIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        assertTrue(ShadowLog.getLogsForTag("devtag").stream().anyMatch(l -> l.msg.contains("playload = {\"title\":\"通知\"}")));

        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, ImPushService.class), 0));
        ImPushService service = Robolectric.buildService(ImPushService.class).create().startCommand(0, 1).get();
        // After handling a start command, ImPushService has called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
