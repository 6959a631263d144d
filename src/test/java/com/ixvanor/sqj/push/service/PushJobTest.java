package com.ixvanor.sqj.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.diskkiller.http.EasyConfig;
import com.igexin.sdk.PushManager;
import com.ixvanor.sqj.bean.UserData;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.utils.SPManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.SqjServer;

/** Push: the client id is bound on the server for the signed-in user, pushed messages arrive, the push service runs. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private static SqjServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Another build on the machine may hold the port for a while.
        for (int i = 0; server == null; i++) {
            try {
                server = SqjServer.launch(8090);
            } catch (java.net.BindException e) {
                if (i == 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void clientIdIsBoundMessageArrivesAndPushServiceRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "13800000001");
        shadowOf(app).clearStartedServices();

        PushManager.getInstance().initialize(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ImIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ImIntentService.class, started).create().startCommand(0, 1);
        assertTrue(waitFor(() -> server.pushToken(10001) != null));
        assertEquals(started.getStringExtra("gt_client_id"), server.pushToken(10001));

        assertTrue(PushManager.getInstance().pushMessage(app, "{\"title\":\"通知\"}".getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildService(ImIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        assertTrue(ShadowLog.getLogsForTag("devtag").stream().anyMatch(l -> l.msg.contains("playload = {\"title\":\"通知\"}")));

        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, ImPushService.class), 0));
        ImPushService service = Robolectric.buildService(ImPushService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The state LoginPWDFragment leaves after a sign-in. */
    private static void signIn(Application app, String account) {
        UserData data = new UserData();
        data.token = server.signIn(account);
        data.userId = 10001;
        SPManager sp = SPManager.instance(app);
        sp.setToken(data.token);
        sp.putModel(Constants.USERDATA, data);
        sp.setLogin(true);
        EasyConfig.getInstance().addHeader("Authorization", data.token);
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
