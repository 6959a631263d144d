/*
 * Shows the chat rooms the user has joined, loaded with a POST request whenever the list is pulled
 * to refresh. initData starts that refresh automatically, so the first load goes through the same
 * path as a manual pull. Tapping a row's status view opens the chat room, and if that chat reports
 * that the user left, the matching rows are removed from the list without refetching.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.databinding.SqjActivityJoinedGroupBinding
import com.ixvanor.sqj.http.api.JoinChatRoomsApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.ui.adapter.JoinedChatRoomsAdapter
import com.ixvanor.sqj.utils.LogUtil
import okhttp3.Call

class JoinedChatRoomsActivity : ViewBindingActivity<SqjActivityJoinedGroupBinding>() {

    companion object {
        fun open(activity: BaseActivity) {
            activity.startActivity(Intent(activity, JoinedChatRoomsActivity::class.java))
        }
    }

    val mAdapter = JoinedChatRoomsAdapter()

    override fun initBinding(): SqjActivityJoinedGroupBinding {
        return SqjActivityJoinedGroupBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Only taps on tv_group_status reach the child click listener below, so taps elsewhere on
        // a row do nothing here.
        mAdapter.addChildClickViewIds(R.id.tv_group_status)
        mAdapter.setOnItemChildClickListener { _, _, index ->
            val bean = mAdapter.getItem(index)
            val chatGroupId = bean.chatGroupId
            val chatRoomName = bean.chatRoomName
            // The callback receives the group id as a string, so the removal loop below compares
            // it against chatGroupId converted to a string.
            ChatActivity.openChatRoom(this, chatGroupId, "" + chatGroupId, chatRoomName) { groupId, isLogout ->
                if (isLogout) {
                    LogUtil.d("diskkiller", "TempMessageActivity group_logout===" + groupId)
                    // 移除已退出的聊天室
                    var iter = mAdapter.data.iterator()
                    while (iter.hasNext()) {
                        var bean = iter.next()
                        if (bean.chatGroupId.toString() == groupId) {
                            iter.remove()
                        }
                    }
                    // A full refresh is used because any number of rows may have been removed.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        viewBinding.mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        // Fires the refresh listener after 200 ms, which calls loadData while the refresh
        // indicator shows.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

    fun loadData() {
        EasyHttp.post(this).api(JoinChatRoomsApi())
            .request(object : HttpCallback<HttpData<List<JoinChatRoomsApi.Bean>>>(this) {
                override fun onSucceed(result: HttpData<List<JoinChatRoomsApi.Bean>>?) {
                    result?.let {
                        // setNewInstance replaces the whole list, and toMutableList gives the
                        // adapter a new mutable list that the removal loop can later edit.
                        mAdapter.setNewInstance(it.data.toMutableList())
                    }
                }

                override fun onFail(e: java.lang.Exception) {
                    super.onFail(e)
                }

                // finishRefresh sits in onEnd rather than onSucceed, so a failed request also
                // stops the refresh indicator.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    viewBinding.mSmartRefreshLayout.finishRefresh()
                }
            })
    }

}
