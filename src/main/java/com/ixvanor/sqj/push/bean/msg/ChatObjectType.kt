/*
 * Maps chat participant kinds to integer codes, from NONE = 0.
 */
package com.ixvanor.sqj.push.bean.msg

enum class ChatObjectType(val value:Int) {

    NONE(0),
    ADMINISTRATION(1),
    OPERATE(2),
    SOCIAL_WORKER(3),//社工
    RESIDENT(4)//居民

}
