/*
 * Owns the app's single chat WebSocket. connect opens it with the stored token as the
 * Authorization header. The OkHttp listener marks the socket connected in onOpen, passes text and
 * binary frames to the MessageListener observers, and sends close and failure into onDisconnected.
 * State changes reach ConnectStateListeners on the main thread through mHandler, which also runs
 * the delayed reconnect. Each state change holds the instance lock and compares the callback's
 * socket with mWebSocket, so callbacks from a replaced socket are ignored.
 */
package com.ixvanor.sqj.push.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.JsonParser
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.SPManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * desc    : 聊天 WebSocket 连接（地址为 socket_url，带登录 token），断开后登录状态下延时重连
 */
class WebSocketManager private constructor() {

    companion object {
        private const val TAG = "WebSocketManager"

        /** 重连间隔 */
        private const val RECONNECT_DELAY = 5000L

        private val sInstance by lazy { WebSocketManager() }

        @JvmStatic
        fun getInstance(): WebSocketManager = sInstance

        /**
         * 读取消息中的 cmd，不是 JSON 对象或没有 cmd 时返回 -1
         */
        @JvmStatic
        fun getCommand(text: String): Int {
            // For example, {"cmd":20} gives 20, a JSON array gives -1, and {"cmd":"x"} makes asInt
            // throw, which is caught and returns -1.
            return try {
                val json = JsonParser.parseString(text)
                if (json.isJsonObject && json.asJsonObject.has("cmd")) json.asJsonObject.get("cmd").asInt else -1
            } catch (e: Exception) {
                -1
            }
        }
    }

    interface ConnectStateListener {
        fun onConnectSuccess()
        fun onConnectFailed()
        fun onClose()
    }

    /**
     * OkHttp pings every 30 seconds; an unanswered ping fails the socket, which then goes through
     * onFailure and the reconnect path.
     */
    private val mClient = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()

    private val mHandler = Handler(Looper.getMainLooper())

    private val mConnectStateListeners = CopyOnWriteArrayList<ConnectStateListener>()

    private val mMessageListener = MessageListener()

    /**
     * Non-null from connect until close, failure or disconnect; each listener callback compares
     * its socket against this reference.
     */
    private var mWebSocket: WebSocket? = null

    /** 主动断开后不再重连 */
    private var mManualClose = false

    /**
     * Volatile so sendMessage can read it without the lock; it is true only between onOpen and
     * disconnect or onDisconnected.
     */
    @Volatile
    var isConnect = false
        private set

    /**
     * A single shared instance, so removeCallbacks can cancel a pending reconnect.
     */
    private val mReconnectRunnable = Runnable { connect() }

    fun addConnectStateListener(listener: ConnectStateListener) {
        mConnectStateListeners.addIfAbsent(listener)
    }

    fun removeConnectStateListener(listener: ConnectStateListener) {
        mConnectStateListeners.remove(listener)
    }

    fun addMessageObserver(observer: MessageListener.MessageObserver) {
        mMessageListener.addObserver(observer)
    }

    fun removeMessageObserver(observer: MessageListener.MessageObserver) {
        mMessageListener.removeObserver(observer)
    }

    @Synchronized
    fun connect() {
        // Drops any pending reconnect, since this call takes its place; the flag is then cleared
        // so later drops reconnect again.
        mHandler.removeCallbacks(mReconnectRunnable)
        mManualClose = false
        // A socket that is already opening or open is kept, so calling connect twice still opens
        // only one socket.
        if (mWebSocket != null) {
            return
        }
        val context = AppApplication.getContext()
        val builder = Request.Builder().url(context.getString(R.string.socket_url))
        val token = SPManager.instance(context).getToken()
        // Without a token the request is still sent, just without the Authorization header.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token)
        }
        // newWebSocket returns at once; isConnect only becomes true when onOpen runs.
        mWebSocket = mClient.newWebSocket(builder.build(), mSocketListener)
    }

    @Synchronized
    fun disconnect() {
        mManualClose = true
        mHandler.removeCallbacks(mReconnectRunnable)
        // 1000 is the normal-closure code. mWebSocket is cleared right after, so this socket's
        // later onClosed fails the identity check and neither notifies listeners nor reconnects.
        mWebSocket?.close(1000, null)
        mWebSocket = null
        isConnect = false
    }

    /**
     * @return 是否已交给连接发送（未连接时返回 false）
     */
    fun sendMessage(text: String): Boolean {
        // A local copy, so the null check and the send see the same socket.
        val webSocket = mWebSocket
        if (!isConnect || webSocket == null) {
            LogUtil.e(TAG, "not connected, dropped: $text")
            return false
        }
        // OkHttp's send returns false when the socket is closing or closed, or when its outgoing
        // buffer is full.
        return webSocket.send(text)
    }

    @Synchronized
    private fun onDisconnected(webSocket: WebSocket, failed: Boolean) {
        // Ignores the close or failure of a socket that disconnect or a newer connect has already
        // replaced.
        if (webSocket !== mWebSocket) {
            return
        }
        mWebSocket = null
        isConnect = false
        // failed selects onConnectFailed and otherwise onClose, for every listener, on the main
        // thread.
        mHandler.post {
            for (listener in mConnectStateListeners) {
                if (failed) listener.onConnectFailed() else listener.onClose()
            }
        }
        // Reconnects after 5 s only when the drop did not come from disconnect and the user is
        // still logged in.
        if (!mManualClose && SPManager.instance(AppApplication.getContext()).isLogin()) {
            mHandler.postDelayed(mReconnectRunnable, RECONNECT_DELAY)
        }
    }

    private val mSocketListener = object : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Takes the manager's lock, since this runs on OkHttp's thread while connect and
            // disconnect may run elsewhere.
            synchronized(this@WebSocketManager) {
                if (webSocket !== mWebSocket) {
                    return
                }
                isConnect = true
            }
            mHandler.post {
                for (listener in mConnectStateListeners) {
                    listener.onConnectSuccess()
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The receive thread waits for these calls, so a slow observer delays the next frame.
            for (observer in mMessageListener.getObservers()) {
                observer.onMessage(text)
            }
            mHandler.post {
                for (observer in mMessageListener.getObservers()) {
                    observer.onNewMessage(text)
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            mHandler.post {
                for (observer in mMessageListener.getObservers()) {
                    observer.onNewMessage(bytes)
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Echoing the peer's close code completes the close handshake, after which onClosed
            // runs.
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            onDisconnected(webSocket, false)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogUtil.e(TAG, "failure: " + t.message)
            onDisconnected(webSocket, true)
        }
    }
}
