/*
 * Builds chat socket commands as JSON with Gson and sends them through the WebSocketManager
 * singleton when it reports a connection. Otherwise the JSON is appended to mCachedCmd, which this
 * object only adds to and never reads or clears. The connection is checked on each call.
 */
package com.ixvanor.sqj.manager

import com.google.gson.Gson
import com.ixvanor.sqj.push.bean.RequestMessageRecord
import com.ixvanor.sqj.push.manager.WebSocketManager

/**
 * desc    : 讨论区聊天
 */
object ChatCmdManager {
    /** 未连接时缓存的指令 */
    val mCachedCmd: MutableList<String> = mutableListOf()
    const val PAGER_SIZE = 20

    //获取聊天消息
    fun loadChatMessage(groupId:Long?,fromId:Long?,toId:Long?,currentPager: Int,pagerSize:Int = PAGER_SIZE){
        // Null ids leave the record's matching fields at their defaults. Current and size are
        // copied as given, and size is 20 unless the caller passes another value.
        RequestMessageRecord().apply {
            groupId?.let {
                this.groupId = it
            }
            fromId?.let {
                this.from = fromId
            }
            toId?.let {
                this.to = it
            }
            this.cmd = 19
            this.current = currentPager //current
            this.size = pagerSize //size
        }.also {
            val json = Gson().toJson(it)
            if (WebSocketManager.getInstance().isConnect){
                sendMessage(json)
            }else{
                mCachedCmd.add(json)
            }
        }
    }

    //会话列表
    fun loadConversations(){
        val map: MutableMap<String,Any> = HashMap()
        map["cmd"] = 25   //会话列表
        Gson().toJson(map).also {
            if (WebSocketManager.getInstance().isConnect){
                sendMessage(it)
            }else{
                mCachedCmd.add(it)
            }
        }
    }

    //删除会话
    fun deleteConversation(sessionId:String){
        val map: MutableMap<String,Any> = HashMap()
        map["cmd"] = 15   //删除会话
        // The id is sent as a one-element array, serialized like {"cmd":15,"sessionIds":["abc"]},
        // with key order depending on the HashMap.
        map["sessionIds"] = arrayOf(sessionId)
        Gson().toJson(map).also {
            if (WebSocketManager.getInstance().isConnect){
                sendMessage(it)
            }else{
                mCachedCmd.add(it)
            }
        }
    }

    //通过socket发送指令
    fun sendMessage(json:String){
        // Sends without checking the connection, unlike the three command builders above.
        WebSocketManager.getInstance().sendMessage(json)
    }

}
