/*
 * Bubble popup attached to a message that shows one text row for each action passed in, in list
 * order. onCreate inflates the rows and stores each ActionType in its row's tag. onClick reads the
 * tag back and passes it, with the stored position, to the Listener. The popup closes after any
 * tap, and the Listener's Boolean result is not used.
 */
package com.ixvanor.sqj.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvanor.sqj.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class MsgActionPopup(context: Context, val position: Int, val actions: List<ActionType>, val listener: Listener) : BubbleAttachPopupView(context), View.OnClickListener {

    companion object {}

    override fun getImplLayoutId(): Int = R.layout.custom_bubble_attach_popup

    private lateinit var mContentLayout: LinearLayout

    override fun onCreate() {
        super.onCreate()
        mContentLayout = findViewById(R.id.mContentLayout)
        for (type in actions) {
            val tv = LayoutInflater.from(context)
                    .inflate(R.layout.item_pop_msg, mContentLayout, false) as TextView
            tv.text = type.showName
            tv.tag = type
            mContentLayout.addView(tv)
            tv.setOnClickListener(this)
        }
    }

    fun initData() {

    }

    /**
     * Every action currently has -1 as its icon id.
     */
    enum class ActionType(val showName: String, val showIconId:Int) {
        WITHDRAW("撤回", -1),
        FORWARD("转发", -1),
        SELECT("多选", -1),
        COPY("复制", -1);
    }


    override fun onClick(v: View?) {
        if (v != null) {
            // onCreate sets the tag on every row that it registers with this listener.
            val actionType = v.tag as ActionType
            listener.onPopClick(actionType, position)
        }
        dismiss()
    }

    interface Listener {
        fun onPopClick(action: ActionType, position: Int):Boolean
    }
}
