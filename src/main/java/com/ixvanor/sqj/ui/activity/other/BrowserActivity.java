/*
 * Starts and runs an in-app web page screen. Callers go through open or the start shortcuts. open
 * hands its arguments to the logging aspect inside a closure, the closure calls openProceed, and
 * openProceed checks connectivity and only then builds the launch intent. Once the activity is up,
 * initData reads the same intent extras, wires the WebView clients and a JavaScript bridge, and
 * loads the URL, adding the session token for logged-in users unless the URL is on the whitelist.
 * Pull-to-refresh and the error retry both go through reload, which repeats the connectivity check
 * before reloading the page.
 */
package com.ixvanor.sqj.ui.activity.other;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.diskkiller.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.action.StatusAction;
import com.ixvanor.sqj.aop.CheckNet;
import com.ixvanor.sqj.aop.CheckNetAspect;
import com.ixvanor.sqj.aop.Log;
import com.ixvanor.sqj.aop.LogAspect;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.manager.ActivityManager;
import com.ixvanor.sqj.ui.activity.me.report.ReportSubmitActivity;
import com.ixvanor.sqj.ui.activity.msg.FriendSelectActivity;
import com.ixvanor.sqj.ui.dialog.ReportDialog;
import com.ixvanor.sqj.utils.JSBridgeHelper;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.utils.StringUtils;
import com.ixvanor.sqj.widget.BrowserView;
import com.ixvanor.sqj.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class BrowserActivity extends AppActivity
        implements StatusAction, OnRefreshListener {

    /**
     * Extra keys written by openInternal and read back in initData, getWithSidUrl and showMore; a
     * key changed on one side only leaves the other side reading defaults.
     */
    private static final String INTENT_KEY_IN_URL = "url";

    private static final String INTENT_KEY_IN_NEW_ID = "INTENT_KEY_IN_NEW_ID";

    private static final String INTENT_KEY_TITLE = "INTENT_KEY_TITLE";
    private static final String INTENT_KEY_CONTENT = "INTENT_KEY_CONTENT";
    private static final String INTENT_KEY_IMAGE = "INTENT_KEY_IMAGE";

    /** Cached annotations and join point descriptors used by the woven aspects */
    private static Annotation checkNetOpenAnnotation;
    private static Annotation logOpenAnnotation;
    private static Annotation checkNetReloadAnnotation;
    /**
     * Join point descriptors for open and reload, built once by initJoinPoints and passed to
     * Factory.makeJP on every call to open or reload.
     */
    private static JoinPoint.StaticPart openStaticPart;
    private static JoinPoint.StaticPart reloadStaticPart;

    static {
        // Runs at class load, so both static parts exist before the first open or reload call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BrowserActivity.java", BrowserActivity.class);
        openStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "open", "com.ixvanor.sqj.ui.activity.other.BrowserActivity",
                "android.content.Context:java.lang.String:long:java.lang.String:java.lang.String:java.lang.String",
                "context:url:newsID:shareTitle:content:shareImage", "", "void"), 65);
        reloadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "reload", "com.ixvanor.sqj.ui.activity.other.BrowserActivity", "", "",
                "", "void"), 213);
    }

    /**
     * Packs the six arguments, with newsId boxed, into a join point and a closure state array,
     * then lets LogAspect run around the closure. The launch happens only if the aspect proceeds
     * into the closure, which calls openProceed.
     */
    @CheckNet
    @Log
    public static void open(Context context, String url, long newsId,
                            String title, String content, String image) {   //文章ID
        try {
            JoinPoint joinPoint = Factory.makeJP(openStaticPart, null, null,
                    new Object[]{context, url, Conversions.longObject(newsId), title, content, image});
            LogAspect aspect = LogAspect.aspectOf();
            Object[] state = {context, url, Conversions.longObject(newsId), title, content, image, joinPoint};
            ProceedingJoinPoint closureJoinPoint = new BrowserActivityOpenClosure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = logOpenAnnotation;
            // The Log annotation is looked up by reflection on the first call and cached in a
            // static field for later calls.
            if (annotation == null) {
                annotation = BrowserActivity.class
                        .getDeclaredMethod("open", Context.class, String.class, long.class, String.class, String.class,
                        String.class).getAnnotation(Log.class);
                logOpenAnnotation = annotation;
            }
            aspect.aroundJoinPoint(closureJoinPoint, (Log) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves open as it is, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from the closure's run. The join point handed in is the one open built, so it is
     * cast to ProceedingJoinPoint. Fetches and caches the CheckNet annotation the same way open
     * does for Log, then runs the connectivity gate.
     */
    static void openProceed(Context context, String url, long newsId, String title, String content,
                            String image, JoinPoint joinPoint) {
        try {
            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = checkNetOpenAnnotation;
            if (annotation == null) {
                annotation = BrowserActivity.class
                        .getDeclaredMethod("open", Context.class, String.class, long.class, String.class, String.class,
                        String.class).getAnnotation(CheckNet.class);
                checkNetOpenAnnotation = annotation;
            }
            openCheckNet(context, url, newsId, title, content, image, joinPoint, aspect, proceedingJoinPoint,
                    (CheckNet) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Connectivity gate: when the application and the connectivity service are both available and
     * there is no connected active network, a hint toast is shown and nothing is launched. If
     * either one is null, the check is skipped and the launch goes ahead.
     */
    private static void openCheckNet(Context context, String url, long newsId, String title, String content,
                                     String image, JoinPoint joinPoint, CheckNetAspect aspect,
                                     ProceedingJoinPoint proceedingJoinPoint, CheckNet checkNet) {
        Application application = ActivityManager.getInstance().getApplication();
        if (application != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    ToastUtils.show(R.string.common_network_hint);
                    return;
                }
            }
        }
        // Reached only with a connected network or when the check could not be made.
        openInternal(context, url, newsId, title, content, image);
    }

    private static void openInternal(Context context, String url, long newsId,
                                     String title, String content, String image) {
        // An empty url is dropped here with no toast, so the caller gets no feedback.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        LogUtils.eTag("webView", "webUrl = " + url);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_IN_URL, url);
        intent.putExtra(INTENT_KEY_IN_NEW_ID, newsId);
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_CONTENT, content);
        intent.putExtra(INTENT_KEY_IMAGE, image);

        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /****
     * 打开
     * @param context 上下文
     * @param url 地址
     */
    public static void start(Context context, String url) {
        // A newsId of -1 is also the default in initData, so pages opened through either start
        // overload never get the more menu.
        open(context, url, -1L, "", "", "");
    }

    /****
     * 打开
     * @param context 上下文
     * @param url 地址
     * @param title 标题
     */
    public static void start(Context context, String url, String title) {
        open(context, url, -1L, title, "", "");
    }

    /** 状态布局 */
    private StatusLayout mStatusLayout;

    /** 进度条 */
    private ProgressBar mProgressBar;
    /** 刷新布局 */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * 全屏容器
     */
    private FrameLayout fullVideoLayout;
    /** 网页视图 */
    private BrowserView mBrowserView;

    /** 白名单 */
    private List<String> whiteList = new ArrayList<>();

    /**
     * -1 means no article; the more menu is set up only for other values.
     */
    private long targetId;

    private String title;
    private String content;
    private String image;

    @Override
    protected int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_browser_hint);
        mProgressBar = findViewById(R.id.pb_browser_progress);
        mRefreshLayout = findViewById(R.id.sl_browser_refresh);
        fullVideoLayout = findViewById(R.id.full_video);
        mBrowserView = findViewById(R.id.wv_browser_view);

        whiteList.add("https://web.example/#/userAgreement");
        whiteList.add("https://web.example/#/aboutUs");
        whiteList.add("https://web.example/#/privacyPolicy");

        mBrowserView.setLifecycleOwner(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        setTitle("详情");
        targetId = getLong(INTENT_KEY_IN_NEW_ID, -1);
        title = getString(INTENT_KEY_TITLE);
        content = getString(INTENT_KEY_CONTENT);
        image = getString(INTENT_KEY_IMAGE);

        // The more menu needs both a logged-in user and a real article id, because report acts on
        // targetId.
        if (SPManager.instance(getContext()).isLogin()){
            if (targetId != -1){
                getTitleBar().setRightIconSize(SizeUtils.dp2px(32),SizeUtils.dp2px(24));
                setRightIcon(R.mipmap.icon_more);
                getTitleBar().setRightTitle(getText(R.string.browser_more));
                getTitleBar().getRightView().setOnClickListener(v ->showMore());
            }
        }
        // 显示加载中
        showLoading();
        // 设置 WebView 生命周期回调
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        // 设置 WebChrome 生命周期回调
        mBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(mBrowserView));
        // The clients and the JavaScript bridge are set before loadUrl so the first page's
        // callbacks and script calls reach them. Pages reach the bridge under the name
        // SQJ_JSBridge.
        mBrowserView.addJavascriptInterface(new JSBridgeHelper(this, this.mBrowserView),
                "SQJ_JSBridge");
        // 加载网页
        mBrowserView.loadUrl(getWithSidUrl());
    }

    /**
     * Returns the URL to load. For a logged-in user and a URL off the whitelist, the token is
     * appended as a sid parameter, joined with & when the URL already has a ?. For example, with
     * token T, page?a=1 becomes page?a=1&sid=T and page becomes page?sid=T. Logged-out users and
     * whitelisted URLs get the URL unchanged.
     */
    private String getWithSidUrl(){
        String webUrl = getString(INTENT_KEY_IN_URL);
        if (SPManager.instance(getContext()).isLogin()) {
            if (!whiteList.contains(webUrl)) {
                LogUtils.eTag("webView" ,"webUrl = " + webUrl);
                // A URL that already contains sid= anywhere is left as it is, so a second sid is
                // never appended.
                if (!webUrl.contains("sid=")) {
                    webUrl = (webUrl + (webUrl.contains("?") ? "&sid=" : "?sid=") + SPManager.instance(getContext()).getToken());
                }
                return webUrl;
            } else {
                LogUtils.eTag("webView" ,"not login webUrl = " + webUrl);
                return webUrl;
            }
        }
        LogUtils.eTag("webView" ,"not login webUrl = " + webUrl);
        return webUrl;
    }

    /**
     * Bottom sheet for the current article. Report opens the report form for targetId, send passes
     * the page URL, title, content and image to the friend picker, and cancel does nothing.
     */
    private void showMore(){
        new ReportDialog.Builder(getContext())
                .setGravity(Gravity.BOTTOM)
                .setListener(new ReportDialog.OnListener() {
                    @Override
                    public void report() {
                        ReportSubmitActivity.start(BrowserActivity.this,3000,targetId);
                    }

                    @Override
                    public void send() {
                        // Uses the raw intent URL rather than the one built by getWithSidUrl, so
                        // the sid parameter is not passed along.
                        FriendSelectActivity.Companion.open(BrowserActivity.this,1,
                                getString(INTENT_KEY_IN_URL),
                                title,
                                content,
                                image);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page's history first; only when the WebView cannot go back does
        // the key reach the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is finished in onPageFinished, not here.
        reload();
    }

    /**
     * 刷新网页视图
     */
    @CheckNet
    private void reload() {
        try {
            // Follows the same pattern as open but without the logging aspect: builds the join
            // point with this activity as target, caches the CheckNet annotation, then runs the
            // gate directly.
            JoinPoint joinPoint = Factory.makeJP(reloadStaticPart, this, this);
            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = checkNetReloadAnnotation;
            if (annotation == null) {
                annotation = BrowserActivity.class.getDeclaredMethod("reload").getAnnotation(CheckNet.class);
                checkNetReloadAnnotation = annotation;
            }
            reloadCheckNet(this, joinPoint, aspect, proceedingJoinPoint, (CheckNet) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same connectivity gate as openCheckNet. On success the page is reloaded; otherwise only the
     * hint toast is shown.
     */
    private static void reloadCheckNet(BrowserActivity browserActivity, JoinPoint joinPoint,
                                       CheckNetAspect aspect, ProceedingJoinPoint proceedingJoinPoint,
                                       CheckNet checkNet) {
        Application application = ActivityManager.getInstance().getApplication();
        if (application != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    ToastUtils.show(R.string.common_network_hint);
                    return;
                }
            }
        }
        reloadInternal(browserActivity);
    }

    private static void reloadInternal(BrowserActivity browserActivity) {
        browserActivity.mBrowserView.reload();
    }

    /** Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // without being declared or wrapped. The return type lets callers write throw rethrow(...)
        // so each catch block visibly ends there.
        throw (T) thrown;
    }

    /**
     * Drives the loading UI from page events: the progress bar is shown on start and hidden on
     * finish, and the status layout switches to error or complete.
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error view is shown through post rather than directly. Its retry calls reload,
            // so a retry repeats the network check.
            post(() -> showError(v -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            // Ends any pull-to-refresh started by onRefresh.
            mRefreshLayout.finishRefresh();
            // 显示空布局
            showComplete();
        }
    }

    /**
     * Keeps the title bar and progress bar in step with the page.
     */
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        /**
         * 视频播放全屏View
         */
        private View customView;

        private AppBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null titles and about:blank are skipped, so the title set in initData stays until
            // the page supplies a real one.
            if (title != null && !"about:blank".equals(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and goes straight to the progress bar.
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }
    }
}
