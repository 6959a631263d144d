package com.ixvanor.sqj.commom;

/**
 * Intent and argument keys of the chat screens.
 */
public class IntentKey {

    public static final String TARGETUID = "targetUid";//对方id（单聊用户id，群聊群id）
    public static final String SESSIONID = "sessionId";//会话id
    public static final String NICKNAME = "nickName";//标题昵称
    public static final String KEY_IS_GROUP = "isGroup";//是否群聊
    public static final String KEY_IS_CHAT_ROOM = "isChatRoom";//是否聊天室
    public static final String KEY_CHAT_OBJECT_TYPE = "chatObjectType";//聊天对象类型

}
