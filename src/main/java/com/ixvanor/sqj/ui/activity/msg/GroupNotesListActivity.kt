/*
 * Lists a group's notices and lets the owner delete them. initData and pull-to-refresh both run
 * loadData, which replaces the whole list with the server's reply. delNote posts one notice id
 * and, on a true status, removes that notice from the adapter without reloading. The isOwner extra
 * from start decides whether the adapter shows the delete control.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.VGroupNotes
import com.ixvanor.sqj.bean.VSucess
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityGonggaoNotesGroupListBinding
import com.ixvanor.sqj.http.api.GroupNotesListApi
import com.ixvanor.sqj.http.api.MsgNotesListDelApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.ui.adapter.GroupNotesAdapter

class GroupNotesListActivity : ViewBindingActivity<SqjActivityGonggaoNotesGroupListBinding>() {

    private var groupId: Long = 0

    /**
     * Created in initView, where the owner flag is read from the intent. Any use before initView
     * throws.
     */
    private lateinit var mAdapter: GroupNotesAdapter

    override fun initBinding() = SqjActivityGonggaoNotesGroupListBinding.inflate(layoutInflater)

    override fun initView() {
        groupId = getLong(IntentKey.TARGETUID, 0)
        getViewBinding().tbTitle.setTitle("群公告")
        // Only the owner sees the delete control of each notice.
        mAdapter = GroupNotesAdapter(R.layout.sqj_activity_gonggao_group_item, getBoolean("isOwner"))
        // Registers the delete view so taps on it reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.item_del)
        // The item at the tapped position is passed, so the later removal matches that same
        // object.
        mAdapter.setOnItemChildClickListener { _, _, i -> delNote(mAdapter.getItem(i)) }
        getViewBinding().recycler.layoutManager = LinearLayoutManager(this)
        getViewBinding().recycler.adapter = mAdapter
        getViewBinding().srlNewFriends.setOnRefreshListener { loadData() }
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        val params = HashMap<String, Any>()
        params["groupId"] = groupId
        EasyHttp.post(this)
            .api(GroupNotesListApi())
            .json(params)
            .request(object : HttpCallback<HttpData<List<VGroupNotes>>>(this) {
                override fun onSucceed(data: HttpData<List<VGroupNotes>>) {
                    // The spinner is stopped both here and in onFail, so no outcome leaves it
                    // spinning.
                    getViewBinding().srlNewFriends.finishRefresh()
                    if (data.data != null) {
                        // A mutable copy is handed over so the later remove can change it. A null
                        // payload keeps the old list.
                        mAdapter.setNewInstance(data.data.toMutableList())
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                    getViewBinding().srlNewFriends.finishRefresh()
                }
            })
    }

    private fun delNote(note: VGroupNotes) {
        val params = HashMap<String, Any>()
        // Only the notice id is sent.
        params["noticeId"] = note.chatGroupNoticeId
        EasyHttp.post(this)
            .api(MsgNotesListDelApi())
            .json(params)
            .request(object : HttpCallback<HttpData<VSucess>>(this) {
                override fun onSucceed(data: HttpData<VSucess>) {
                    toast(data.message)
                    if (data.data?.status == true) {
                        // The note is removed locally instead of reloading the list, and on
                        // refusal the list is left untouched.
                        mAdapter.remove(note)
                    }
                }
            })
    }

    companion object {
        fun start(activity: BaseActivity, groupId: Long, isOwner: Boolean, callback: BaseActivity.OnActivityCallback?) {
            val intent = Intent(activity, GroupNotesListActivity::class.java)
            intent.putExtra(IntentKey.TARGETUID, groupId)
            intent.putExtra("isOwner", isOwner)
            if (callback == null) activity.startActivity(intent) else activity.startActivityForResult(intent, callback)
        }
    }
}
