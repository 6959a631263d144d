/*
 * Process-wide startup. onCreate publishes the instance and a shared ApplicationViewModel through
 * static fields. It then configures the HTTP server and auth header, WebSocket listeners, camera,
 * toasts, refresh header, recorder and push service. The WebSocket is connected only for a
 * logged-in user.
 */
package com.ixvanor.sqj.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.diskkiller.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.manager.ActivityManager;
import com.ixvanor.sqj.manager.AppFileConfigManager;
import com.ixvanor.sqj.push.manager.WebSocketManager;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.viewmodel.ApplicationViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.video.camera.CameraHelper;
import com.yh.video.camera.config.CameraSpec;
import com.zlw.main.recorderlib.RecordManager;

public class AppApplication extends Application {

    public static AppApplication instances;

    public static ApplicationViewModel mApplicationViewModel;

    public static AppApplication getInstances() {
        return instances;
    }

    public static Context getContext() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext() and getInstances() return this for the rest of startup; before
        // onCreate they return null.
        instances = this;
        mApplicationViewModel = new ApplicationViewModel();
        ActivityManager.getInstance().init(this);
        Utils.init(this);   // utilcode's own provider would do it, but manifests are not merged
        SPManager spManager = SPManager.instance(this);
        EasyConfig.getInstance().setServer(getString(R.string.server_url));
        // The Authorization header is added only when stored login data says the user is logged
        // in; otherwise requests start without it.
        if (spManager.isLogin()) {
            EasyConfig.getInstance().addHeader("Authorization", spManager.getToken());
        }
        // The view model is registered for connection states and messages before connect() runs at
        // the end of startup, so it sees the first connection.
        WebSocketManager.getInstance().addConnectStateListener(mApplicationViewModel);
        WebSocketManager.getInstance().addMessageObserver(mApplicationViewModel);
        // Video and picture storage, compression and length limits come from
        // AppFileConfigManager.Video; images are loaded into views with Glide.
        CameraHelper.INSTANCE.init(new CameraSpec.Builder()
                .videoStrategy(AppFileConfigManager.Video.INSTANCE.getMVideoMediaStoreCompat())
                .pictureStrategy(AppFileConfigManager.Video.INSTANCE.getMPictureMediaStoreCompat())
                .imageCompressionInterface(AppFileConfigManager.Video.INSTANCE.getMImageCompressionInterface())
                .mImageEngine((context, imageView, uri) -> Glide.with(context).load(uri).into(imageView))
                .duration(AppFileConfigManager.Video.VIDEO_MAX_TIME)
                .minDuration(AppFileConfigManager.Video.VIDEO_MIN_TIME)
                .build());
        ToastUtils.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        RecordManager.getInstance().init(this, false);
        PushManager.getInstance().initialize(this);
        if (spManager.isLogin()) {
            WebSocketManager.getInstance().connect();
        }
    }
}
