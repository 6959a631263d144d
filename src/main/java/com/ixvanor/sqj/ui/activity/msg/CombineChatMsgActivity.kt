/*
 * Shows a shared bundle of chat messages as one list, fetched by a link passed in the launching
 * intent. open stores the link and page title as extras. initBinding creates the adapter, which
 * initView attaches before reading the extras and closing the screen when the link is empty.
 * initData posts the link as JSON, and a successful reply's contents go through sort, which orders
 * them by time, sets the adapter's date header and flags, and then hands the list over. The
 * forward, resend and withdraw callbacks from ItemListener do nothing here.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.databinding.SqjActivityMergeMsgBinding
import com.ixvanor.sqj.http.api.GetSharedChatRecordByLink
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.msg.CombineMsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgItemMultiMediaHelper
import com.ixvanor.sqj.utils.GsonUtil
import com.ixvanor.sqj.utils.TimeUtils

class CombineChatMsgActivity : ViewBindingActivity<SqjActivityMergeMsgBinding>(), ItemListener {
    /**
     * Built in initBinding, so initView can attach it to the list.
     */
    private lateinit var mAdapter: CombineMsgAdapter
    private var mUrl: String? = null
    private var mTitle: String? = null
    /**
     * Stays null until a request succeeds; sort does nothing while it is null.
     */
    var mDatas: MutableList<MessageBean>? = null

    override fun initBinding(): SqjActivityMergeMsgBinding {
        // Reading mMsgItemMultiMediaHelper here creates the lazy helper on its first access.
        mAdapter = CombineMsgAdapter(BaseChatFragment.MAX_DURATION, this, mMsgItemMultiMediaHelper)
        return SqjActivityMergeMsgBinding.inflate(layoutInflater)
    }

    override fun initView() {
        getViewBinding().mRecyclerView.setAdapter(mAdapter)
        mUrl = intent.getStringExtra("url")
        mTitle = intent.getStringExtra("title")
        getViewBinding()?.mTitleBar?.setTitle(mTitle)
        // The title is set before the check, so the title bar is filled even when the screen
        // closes at once.
        if (TextUtils.isEmpty(mUrl)) {
            finish()
        }
    }

    override fun initData() {
        // The body is a JSON object with the single key "link"; the reply's contents become
        // mDatas.
        EasyHttp.post(this)
            .api(GetSharedChatRecordByLink())
            .json(GsonUtil.gsonString(mapOf("link" to mUrl)))
            .request(object : HttpCallback<HttpData<GetSharedChatRecordByLink.Result>?>(this) {
                override fun onSucceed(result: HttpData<GetSharedChatRecordByLink.Result>?) {
                    // A null result is ignored, so the list stays empty.
                    if (result != null) {
                        mDatas = result.getData().contents
                        sort()
                    }
                }

                // No handling beyond the base callback; mDatas keeps its earlier value.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }
            })
    }

    /**
     * Orders messages by ascending createTime, then builds the adapter's header from the first and
     * last entries.
     */
    private fun sort() {
        mDatas?.apply {
            sortWith(Comparator { o1, o2 ->
                o1.createTime.compareTo(o2.createTime)
            })
            val sameYear: Boolean
            val sameDay: Boolean
            var lastDate : String
            // With two or more messages, the header is one date only when the first and last are
            // in the same year and on the same day. Otherwise it is the range "first 至 last", so
            // messages that span two days show both dates.
            if (size >= 2) {
                sameYear = TimeUtils.isSameYear(get(0).createTime, get(size - 1).createTime)
                sameDay = TimeUtils.isSameDay(get(0).createTime, get(size - 1).createTime)
                val firstDate: String = TimeUtils.formatTime(
                    get(
                        0
                    ).createTime,
                    "yyyy年MM月dd日"
                )
                lastDate = TimeUtils.formatTime(
                    get(
                        size - 1
                    ).createTime,
                    "yyyy年MM月dd日"
                )
                mAdapter.isSameDay = sameDay
                mAdapter.isSameYear = sameYear
                if (sameYear && sameDay) {
                    mAdapter.mDateString = firstDate
                } else {
                    mAdapter.mDateString = "$firstDate 至 $lastDate"
                }
            } else if (size >= 1) {
                sameDay = true
                sameYear = true
                lastDate = TimeUtils.formatTime(
                    get(
                        0
                    ).createTime,
                    "yyyy年MM月dd日"
                )
                mAdapter.isSameDay = sameDay
                mAdapter.isSameYear = sameYear
                mAdapter.mDateString = lastDate
            } else {
                // An empty list closes the screen, but the list is still passed to the adapter
                // below.
                finish()
            }
            mAdapter.setNewInstance(mDatas)
        }

    }

    companion object {
        /**
         * Puts the link under "url" and the title under "title", the keys initView reads.
         */
        fun open(context: Activity, pagerTitle: String?, url: String?) {
            val intent: Intent = Intent(context, CombineChatMsgActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", pagerTitle)
            context.startActivity(intent)
        }
    }

    /**
     * These ItemListener actions have empty bodies on this screen.
     */
    override fun doPopSingleForward(messageBean: MessageBean) {
    }

    override fun doReSend(messageBean: MessageBean, showDialog: Boolean) {
    }

    override fun doWithDraw(msgBean: MessageBean, position: Int) {
    }

    override fun showBottomAction() {
    }

    /**
     * Built lazily on first use with this activity as its argument.
     */
    private val mMsgItemMultiMediaHelper: MsgItemMultiMediaHelper by lazy {
        MsgItemMultiMediaHelper(this)
    }

}
