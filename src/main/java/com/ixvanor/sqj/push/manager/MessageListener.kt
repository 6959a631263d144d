/*
 * Registry of WebSocket message observers; WebSocketManager iterates it both on its receive thread
 * and on the main thread.
 */
package com.ixvanor.sqj.push.manager

import okio.ByteString
import java.util.concurrent.CopyOnWriteArrayList

/**
 * desc    : WebSocket 消息的观察者列表
 */
class MessageListener {

    interface MessageObserver {
        /** 二进制消息（主线程） */
        fun onNewMessage(bytes: ByteString)

        /** 文本消息（接收线程，早于 onNewMessage） */
        fun onMessage(text: String)

        /** 文本消息（主线程） */
        fun onNewMessage(text: String)
    }

    /**
     * Copy-on-write, so iteration from either thread sees a snapshot, and observers may remove
     * themselves while being dispatched to; addIfAbsent ignores duplicates.
     */
    private val mObservers = CopyOnWriteArrayList<MessageObserver>()

    fun addObserver(observer: MessageObserver) {
        mObservers.addIfAbsent(observer)
    }

    fun removeObserver(observer: MessageObserver) {
        mObservers.remove(observer)
    }

    internal fun getObservers(): List<MessageObserver> = mObservers
}
