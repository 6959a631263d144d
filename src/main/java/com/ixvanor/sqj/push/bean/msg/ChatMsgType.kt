/*
 * Chat type constants, with a source-retained IntDef so lint can check ints annotated as these
 * types.
 */
package com.ixvanor.sqj.push.bean.msg

import androidx.annotation.IntDef

/**
 * 聊天类型：1 群聊（含聊天室），2 单聊
 */
class ChatMsgType {

    companion object {
        const val GROUP = 1
        const val SINGLE = 2
    }

    @IntDef(GROUP, SINGLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatTypeAnnotation
}
