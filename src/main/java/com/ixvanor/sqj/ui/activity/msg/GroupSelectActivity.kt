/*
 * Lets the user pick one group, from two lists (groups they created and groups they joined), as
 * the target for forwarding either a link (type 1) or chat messages (types 2 and 3). A caller
 * starts it through one of the two companion open functions, which write the type and its payload
 * as intent extras. initView reads those extras for the given type and wires both lists, then
 * initData sends two independent requests, each filling its own adapter. A tap on a row in either
 * list goes to onClickItem, which opens the forward dialog matching mType with the stored payload
 * and the tapped group.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.BaseSelectActivity
import com.ixvanor.sqj.bean.GroupListBean
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivitySelectGroupBinding
import com.ixvanor.sqj.http.api.CreatGroupListApi
import com.ixvanor.sqj.http.api.JoinGroupListApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.adapter.SelectGroupAdapter

/**
 * @desc 群组
 */
class GroupSelectActivity :
    BaseSelectActivity<SqjActivitySelectGroupBinding>() {
    /**
     * Stays -1 until initView reads "type". 1 forwards a link and 2 or 3 forward messages; any
     * other value skips both extras branches and makes a row tap do nothing.
     */
    var mType: Int = -1

    // 1、转发链接
    var mTitle: String?=null
    var mUrl: String?=null
    var mContent: String?=null
    var mImageUrl: String?=null

    // 转发聊天记录或消息
    var mSessionId: String?=null
    var mPagerTitle: String?=null
    /**
     * Assigned only for types 2 and 3 in initView, and read only in the matching branch of
     * onClickItem, so the type 1 path never touches it.
     */
    private lateinit var mMessageData: ArrayList<MessageBean>
    /**
     * Each list has its own adapter, so each request replaces its own rows without affecting the
     * other list.
     */
    val mCreateAdapter = SelectGroupAdapter(false)
    val mJoinedAdapter = SelectGroupAdapter(false)

    override fun initView() {
        // The extra keys read here must match the keys that the companion open functions write.
        mType = getInt("type")
        when (mType) {
            1 -> {
                mUrl = getString("url")
                mTitle = getString("title")
                mContent = getString("content")
                mImageUrl = getString("image_url")
            }
            2, 3 -> {
                // The cast throws if the "value" extra is absent, because the getter then returns
                // null, so message forwarding has to be started through the second open, which
                // always puts this extra.
                mMessageData = intent.getParcelableArrayListExtra<MessageBean>("value") as ArrayList<MessageBean>
                mSessionId = getString(IntentKey.SESSIONID)
                mPagerTitle = getString("title")
            }
        }
        // Listeners and adapters are attached here so they are in place before initData fills the
        // lists.
        initRV()
    }

    override fun initData() {
        // Both requests run independently and may finish in either order, and each one touches
        // only its own adapter and section title.
        loadJoinedGroup()
        loadCreateGroup()
    }

    private fun loadJoinedGroup() {
        EasyHttp.post(this).api(JoinGroupListApi()).json("").request(object :
            HttpCallback<HttpData<List<GroupListBean>>>(this) {
            override fun onSucceed(data: HttpData<List<GroupListBean>>) {
                // A null data field leaves the list and the title unchanged. An empty list hides
                // only the title; for example, a user who joined no groups loses the joined header
                // and sees an empty list below it.
                data.data?.let {
                    if (it != null && it.size > 0) {
                        // Clearing before addAll makes each load replace the rows instead of
                        // appending, so a repeated load adds no duplicates.
                        mJoinedAdapter.data.clear()
                        mJoinedAdapter.data.addAll(it)
                        mJoinedAdapter.notifyDataSetChanged()
                    } else {
                        viewBinding.mJoinTitle.visibility = View.GONE
                    }
                }
            }

            // Only hands off to the base handling, so the list keeps whatever it showed before.
            override fun onFail(e: java.lang.Exception) {
                super.onFail(e)
            }
        })
    }

    private fun loadCreateGroup() {
        EasyHttp.post(this).api(CreatGroupListApi()).json("").request(object :
            HttpCallback<HttpData<List<GroupListBean>>>(this) {
            override fun onSucceed(data: HttpData<List<GroupListBean>>) {
                // Same handling as loadJoinedGroup, but for created groups, hiding mCreateTitle
                // when the list is empty.
                data.data?.let {
                    if (it != null && it.size > 0) {
                        mCreateAdapter.data.clear()
                        mCreateAdapter.data.addAll(it)
                        mCreateAdapter.notifyDataSetChanged()
                    } else {
                        viewBinding.mCreateTitle.visibility = View.GONE
                    }
                }
            }

            override fun onFail(e: java.lang.Exception) {
                super.onFail(e)
            }
        })
    }

    private fun initRV() {
        // The position indexes the adapter's own data, so getItem returns the bean of the tapped
        // row.
        mCreateAdapter.setOnItemClickListener { _, _, position ->
            onClickItem(mCreateAdapter.getItem(position))
        }
        mJoinedAdapter.setOnItemClickListener { _, _, position ->
            onClickItem(mJoinedAdapter.getItem(position))
        }
        viewBinding.mCreateRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.mJoinRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.mCreateRecyclerView.adapter = mCreateAdapter
        viewBinding.mJoinRecyclerView.adapter = mJoinedAdapter
    }

    private fun onClickItem(mGroupListBean: GroupListBean) {
        when (mType) {
            1 -> {
                // Sends the link fields stored in initView, with the tapped group's id converted
                // by toLong().
                showForwardLinkToGroupDialog(mUrl, mImageUrl, mTitle, mContent, mGroupListBean.groupId.toLong())
            }
            2, 3 -> {
                // mType is passed through so the dialog can tell type 2 from type 3.
                showForwardMessagesToGroupDialog(
                    mType,
                    mSessionId,
                    mPagerTitle,
                    mMessageData,
                    mGroupListBean.groupId.toLong(),
                    mGroupListBean.avatar,
                    mGroupListBean.chatGroupNiceName
                )

            }
        }
    }

    /**
     * The link overload reports back through the caller's onActivityResult using requestCode. The
     * message overload uses BaseActivity's callback form and calls the listener instead.
     */
    companion object {
        /**
         * 转发链接
         */
        fun open(
            context: Activity,
            type: Int,
            url: String?,
            title: String?,
            mContent: String?,
            imageUrl: String?,
            requestCode: Int
        ) {
            val intent = Intent(context, GroupSelectActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("content", mContent)
            intent.putExtra("image_url", imageUrl)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 转发聊天记录
         */
        fun open(
            context: BaseActivity,
            type: Int,
            mSessionId: String?,
            mPagerTitle: String?,
            mData: ArrayList<MessageBean>,
            mOnFinishResultListener: OnFinishResultListener
        ) {
            val intent = Intent(context, GroupSelectActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra(IntentKey.SESSIONID, mSessionId)
            intent.putExtra("title", mPagerTitle)
            intent.putParcelableArrayListExtra("value", mData)
            // Only RESULT_OK calls onSucceed. Any other result code is ignored, and the returned
            // data is never read.
            context.startActivityForResult(intent ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    mOnFinishResultListener.onSucceed()
                }
            }
        }
    }


    /**
     * 获取布局 binding
     */
    override fun initBinding(): SqjActivitySelectGroupBinding {
        return SqjActivitySelectGroupBinding.inflate(layoutInflater)
    }
}
