package com.ixvanor.sqj.ui.activity.msg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.diskkiller.http.EasyConfig;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.http.api.LoginApi;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.utils.SPManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.SqjServer;

/** Base of the group-settings, chat-settings, forward, share, joined-rooms and blacklist job tests: the server for each test class, and their own helpers (sign-in, waiting, screens). */
public abstract class JobSupport {

    public static SqjServer server;

    /** On 8090, the app's server address; waits while another test run holds the port. */
    @BeforeClass
    public static void launch() throws Exception {
        for (long end = System.currentTimeMillis() + 300_000; ; Thread.sleep(500)) {
            try {
                server = SqjServer.launch(SqjServer.DEFAULT_PORT);
                return;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    @AfterClass
    public static void shutdown() {
        settle();
        WebSocketManager.getInstance().disconnect();
        server.stop();
    }

    /** Frames that come after the last one a test waits for (the sender's changed conversation) land while its user is signed in. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Signs in as the login screen does: token, user data and header, then the chat socket. */
    public static void signIn(String account, long userId) {
        Application app = RuntimeEnvironment.getApplication();
        LoginApi.Bean data = new LoginApi.Bean();
        data.status = true;
        data.token = server.signIn(account);
        data.userId = userId;
        SPManager sp = SPManager.instance(app);
        sp.setToken(data.token);
        sp.putModel(Constants.USERDATA, data);
        sp.setLogin(true);
        sp.saveUserPhone(account);
        sp.saveUserId(userId);
        EasyConfig.getInstance().setServer(app.getString(R.string.server_url)).addHeader("Authorization", data.token);
        WebSocketManager.getInstance().disconnect();
        try {
            onlyThisAppListens();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        WebSocketManager.getInstance().connect();
        waitFor(() -> WebSocketManager.getInstance().isConnect());
    }

    /** The socket manager outlives each test's application: only this test's view model takes its frames. */
    public static void onlyThisAppListens() throws Exception {
        com.ixvanor.sqj.push.manager.WebSocketManager socket = com.ixvanor.sqj.push.manager.WebSocketManager.getInstance();
        java.lang.reflect.Field listener = com.ixvanor.sqj.push.manager.WebSocketManager.class.getDeclaredField("mMessageListener");
        listener.setAccessible(true);
        java.lang.reflect.Field observers = listener.getType().getDeclaredField("mObservers");
        observers.setAccessible(true);
        ((java.util.List<?>) observers.get(listener.get(socket))).removeIf(o -> o != com.ixvanor.sqj.app.AppApplication.mApplicationViewModel);
        java.lang.reflect.Field states = com.ixvanor.sqj.push.manager.WebSocketManager.class.getDeclaredField("mConnectStateListeners");
        states.setAccessible(true);
        ((java.util.List<?>) states.get(socket)).removeIf(o -> o != com.ixvanor.sqj.app.AppApplication.mApplicationViewModel);
    }

    /** Another user's request, straight to the server. */
    public static String post(String account, String api, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + api).header("Authorization", server.signIn(account))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher's mine tab, then one of its entries. */
    public static <T extends Activity> T fromMineTab(int entry, Class<T> type) {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(entry).performClick();
        return next(home, type);
    }

    /** The screen that the activity started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void returnTo(Activity parent, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(parent).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing the text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
