package com.ixvanor.sqj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.diskkiller.http.EasyConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.http.api.API;
import com.ixvanor.sqj.http.api.LoginApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.utils.SPManager;

import java.io.IOException;
import java.net.BindException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SqjServer;

/**
 * Shared by the job tests, which extend it: the server stand-in for each test class, a signed-in seed account, and
 * waiting on the main looper.
 */
public abstract class TestSupport {

    protected static SqjServer sServer;

    /** The server stand-in on server_url's port (waiting up to a minute for the port), with fresh seed data */
    @BeforeClass
    public static void startServer() throws Exception {
        for (int i = 0; ; i++) {
            try {
                sServer = SqjServer.launch(SqjServer.DEFAULT_PORT);
                return;
            } catch (BindException e) {
                if (i == 300) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** The socket is the app's one singleton that outlives the test's Application */
    @After
    public void closeSocket() {
        WebSocketManager.getInstance().disconnect();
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

    /** The launcher activity, as the app starts. */
    public static HomeActivity launch() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Idles the main looper until the condition holds, before and after an idle; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            boolean met = condition.getAsBoolean();
            shadowOf(Looper.getMainLooper()).idle();
            if (met && condition.getAsBoolean()) {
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

    /** Idles the main looper until no request of the app is running and their callbacks have run. */
    public static void idleRequests() {
        Dispatcher dispatcher = EasyConfig.getInstance().getClient().dispatcher();
        idleUntil(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
    }

    /** Waits for the app to start an activity, of the given class, and shows it. */
    public static <T extends Activity> T open(Class<T> type) {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
    /** In the AddressDialog shown last, picks a province, a city and an area by name. */
    public static void pickAddress(String... names) {
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vp_address_pager) != null);
        ViewPager2 pager = ShadowDialog.getLatestDialog().findViewById(R.id.vp_address_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int level = 0; level < names.length; level++) {
            int page = level;
            String name = names[level];
            idleUntil(() -> pages.findViewHolderForAdapterPosition(page) != null
                    && find(pages.findViewHolderForAdapterPosition(page).itemView, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)) != null);
            find(pages.findViewHolderForAdapterPosition(page).itemView, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
            idleRequests();
        }
    }

    /** In the PickerHightDialog shown last, turns to an option by name and confirms. */
    public static void pickOption(String name) {
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) find(dialog.getWindow().getDecorView(), v -> v instanceof NumberPicker);
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(name));
        dialog.findViewById(R.id.tv_date_confirm).performClick();
        idleRequests();
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
