/*
 * Receives callbacks from the igexin push SDK and, for most of them, only writes log lines. The
 * callback that goes further is onReceiveClientId, which passes the client id to postToken.
 * postToken sends that id to the server through the PushTokenBind API and logs either the server's
 * message or the failure.
 */
package com.ixvanor.sqj.push.service

import android.content.Context
import android.util.Log

import com.diskkiller.http.EasyHttp
import com.diskkiller.http.lifecycle.ApplicationLifecycle
import com.diskkiller.http.listener.OnHttpListener
import com.ixvanor.sqj.http.api.PushTokenBind
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.utils.LogUtil
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class ImIntentService : GTIntentService() {

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        LogUtil.d("devtag", " 个推进程启动成功回调该函数。：" + pid)
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {

        // The run block skips logging entirely when the SDK passes a null message, and inside it
        // the names refer to the message's own properties.
        msg?.run {
            LogUtil.d(
                "devtag", "onReceiveMessageData -> "
                        + "appid = " + "${appid}"
                        + "\ntaskid = " + "${taskId}"
                        + "\nmessageid = " + "${messageId}"
                        + "\npkg = " + "${pkgName}"
                        + "\ncid = " + "${clientId}"
                        + "\nplayload = " + String(payload)
            )
        }

    }

    override fun onReceiveDeviceToken(context: Context?, deviceToken: String?) {
        super.onReceiveDeviceToken(context, deviceToken)
    }

    /**
     * The SDK calls this with the client id it has registered. Every call posts the id to the
     * server again, so a repeated or unchanged id is reported again.
     */
    override fun onReceiveClientId(context: Context?, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        LogUtil.d("devtag", "注册成功，设备token为：" + clientid)
        postToken(clientid)
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        cmdMessage!!.action
    }


    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {

        LogUtil.d("devtag", "收到了消息：${msg?.content} ${msg?.title} ")
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        LogUtil.d(
            "devtag", "onNotificationMessageClicked -> "
                    + "appid = " + "${msg?.appid}"
                    + "\ntaskid = " + "${msg?.taskId}"
                    + "\nmessageid = " + "${msg?.messageId}"
                    + "\npkg = " + "${msg?.pkgName}"
                    + "\ncid = " + "${msg?.clientId}"
                    + "\ncontent = " + "${msg?.content}"
                    + "\ntitle = " + "${msg?.title}"
        )

    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {

    }

    companion object {

        // Reports the push client id to the server
        fun postToken(clientid: String) {
            val params = HashMap<String, String>()
            // The client id is sent under accessToken, next to a fixed thirdType code.
            params["thirdType"] = "32"
            params["accessToken"] = clientid

            // postToken lives in the companion object and has no screen to tie the request to, so
            // the request is bound to an ApplicationLifecycle owner instead.
            EasyHttp.post(ApplicationLifecycle())
                .json(params)
                .api(PushTokenBind())
                .request(object : OnHttpListener<HttpData<*>?> {
                    // result is nullable, and the safe call stops a missing body from throwing
                    // inside the log statement.
                    override fun onSucceed(result: HttpData<*>?) {
                        LogUtil.d("devtag", "token上报结果：" + result?.message)
                    }

                    override fun onFail(e: Exception) {
                        LogUtil.d("devtag", e.message)
                    }
                })
        }
    }
}
