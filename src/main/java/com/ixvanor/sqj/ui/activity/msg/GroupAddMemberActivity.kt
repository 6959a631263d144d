/*
 * Adds friends to a group. initData first loads the group's current members, then getMailList
 * loads the user's friends and marks those already in the group so they can't be picked. Tapping a
 * free friend toggles it and mirrors the change in a horizontal row of picked friends. The title
 * bar's right button runs addMember, which posts the picked ids with the group id. A true status
 * returns RESULT_OK and closes the screen.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.bean.VSucess
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityGroupAddmemberBinding
import com.ixvanor.sqj.http.api.GroupMemberDetailApi
import com.ixvanor.sqj.http.api.MailListApi
import com.ixvanor.sqj.http.api.msg.AddGroupMemberApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.ui.adapter.GroupAddMemberHorAdapter
import com.ixvanor.sqj.ui.adapter.GroupAddMemberVerAdapter
import com.ixvanor.sqj.utils.GsonUtil

class GroupAddMemberActivity : ViewBindingActivity<SqjActivityGroupAddmemberBinding>() {

    private var groupId: Long = 0

    /**
     * Friends shown in the vertical list. Each bean carries isAdd (already a member) and isSelect
     * (picked).
     */
    private val friends = arrayListOf<MailListApi.Bean>()

    /**
     * The list handed to mHorAdapter. addMember reads it, so it has to match the beans whose
     * isSelect is true.
     */
    private val selected = arrayListOf<MailListApi.Bean>()

    private val mVerAdapter = GroupAddMemberVerAdapter(friends)

    private val mHorAdapter = GroupAddMemberHorAdapter(selected)

    override fun initBinding() = SqjActivityGroupAddmemberBinding.inflate(layoutInflater)

    override fun initView() {
        groupId = getLong(IntentKey.TARGETUID, 0)
        titleBar?.setRightTitle("确定")
        val manager = LinearLayoutManager(this)
        getViewBinding().rvMaillist.layoutManager = manager
        mVerAdapter.setLayoutManager(manager)
        getViewBinding().rvMaillist.adapter = mVerAdapter
        getViewBinding().rvMember.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getViewBinding().rvMember.adapter = mHorAdapter
        // Friends already in the group (isAdd) can't be picked; the picked ones show in the row above.
        mVerAdapter.setOnItemClickListener { _, _, i ->
            val bean = mVerAdapter.getItem(i)
            // Members are skipped before any toggle, so they never reach the picked row.
            if (bean.isAdd) return@setOnItemClickListener
            bean.isSelect = !bean.isSelect
            mVerAdapter.notifyItemChanged(i)
            // The same bean object is added or removed, so the row and the vertical list stay
            // matched.
            if (bean.isSelect) mHorAdapter.addData(bean) else mHorAdapter.remove(bean)
        }
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["groupId"] = groupId
        params["niceName"] = ""
        EasyHttp.post(this)
            .api(GroupMemberDetailApi())
            .json(params)
            .request(object : HttpCallback<HttpData<List<GroupMemberBean>>>(this) {
                override fun onSucceed(data: HttpData<List<GroupMemberBean>>) {
                    // Member ids are widened to Long to match the friends' chatToUserId, and a
                    // null list counts as no members. The friend list is requested only from this
                    // success callback, so if loading the members fails, no friends are shown.
                    getMailList(data.data?.map { it.userId.toLong() } ?: emptyList())
                }
            })
    }

    private fun getMailList(memberIds: List<Long>) {
        // An empty JSON object is sent as the body.
        EasyHttp.post(this)
            .api(MailListApi())
            .json("{}")
            .request(object : HttpCallback<HttpData<List<MailListApi.Bean>>>(this) {
                override fun onSucceed(data: HttpData<List<MailListApi.Bean>>) {
                    val list = data.data ?: return
                    // For example, members 5 and 9 with friends 5 and 7 give isAdd true for 5 and
                    // false for 7.
                    list.forEach { it.isAdd = memberIds.contains(it.chatToUserId) }
                    mVerAdapter.setList(list)
                }
            })
    }

    /**
     * The title bar's right title submits the picked friends.
     */
    override fun onRightClick(view: View) {
        addMember()
    }

    fun addMember() {
        if (selected.isEmpty()) {
            toast("请选择好友")
            return
        }
        val bean = AddGroupMemberApi.Bean()
        // The request bean takes Int ids, so groupId and each chatToUserId are narrowed with
        // toInt, and values outside the Int range do not survive the conversion.
        bean.groupId = groupId.toInt()
        bean.chatGroupCreateUserList = selected.map {
            val item = AddGroupMemberApi.Bean.Item()
            item.chatToUserId = it.chatToUserId.toInt()
            item
        }
        // The bean is serialized with GsonUtil into a JSON string, so the body holds a list of
        // items under chatGroupCreateUserList.
        EasyHttp.post(this)
            .api(AddGroupMemberApi())
            .json(GsonUtil.gsonString(bean))
            .request(object : HttpCallback<HttpData<VSucess>>(this) {
                override fun onSucceed(data: HttpData<VSucess>) {
                    toast(data.message)
                    // The message is shown either way. Only a true status sets RESULT_OK and
                    // closes, and on failure the picks stay selected.
                    if (data.data?.status == true) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
    }

    companion object {
        fun start(activity: BaseActivity, groupId: Long, callback: BaseActivity.OnActivityCallback?) {
            val intent = Intent(activity, GroupAddMemberActivity::class.java)
            intent.putExtra(IntentKey.TARGETUID, groupId)
            if (callback == null) activity.startActivity(intent) else activity.startActivityForResult(intent, callback)
        }
    }
}
