package com.ixvanor.sqj.push.bean.msg

/**
 * Codes are wire values, not ordinals; declaration order does not match them.
 */
enum class MsgType(val value: Int) {
    MSG_TEXT(0),//消息文本
    MSG_IMAGE(2),//消息图片
    MSG_VIDEO(3),//消息视频
    MSG_VOICE(4),//消息语音
    MSG_LINK(21),//链接
    MSG_FILE(1),//消息文件
    MSG_VOICE_CHAT(11),//语音聊天
    MSG_VIDEO_CHAT(10),//视频聊天

    MSG_NOTICE(20),//通知
    COMBINE(22),//合并转发消息

    MSG_TASK_SURVEY_QUESTIONNAIRE(30),//调研问卷
    MSG_TASK_ACTIVITY(31),//活动
    MSG_TASK_VOTE(32),//投票
    MSG_TASK_FORM(33),//表单
}
