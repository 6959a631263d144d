package com.ixvanor.sqj.ui.adapter.msg

import com.ixvanor.sqj.push.bean.msg.MessageBean

/**
 * Callbacks from the message item providers. Both adapters pass one instance to every provider
 * they register.
 */
interface ItemListener {
    /**
     * 撤回消息
     */
    fun doWithDraw(msgBean:MessageBean,position:Int)

    /**
     * 单触选中转发消息
     */
    fun doPopSingleForward(messageBean: MessageBean)

    /**
     * 重新发送消息
     * @param messageBean MessageBean
     * @param showDialog Boolean 是否显示询问弹窗提示重新发送消息
     */
    fun doReSend(messageBean:MessageBean,showDialog: Boolean)

    /**
     * 显示消息多选操作弹窗
     */
    fun showBottomAction()

}
