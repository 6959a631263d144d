/*
 * Lets the user pick contacts from the mail list, either to share an article link (type 1) or to
 * forward chat messages (types 2 and 3). A companion open function packs the payload into extras,
 * and initView reads it back under the same keys. initData then fetches the contacts, gives each
 * an initial letter from its nickname's pinyin, sorts them by section and hands them to
 * SelectFriendAdapter. Side index touches scroll the list and taps toggle a contact's checked
 * state. Submit passes mAdapter.mCachedList to the share or forward dialog that matches mType, and
 * the group button hands the same payload to GroupSelectActivity.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.github.promeg.pinyinhelper.Pinyin
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.BaseSelectActivity
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivitySelectUserBinding
import com.ixvanor.sqj.http.api.MailListApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.SectionItemDecoration
import com.ixvanor.sqj.ui.adapter.SelectFriendAdapter
import com.ixvanor.sqj.utils.StringUtils
import com.ixvanor.sqj.widget.SideIndexBar

class FriendSelectActivity : BaseSelectActivity<SqjActivitySelectUserBinding>(),
    SideIndexBar.OnIndexTouchedChangedListener {

    /**
     * Stays -1 until initView reads the "type" extra; any value other than 1, 2 or 3 loads no
     * payload, and Submit then does nothing.
     */
    var mType: Int = -1
    private val mAdapter: SelectFriendAdapter = SelectFriendAdapter()
    private val mSortData: ArrayList<MailListApi.Bean> = ArrayList()

    var mUrl: String? = null
    var mTitle: String? = null
    var mContent: String? = null
    var mImageUrl: String? = null

    var mSessionId: String? = null
    var mPagerTitle: String? = null
    /**
     * Assigned only when mType is 2 or 3, and read only in those branches, so type 1 never touches
     * it.
     */
    private lateinit var mMessageData: ArrayList<MessageBean>

    companion object {
        // Passed as the request code when a type 1 share moves on to group selection.
        const val INTENT_REQUEST_CODE: Int = 1001

        /**
         * 文章类型
         */
        fun open(context: Context, type: Int, url: String, title: String, mContent: String, imageUrl: String) {
            // Uses plain startActivity, so the caller gets no result back for an article share.
            val intent: Intent = Intent(context, FriendSelectActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("content", mContent)
            intent.putExtra("image_url", imageUrl)
            context.startActivity(intent)
        }

        /**
         *消息转发
         */
        fun open(context: BaseActivity, type: Int, mSessionId: String?, mPagerTitle: String?, mData: ArrayList<MessageBean>, mOnFinishResultListener: BaseSelectActivity.OnFinishResultListener) {
            val intent: Intent = Intent(context, FriendSelectActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra(IntentKey.SESSIONID, mSessionId)
            intent.putExtra("title", mPagerTitle)
            intent.putParcelableArrayListExtra("value", mData)
            // The callback is the only way the caller learns of success, and onSucceed runs only
            // when the result code is RESULT_OK.
            context.startActivityForResult(intent, { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    mOnFinishResultListener.onSucceed()
                }
            })
        }
    }

    override fun initView() {
        //分享类型
        mType = getInt("type")
        if (this.mType == 1) {
            mUrl = getString("url")
            mTitle = getString("title")
            mContent = getString("content")
            mImageUrl = getString("image_url")
        } else if (this.mType == 2 || this.mType == 3) {
            // The !! throws if a forward is opened without the "value" list, which the second open
            // function always supplies.
            mMessageData = intent.getParcelableArrayListExtra<MessageBean>("value")!!
            mSessionId = getString(IntentKey.SESSIONID)
            mPagerTitle = getString("title")
        }
        setOnClickListener(R.id.mSubmit, R.id.mSelectGroup)
        initRV()
    }

    override fun initData() {
        getMailList()
    }

    /**
     * 通讯录
     */
    private fun getMailList() {
        EasyHttp.post(this).api(MailListApi()).json("").request(object : HttpCallback<HttpData<List<MailListApi.Bean>?>>(this) {
            override fun onSucceed(data: HttpData<List<MailListApi.Bean>?>) {
                if (data.getData() != null) {
                    val beanList: List<MailListApi.Bean>? = data.getData()
                    if (beanList != null && beanList.size > 0) {
                        val size: Int = beanList.size
                        for (i in 0..<size) {
                            val bean: MailListApi.Bean = beanList.get(i)
                            if (StringUtils.isNotEmpty(bean.userNickName)) {
                                // Pinyin.toPinyin with an empty separator joins the whole name
                                // into one string, and its first character becomes first. A
                                // nickname with nothing in it leaves first unset.
                                bean.first = Pinyin.toPinyin(bean.userNickName, "").get(0).toString()
                            }
                        }
                        mSortData.clear()
                        mSortData.addAll(beanList)
                        // 排序（实现了Comparator接口，自定义排序）
                        mSortData.sortWith(Comparator<MailListApi.Bean> { o1, o2 -> o1.getSection()[0].code - o2.getSection()[0].code })
                        // 通知数据刷新
                        if (mSortData.size > 0) getViewBinding().mRecyclerView.addItemDecoration(SectionItemDecoration(getContext(), mSortData))

                        mAdapter.setList(mSortData)
                    }
                }
            }

            override fun onFail(e: Exception) {
                super.onFail(e)
            }
        })
    }

    private fun initRV() {
        getViewBinding().mSideIndexBar.setOverlayTextView(getViewBinding().mOverlay)
            .setOnIndexChangedListener(this)
        val mLinearLayoutManager: LinearLayoutManager = LinearLayoutManager(getContext())
        // The adapter and the RecyclerView share one layout manager, which lets the adapter's
        // scrollToSection move the visible list.
        mAdapter.setLayoutManager(mLinearLayoutManager)
        getViewBinding().mRecyclerView.setLayoutManager(mLinearLayoutManager)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.changeChecked(position, mAdapter.getItem((position)))
        }
        getViewBinding().mRecyclerView.setAdapter(mAdapter)
    }

    override fun onIndexChanged(index: String, position: Int) {
        // Only the index letter matters here; the bar's position argument is ignored.
        mAdapter.scrollToSection(index)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mSubmit -> {
                // With mAdapter.mCachedList empty, Submit does nothing and opens no dialog.
                if (mAdapter.mCachedList.isEmpty()) {
                    return
                }
                //文章分享
                if (this.mType == 1) {
                    showForwardLinkToUsersDialog(mUrl, mImageUrl, mTitle, mContent, mAdapter.mCachedList)
                } else if (this.mType == 2 || this.mType == 3) {
                    //消息转发
                    showForwardMessagesToUsersDialog(mType, mSessionId, mPagerTitle, mMessageData, mAdapter.mCachedList)
                }
            }
            R.id.mSelectGroup -> if (this.mType == 1) {
                GroupSelectActivity.open(this, 1, mUrl, mTitle, mContent, mImageUrl, FriendSelectActivity.INTENT_REQUEST_CODE)
            } else if (this.mType == 2 || this.mType == 3) {
                // When the group screen reports success, this screen also finishes through
                // finishWithSuccess, so one forward closes the whole chain.
                GroupSelectActivity.open(this, mType, mSessionId, mPagerTitle, mMessageData, object : BaseSelectActivity.OnFinishResultListener() {
                    override fun onSucceed() {
                        finishWithSuccess()
                    }
                })
            }
        }
    }

    override fun initBinding(): SqjActivitySelectUserBinding = SqjActivitySelectUserBinding.inflate(layoutInflater)
}
