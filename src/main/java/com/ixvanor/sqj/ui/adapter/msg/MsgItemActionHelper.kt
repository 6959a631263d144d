/*
 * Keeps the state behind long-press actions on a message row: the bubble popup currently shown and
 * the list of messages checked in multi-select. showPopWindow builds the action popup, clears the
 * checked list and shows the bubble. onHide, reached through the MsgScrollListener base, dismisses
 * the popup and drops both references. The companion decides whether a message's timestamp still
 * falls inside the withdraw window.
 */
package com.ixvanor.sqj.ui.adapter.msg

import android.view.View
import com.ixvanor.sqj.listener.MsgScrollListener
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 长按整条item事件帮助类
 */
class MsgItemActionHelper() : MsgScrollListener() {

    private var mMsgActionPopup: MsgActionPopup? = null
    private var mActionPopupView: BasePopupView? = null

    /**
     * 选中消息列表
     */
    private val checkedCache: ArrayList<MessageBean> = arrayListOf()

    /**
     * Returns the backing list itself rather than a copy, so any change a caller makes alters the
     * checked set.
     */
    val checkedData: ArrayList<MessageBean>
        get() = checkedCache

    override fun onHide() {
        // Dismisses first, because onDestroy only nulls the references and would leave a shown
        // popup on screen.
        mActionPopupView?.dismiss()
        onDestroy()
    }
    /**
     * 生成依附于目标View的气泡弹窗
     */
    private fun genFunctionPopupWindow(mView: View, mBubbleAttachPopupView: BubbleAttachPopupView): BasePopupView {
        return XPopup.Builder(mView.context)
            .isDestroyOnDismiss(true)
            .atView(mView)//传入的View为依赖的目标控件
            .isViewMode(true)
            .hasShadowBg(false)
            .offsetY(XPopupUtils.dp2px(mView.context, 3f))
            .isCenterHorizontal(true)//是否与依赖的View水平居中
            .asCustom(mBubbleAttachPopupView
                .setArrowWidth(XPopupUtils.dp2px(mView.context, 5f))
                .setArrowHeight(XPopupUtils.dp2px(mView.context, 5f))
                .setArrowRadius(XPopupUtils.dp2px(mView.context, 3f))
            ).apply {
                // Kept so that onHide can dismiss whichever popup was shown last.
                mActionPopupView = this
            }
    }

    /**
     * 显示消息操作弹窗
     */
    fun showPopWindow(
        position:Int,
        atView: View,
        actions: List<MsgActionPopup.ActionType>,
        listener: MsgActionPopup.Listener,
        init: ((me: MsgActionPopup) -> Unit)? = null
    ) {
        mMsgActionPopup = null
        mMsgActionPopup = MsgActionPopup(atView.context,position,actions,listener).apply {
            init?.invoke(this)
        }

        // Opening the single-message action menu discards any earlier multi-select choices.
        checkedCache.clear()
        genFunctionPopupWindow(atView,mMsgActionPopup!!).show()
    }

    fun onDestroy() {
        mActionPopupView = null
        mMsgActionPopup = null
    }
    /**
     * 改变选择状态
     */
    fun changeCheckState(position:Int, data: MessageBean) {
        // Toggles membership using the bean's equality, so two calls with the same message leave
        // the list as it was.
        if (checkedCache.contains(data)) {
            checkedCache.remove(data)
        } else {
            checkedCache.add(data)
        }
    }
    /**
     * 是否包含选中状态
     */
    fun contains(data: MessageBean)=checkedCache.contains(data)

    /**
     * 清除选中消息
     */
    fun clearCheckedData() = checkedCache.clear()

    companion object{
        fun canWithDraw(time : Long):Boolean{
            var currentTime = System.currentTimeMillis()
            // Compares against the current wall clock in milliseconds. A message sent at time t
            // can be withdrawn up to t + 99 999 and not at t + 100 000; a timestamp in the future
            // also passes.
            if (currentTime-time< MSG_WITHDRAW_TIMES){
                return true
            }else{
                return false
            }
        }

        // 100 seconds, expressed in milliseconds.
        private const val MSG_WITHDRAW_TIMES = 100*1000
    }
}
