/*
 * Lets the user pick one or more conversations as forwarding targets for the messages passed in by
 * open. open sends the type code and the message list, and its result callback calls the
 * listener's onSucceed only on RESULT_OK. initView closes the screen when the type is -1 and reads
 * the messages only for type 3. The title-bar right button switches the adapter between single and
 * multiple choice. In multiple choice, item taps toggle checks and relabel that button with the
 * count; otherwise a tap goes straight to sendSingle. A child activity returning RESULT_OK closes
 * this screen with RESULT_OK as well.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.diskkiller.base.BaseActivity
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.databinding.SqjActivityConversationSelectBinding
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.ConversationSelectAdapter

/**
 * 选择联系人会话
 */
class ConversationSelectActivity : ViewBindingActivity<SqjActivityConversationSelectBinding>() {
    /**
     * Holds the multiple-choice flag and checkedCache that the click handlers read and change.
     */
    private var mAdapter = ConversationSelectAdapter()

    /**
     * Read from the "type" extra. -1 makes initView close the screen, 2 is used by sendCombine and
     * 3 by sendSingle and the message read.
     */
    var mType = -1

    /**
     * [MessageBean]
     */
    private var mData: ArrayList<MessageBean>? = null

    override fun initView() {
        mType = getInt("type")
        // Sizes and aligns the right-button view before the type check, so this runs even on a
        // screen that then closes.
        val layoutParams: FrameLayout.LayoutParams =
            getViewBinding().mTitleBar.getRightView().layoutParams
                    as FrameLayout.LayoutParams
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp_30)
        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_14)
        layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        if (mType == -1) {
            finish()
            return
        }
        if (mType == 3) {
            mData = intent.getParcelableArrayListExtra<MessageBean>("value") as ArrayList<MessageBean>
        }
        setOnClickListener(R.id.mCreateConversation)
        initRV()
    }

    private fun initRV() {
        mAdapter.let {
            getViewBinding().mRecyclerView.adapter = it
            // The click does different things depending on the adapter's current mode.
            it.setOnItemClickListener { adapter, view, position ->
                if (mAdapter.currentIsMultipleChoice) {
                    mAdapter.changeChecked(position, mAdapter.data[position])
                    // The right button becomes a confirm button: two checked items give "确定(2)"
                    // with a filled background and white text. When nothing is checked, it goes
                    // back to the plain "单选" label and style.
                    if (mAdapter.checkedCache.size > 0) {
                        getViewBinding().mTitleBar.setRightTitle("确定(" + mAdapter.checkedCache.size + ")")
                        getViewBinding().mTitleBar.setRightBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.sqj_bg_main_shap_4
                            )
                        )
                        getViewBinding().mTitleBar.setRightTitleColor(Color.parseColor("#FFFFFF"))
                    } else {
                        getViewBinding().mTitleBar.setRightTitle("单选")
                        getViewBinding().mTitleBar.setRightTitleColor(Color.parseColor("#222222"))
                        getViewBinding().mTitleBar.setRightBackground(null)
                    }
                } else {
                    sendSingle()
                }
            }
        }
    }

    /**
     * Works as a three-state toggle. In single mode it switches to multiple, clears earlier checks
     * and redraws the list. In multiple mode with checks it sends them combined, and with no
     * checks it returns to single mode.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        if (mAdapter.currentIsMultipleChoice) {
            if (mAdapter.checkedCache.size > 0) {
                sendCombine()
            } else {
                getViewBinding().mTitleBar.setRightTitle("多选")
                getViewBinding().mTitleBar.setTitle("选择一个聊天")
                mAdapter.currentIsMultipleChoice = false
                mAdapter.notifyDataSetChanged()
            }
        } else {
            getViewBinding().mTitleBar.setRightTitle("单选")
            getViewBinding().mTitleBar.setTitle("选择多个聊天")
            mAdapter.currentIsMultipleChoice = true
            mAdapter.checkedCache.clear()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 合并转发消息
     */
    private fun sendCombine() {
        // Only type 2 leads anywhere; any other type makes this a no-op.
        when (mType) {
            2 -> {
                sendCombineMessages()
            }
        }
    }

    /**
     * 转发单条消息
     */
    private fun sendSingle() {
        // Only type 3 leads anywhere; any other type makes this a no-op.
        when (mType) {
            3 -> {
                sendSingleMessages()
            }
        }
    }

    /**
     * mCreateConversation is registered in initView, but no branch matches it, so clicks on it do
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun initBinding(): SqjActivityConversationSelectBinding {
        return SqjActivityConversationSelectBinding.inflate(layoutInflater)
    }

    /**
     * 会话选择框
     *
     * @param type 合并消息发送类型
     * @param mData 待发送的消息数据
     */
    companion object {
        /**
         * The result lambda checks only the result code. In this code open calls only onSucceed,
         * never onFail.
         */
        fun open(
            context: BaseActivity,
            type: Int,
            mData: ArrayList<MessageBean>,
            mOnFinishResultListener: OnFinishResultListener
        ) {
            val intent = Intent(context, ConversationSelectActivity::class.java)
            intent.putExtra("type", type)
            intent.putParcelableArrayListExtra("value", mData)
            context.startActivityForResult(
                intent
            ) { resultCode: Int, data: Intent? ->
                if (resultCode == RESULT_OK) {
                    mOnFinishResultListener.onSucceed()
                }
            }
        }

        /**
         * onFail has an empty default, so subclasses need only onSucceed.
         */
        abstract class OnFinishResultListener {
            abstract fun onSucceed()
            open fun onFail() {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child result of RESULT_OK also closes this picker, whatever the request code, and
        // hands RESULT_OK on to the caller's listener.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {}
    /**
     * 逐条转发(不合并)
     */
    private fun sendSingleMessages() {
    }

    /**
     * 合并转发
     */
    private fun sendCombineMessages() {
    }
}
