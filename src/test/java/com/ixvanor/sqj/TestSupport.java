package com.ixvanor.sqj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.diskkiller.http.EasyConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.http.api.API;
import com.ixvanor.sqj.http.api.LoginApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.utils.SPManager;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.SqjServer;

/** Shared by the job tests: the server stand-in, a signed-in seed account, and waiting on the main looper. */
public final class TestSupport {

    private static SqjServer sServer;

    /** From @BeforeClass: the server stand-in on server_url's port, with fresh seed data. */
    public static SqjServer startServer() throws IOException {
        sServer = SqjServer.launch(SqjServer.DEFAULT_PORT);
        return sServer;
    }

    /** From @AfterClass: closes the app's socket and stops the server. */
    public static void stopServer() {
        WebSocketManager.getInstance().disconnect();
        sServer.stop();
    }

    /** Signs a seed account in through the sign-in API and stores it as LoginPWDFragment does. */
    public static LoginApi.Bean signIn(String account) throws IOException {
        Request request = new Request.Builder().url(sServer.baseUrl() + API.LOGIN)
                .post(RequestBody.create("{\"account\":\"" + account + "\",\"password\":\"\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            HttpData<LoginApi.Bean> result = new Gson().fromJson(response.body().string(), new TypeToken<HttpData<LoginApi.Bean>>() {}.getType());
            LoginApi.Bean data = result.getData();
            SPManager sp = SPManager.instance(RuntimeEnvironment.getApplication());
            sp.setToken(data.token);
            sp.putModel(Constants.USERDATA, data);
            sp.setLogin(true);
            EasyConfig.getInstance().addHeader("Authorization", data.token);
            sp.saveUserPhone(account);
            sp.saveUserId(data.userId);
            return data;
        }
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity, of the given class, and shows it. */
    public static <T extends Activity> T open(Class<T> type) {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
