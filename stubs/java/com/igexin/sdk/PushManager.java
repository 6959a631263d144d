// Stand-in for com.igexin.sdk.PushManager (Getui push SDK). No vendor push service is reached: initialize() gives
// the app a client id (a random id kept in SharedPreferences) and pushMessage() delivers a payload; both start the
// GTIntentService subclass that the app's manifest declares, which calls onReceiveClientId / onReceiveMessageData.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private Context mContext;
    private String mClientId;

    private PushManager() {}

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        SharedPreferences sp = mContext.getSharedPreferences("gt_push", Context.MODE_PRIVATE);
        mClientId = sp.getString("client_id", null);
        if (mClientId == null) {
            // The client id is made here from a random UUID with its dashes removed, 32 hex
            // characters, and kept in SharedPreferences until the app's data is cleared; the Getui
            // SDK gets its client id from its server instead.
            mClientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("client_id", mClientId).apply();
        }
        deliver(new Intent().putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_CLIENT_ID));
    }

    /** Delivers a pushed payload to the app's GTIntentService; false before initialize() or without one. */
    public boolean pushMessage(Context context, byte[] payload) {
        if (mContext == null) {
            return false;
        }
        Intent intent = new Intent().putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_MESSAGE)
                .putExtra(GTIntentService.EXTRA_TASK_ID, UUID.randomUUID().toString())
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, UUID.randomUUID().toString())
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        return deliver(intent);
    }

    private boolean deliver(Intent intent) {
        String service = findIntentService();
        if (service == null) {
            Log.w(GTIntentService.TAG, "no GTIntentService declared in the manifest");
            return false;
        }
        intent.setClassName(mContext, service)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, mClientId)
                .putExtra(GTIntentService.EXTRA_APPID, appId());
        try {
            return mContext.startService(intent) != null;
        } catch (IllegalStateException e) {
            Log.w(GTIntentService.TAG, "can't start " + service, e);
            return false;
        }
    }

    private String findIntentService() {
        try {
            ServiceInfo[] services = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo info : services) {
                    try {
                        if (GTIntentService.class.isAssignableFrom(Class.forName(info.name))) {
                            return info.name;
                        }
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private String appId() {
        try {
            ApplicationInfo info = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
