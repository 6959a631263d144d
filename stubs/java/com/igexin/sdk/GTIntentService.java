// Stand-in for com.igexin.sdk.GTIntentService (Getui push SDK): the app's push callbacks. PushManager starts the
// app's subclass with an intent whose extras say what arrived; onStartCommand hands it to the callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static String TAG = "GTIntentService";

    static final String EXTRA_TYPE = "gt_type";
    static final String TYPE_CLIENT_ID = "client_id";
    static final String TYPE_MESSAGE = "message";
    static final String EXTRA_APPID = "gt_appid";
    static final String EXTRA_CLIENT_ID = "gt_client_id";
    static final String EXTRA_TASK_ID = "gt_task_id";
    static final String EXTRA_MESSAGE_ID = "gt_message_id";
    static final String EXTRA_PAYLOAD = "gt_payload";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            // Only the client-id and message types are dispatched; onReceiveServicePid,
            // onReceiveCommandResult, the notification and online-state callbacks are never called
            // by this stub, while the Getui SDK does call them.
            if (TYPE_CLIENT_ID.equals(intent.getStringExtra(EXTRA_TYPE))) {
                onReceiveClientId(this, clientId);
            } else if (TYPE_MESSAGE.equals(intent.getStringExtra(EXTRA_TYPE))) {
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_APPID),
                        intent.getStringExtra(EXTRA_TASK_ID), intent.getStringExtra(EXTRA_MESSAGE_ID), getPackageName(),
                        clientId, intent.getByteArrayExtra(EXTRA_PAYLOAD)));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public void onReceiveDeviceToken(Context context, String deviceToken) {}

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);
}
