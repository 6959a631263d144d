/*
 * Exercises the in-app browser screen under Robolectric, whose WebView never renders. Each test
 * calls the WebView client, chrome client and JS bridge callbacks itself, then inspects the
 * resulting views and intents. open goes through BrowserActivity.open and builds the screen from
 * the intent that call started. statusView and statusText read the StatusLayout's top child to
 * tell a loading or error state apart from plain content. Together the tests cover the token
 * appended to URLs, progress and title, image upload through the bridge, sharing and reporting
 * from the title bar, and reloads with and without a network.
 */
package com.ixvanor.sqj.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.TestSupport;
import com.ixvanor.sqj.commom.IntentKey;
import com.ixvanor.sqj.ui.activity.me.report.ReportSubmitActivity;
import com.ixvanor.sqj.ui.activity.msg.ChatActivity;
import com.ixvanor.sqj.ui.activity.msg.FriendSelectActivity;
import com.ixvanor.sqj.utils.JSBridgeHelper;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.widget.BrowserView;
import com.ixvanor.sqj.widget.StatusLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The in-app browser: the page is asked for with the signed-in token, its progress and error states, the JS bridge,
 * and sharing or reporting the page from the title bar. The WebView is Robolectric's: the test plays the page's part by
 * driving the clients' callbacks and calling the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobTest extends TestSupport {

    /**
     * This URL's hash route already carries its own query, so the token is expected to be joined
     * with an ampersand instead of a question mark.
     */
    private static final String PAGE = "https://web.example/#/news?id=7";

    @Test
    public void pageLoadsWithTokenShowsProgressAndBridgeOpensChat() throws Exception {
        String token = signIn("13800000001").token;
        BrowserActivity browser = open(PAGE, -1);
        BrowserView web = browser.findViewById(R.id.wv_browser_view);
        ShadowWebView page = shadowOf(web);
        // The sid parameter carries the signed-in token, and because this URL already contains a
        // question mark, sid follows with &.
        assertEquals(PAGE + "&sid=" + token, page.getLastLoadedUrl());
        assertEquals("加载中...", statusText(browser));
        String plain = "https://web.example/page/notice";
        // A URL with no query gets ?sid= and the token instead.
        assertEquals(plain + "?sid=" + token, shadowOf((BrowserView) open(plain, -1).findViewById(R.id.wv_browser_view)).getLastLoadedUrl());

        ProgressBar progress = browser.findViewById(R.id.pb_browser_progress);
        // Replays the page lifecycle in order: started, progress 60, title, finished. The bar is
        // visible at 60, it is gone after finishing, and the status layout no longer shows a state
        // view.
        page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
        page.getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(60, progress.getProgress());
        page.getWebChromeClient().onReceivedTitle(web, "社区新闻");
        assertEquals("社区新闻", browser.getTitle().toString());
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        assertNull(statusText(browser));

        // The bridge is looked up by the name the screen registers it under, and its getToken must
        // return the same token that was appended to the URL.
        JSBridgeHelper bridge = (JSBridgeHelper) page.getJavascriptInterface("SQJ_JSBridge");
        assertEquals(token, bridge.getToken());
        // Idling runs whatever the bridge call posted to the main looper before the started intent
        // is read. The expected session id joins the two user ids, 10001 and 10004.
        bridge.turnToChat(10004, "社工小赵", "", 3);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(browser).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001-10004", chat.getStringExtra(IntentKey.SESSIONID));
        assertEquals(10004, chat.getLongExtra(IntentKey.TARGETUID, 0));
    }

    @Test
    public void noTokenForTheWhiteListOrWhenSignedOut() throws Exception {
        signIn("13800000001");
        String agreement = "https://web.example/#/userAgreement";
        // Even while signed in, the agreement page loads unchanged, so this URL gets no token.
        assertEquals(agreement, shadowOf((BrowserView) open(agreement, -1).findViewById(R.id.wv_browser_view)).getLastLoadedUrl());
        // With the login flag cleared, the token is left off even for a page that normally gets
        // one. With news id 7, the title bar's right view has no leading drawable.
        SPManager.instance(RuntimeEnvironment.getApplication()).setLogin(false);
        BrowserActivity browser = open(PAGE, 7);
        assertEquals(PAGE, shadowOf((BrowserView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl());
        assertNull(browser.getTitleBar().getRightView().getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void bridgeUploadsThePickedImage() throws Exception {
        signIn("13800000001");
        BrowserActivity browser = open(PAGE, -1);
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the call, so the bridge's pick can go straight to a
        // chooser intent.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        JSBridgeHelper bridge = (JSBridgeHelper) shadowOf((BrowserView) browser.findViewById(R.id.wv_browser_view))
                .getJavascriptInterface("SQJ_JSBridge");
        bridge.selectPhotoOrVideo("image");

        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picked = new File(app.getCacheDir(), "picked.jpg");
        // A real 8x8 JPEG is written so the upload has image bytes to send. It is then delivered
        // as if the chooser had returned that file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowWebView page = shadowOf((BrowserView) browser.findViewById(R.id.wv_browser_view));
        // The upload goes to the test server, so the test idles until the page is called back. The
        // expected call passes the type, a generated .jpg name and that file's server URL.
        idleUntil(() -> page.getLastEvaluatedJavascript() != null);
        assertTrue(page.getLastEvaluatedJavascript(),
                page.getLastEvaluatedJavascript().matches("javascript:selectFile\\('image','\\w+\\.jpg','http://127\\.0\\.0\\.1:8090/files/\\w+\\.jpg'\\)"));
    }

    /** The home tab lists the news; a row opens its page with the news id, whose title bar shares and reports it. */
    @Test
    public void homeNewsOpensAndTitleBarSharesAndReportsIt() throws Exception {
        signIn("13800000001");
        RecyclerView news = launch().findViewById(R.id.rv_list);
        // Waits for three adapter items and for the first position's holder to exist, since
        // findViewHolderForAdapterPosition returns null until the row is laid out.
        idleUntil(() -> news.getAdapter().getItemCount() == 3 && news.findViewHolderForAdapterPosition(0) != null);
        View row = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("多福巷社区周六义诊", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.performClick();
        // The row click starts the browser from the application context, so the intent is read
        // from the application's shadow, not an activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(7, opened.getLongExtra("INTENT_KEY_IN_NEW_ID", -1));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, opened).setup().get();
        String page = sServer.baseUrl() + "news/7";
        // Only the prefix up to ?sid= is compared, because the token after it changes with each
        // sign-in.
        assertTrue(shadowOf((BrowserView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl().startsWith(page + "?sid="));
        browser.getTitleBar().getRightView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_report).performClick();
        Intent report = shadowOf(browser).getNextStartedActivity();
        assertEquals(new ComponentName(browser, ReportSubmitActivity.class), report.getComponent());
        // The report screen gets type 3000 and the news id as its targetId.
        assertEquals(3000, report.getIntExtra("type", 0));
        assertEquals(7, report.getLongExtra("targetId", 0));

        // The right view is clicked again to get a fresh dialog for the send entry.
        browser.getTitleBar().getRightView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        Intent share = shadowOf(browser).getNextStartedActivity();
        assertEquals(new ComponentName(browser, FriendSelectActivity.class), share.getComponent());
        assertEquals(1, share.getIntExtra("type", 0));
        // The shared URL is compared exactly, so it must carry no sid and friends never receive
        // the token.
        assertEquals(page, share.getStringExtra("url"));
        assertEquals("多福巷社区周六义诊", share.getStringExtra("title"));
    }

    @Test
    public void withoutNetworkNothingLoadsAndErrorsOfferReload() throws Exception {
        signIn("13800000001");
        BrowserActivity browser = open(PAGE, -1);
        BrowserView web = browser.findViewById(R.id.wv_browser_view);
        // Feeds a failed load. After idling, the status layout shows the error text, and clicking
        // it reloads the WebView once.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR", PAGE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加载失败，请点击重试", statusText(browser));
        statusView(browser).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());

        Application app = RuntimeEnvironment.getApplication();
        // With no active network, clicking the error view does not reload, so the count stays at
        // 1. Starting the browser then only shows the network hint toast and starts no activity.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        statusView(browser).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        BrowserActivity.start(app, PAGE);
        assertEquals(app.getString(R.string.common_network_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds the screen from the intent BrowserActivity.open starts on the application, so its
     * extras are exactly those open writes. A newsId of -1 is used where the page is not a news
     * item.
     */
    private static BrowserActivity open(String url, long newsId) {
        Application app = RuntimeEnvironment.getApplication();
        BrowserActivity.open(app, url, newsId, "标题", "内容", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /** StatusLayout's state view: the child it keeps on top, null while only the content shows. */
    private static ViewGroup statusView(BrowserActivity browser) {
        StatusLayout layout = browser.findViewById(R.id.hl_browser_hint);
        // A visible last child with no id is treated as the state view; anything else means only
        // content is showing, and null is returned.
        View top = layout.getChildAt(layout.getChildCount() - 1);
        return top.getId() == View.NO_ID && top.getVisibility() == View.VISIBLE ? (ViewGroup) top : null;
    }

    private static String statusText(BrowserActivity browser) {
        ViewGroup status = statusView(browser);
        // The state view's second child is read as its message text.
        return status == null ? null : ((TextView) status.getChildAt(1)).getText().toString();
    }
}
