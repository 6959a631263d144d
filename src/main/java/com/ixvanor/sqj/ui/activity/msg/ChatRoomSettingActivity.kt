/*
 * Shows and edits one chat room's settings: its name, notice, avatar, the user's nickname in the
 * room, a member grid, and leaving the room. initView reads the room id and an optional session id
 * from the intent, and initData starts the detail request. Only when that request succeeds does it
 * set isOwner and chain to the member list request, so the owner-only "+" and "-" grid entries
 * depend on that order. Leaving the room posts an exit request. If a session id exists, the exit
 * finishes only after the view model's mDeleted reports true, and otherwise it finishes at once.
 * Every finish goes through finishForResult to the listener given to start.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.diskkiller.base.BaseActivity
import com.diskkiller.base.BaseDialog
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.R
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.bean.VCode
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityChatRoomSettingBinding
import com.ixvanor.sqj.http.api.ChatRoomDetailApi
import com.ixvanor.sqj.http.api.DelGroupMemberApi
import com.ixvanor.sqj.http.api.EditGroupFriendNikeNameApi
import com.ixvanor.sqj.http.api.ExitChatRoomApi
import com.ixvanor.sqj.http.api.GroupMemberDetailApi
import com.ixvanor.sqj.http.glide.GlideApp
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.ui.adapter.ChatRoomMemberAdapter
import com.ixvanor.sqj.ui.dialog.InputDialog
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.viewmodel.GroupAndChatRoomViewModel

class ChatRoomSettingActivity: ViewBindingActivity<SqjActivityChatRoomSettingBinding>() {


    /**
     * Stays false until the detail request succeeds. It decides whether the quit button shows and
     * whether the "+"/"-" entries are added. It is also passed to the notice list, so a tap before
     * the details load passes false.
     */
    var isOwner = false

    private var sessionId: String? = null

    /**
     * Defaults to 0 when the intent has no extra. The quit and delete paths convert it to Int
     * through a string, so the id must fit in an Int there.
     */
    private var targetUid : Long = 0

    /**
     * Filled from the member list by matching the stored user id of the current user.
     */
    var userNickName: String? = null

    /**
     * Replaced by the server list on each member load, with the room admin moved to the front.
     * When the room has 18 or fewer members and the user is owner, it also holds the "+" and "-"
     * entries.
     */
    var memberBeans =  arrayListOf<GroupMemberBean>()

    /**
     * Used only when there are more than 18 members: it holds the first 18, plus the "+"/"-"
     * entries for the owner.
     */
    val lessMemberBeans =  arrayListOf<GroupMemberBean>()

    override fun initBinding() = SqjActivityChatRoomSettingBinding.inflate(layoutInflater)

    val mAdapter = ChatRoomMemberAdapter()
    private val viewModel: GroupAndChatRoomViewModel by viewModels()
    override fun initView() {
        targetUid = getLong(IntentKey.TARGETUID,0)
        sessionId = getString(IntentKey.SESSIONID)
        // The view model gets the session id here, before deleteConversation can be called on the
        // quit path.
        viewModel.bindSession(sessionId)
        viewBinding.mNotice.setOnClickListener {
            GroupNotesListActivity.start(this,targetUid,isOwner,null)
        }
        viewBinding.mRecord.setOnClickListener {
            return@setOnClickListener
        }

        viewBinding.mNickname.setOnClickListener {
            InputDialog.Builder(context)
                .setTitle("昵称设置")
                .setContent(viewBinding.mNickname.rightText)
                .setHint("请输入昵称")
                .setCancelable(false)
                .setListener(object : InputDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog, content: String) {
                        editGroupFriendNikeName(content)
                    }
                    override fun onCancel(dialog: BaseDialog) {}
                })
                .show()
        }

        viewBinding.mQuit.setOnClickListener {
            // Sends this room's id and the current user's id, both turned into Int through their
            // string form.
            logoutGroup("$targetUid".toInt(), "${SPManager.instance(applicationContext).userId}".toInt())
        }

        initRecylView()
        // Completes the quit path when a session id exists. Only a true value hides the dialog and
        // returns the logout result.
        viewModel.mDeleted.observe(this){
            if (it){
                hideDialog()
                toast("退出成功")
                finishForResult("$targetUid",true)
            }
        }
    }

    private fun initRecylView() {
        // With five columns, 18 members plus the two owner entries fill exactly four rows.
        val manager = GridLayoutManager(this, 5)
        viewBinding.mRecyclerView.layoutManager = manager
        // The child id must be registered before the child click listener below can fire for the
        // delete badge.
        mAdapter.addChildClickViewIds(R.id.badge_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                // The adapter position is passed along so the same row can be removed once the
                // server confirms.
                R.id.badge_delete -> delGroupMemer(
                    "$targetUid".toInt(),
                    mAdapter.getItem(i).userId.toInt(),
                    i
                )
            }
        }
        // Entries whose nickname is "+" or "-" are the owner's control cells, not members. Any
        // other entry opens a profile.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (mAdapter.getItem(i).nickname == "+") {
                //跳到添加群成员
                GroupAddMemberActivity.start(this,targetUid,null)
            } else if (mAdapter.getItem(i).nickname == "-") {
                // Flips the adapter's isMinus flag and rebinds every cell so the grid redraws in
                // the new mode.
                mAdapter.isMinus = !mAdapter.isMinus
                mAdapter.notifyDataSetChanged()
            } else {
                // Friends open their profile. Other users open a friend request screen prefilled
                // with their name, nickname and avatar.
                if (mAdapter.getItem(i).isFriend) {
                    FriendInfoActivity.start(this,mAdapter.getItem(i).userId, null)
                } else {
                    AddFriendApplyActivity.start(this,
                        mAdapter.getItem(i).userId,
                        mAdapter.getItem(i).userName,
                        mAdapter.getItem(i).userNickName,
                        mAdapter.getItem(i).residentAvatarUrl,
                        null
                    )
                }
            }
        }
        viewBinding.mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        getGroupDetail()
    }

    private fun getGroupDetail() {
        var params = HashMap<String,Any>()
        params["chatGroupId"] = targetUid
        EasyHttp.post(this)
            .api(ChatRoomDetailApi())
            .json(params)
            .request(object : HttpCallback<HttpData<ChatRoomDetailApi.Bean>>(this) {
                override fun onSucceed(data: HttpData<ChatRoomDetailApi.Bean>) {
                    // If data is null, nothing on screen changes and the member list is never
                    // requested.
                    if (data.data != null) {
                        var bean = data.data!!
                        // Set before getGroupMemerDetail below runs, because the member grid reads
                        // it to decide on the control entries.
                        isOwner = bean.isChatRoomAdminUserId
                        if (!isOwner) {
                            viewBinding.mQuit.visibility = View.VISIBLE
                        } else {
                            viewBinding.mQuit.visibility = View.GONE
                        }
                        viewBinding.mExplain.text = bean.noticeContent
                        viewBinding.mName.text = bean.chatRoomName
                        viewBinding.mTv.text = "聊天室成员(${bean.chatRoomPersonNum}人)"
                        viewBinding.mNickname.rightText = bean.chatUserNiceName
                        GlideApp.with(context).load(bean.chatRoomAvatar)
                            .into(viewBinding.mImage)
                        getGroupMemerDetail()
                    }
                }
                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })


    }

    /**
     * date carries the room id as text. The extra keys must match the ones read in start's result
     * callback.
     */
    fun finishForResult(date: String?,isLogout: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra("string_date", date).putExtra("logout_group", isLogout))
        finish()
    }

    fun editGroupFriendNikeName(name : String){
        val params = HashMap<String, Any>()
        params["groupId"] = targetUid
        // This request keys the room as groupId, while the detail request uses chatGroupId.
        params["chatGroupNiceName"] = name
        EasyHttp.post(this)
            .api(EditGroupFriendNikeNameApi())
            .json(params)
            .request(object : HttpCallback<HttpData<VCode>>(this) {
                override fun onSucceed(data: HttpData<VCode>) {
                    // The label changes only after the server accepts the name. On failure the old
                    // text stays.
                    viewBinding.mNickname.rightText = name
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })
    }


    fun getGroupMemerDetail() {
        var params = HashMap<String, Any>()
        params["groupId"] = targetUid
        params["niceName"] = ""
        EasyHttp.post(this)
            .api(GroupMemberDetailApi())
            .json(params)
            .request(object : HttpCallback<HttpData<List<GroupMemberBean>>>(this) {
                override fun onSucceed(data: HttpData<List<GroupMemberBean>>) {
                    if (data.data != null) {
                        // The server list is used as the working list and changed in place below.
                        memberBeans = data.data as java.util.ArrayList<GroupMemberBean>
                        var memberBeanList = arrayListOf<GroupMemberBean>()
                        // Moves the first admin to the front. For example, [A, B(admin), C]
                        // becomes [A, C] here, and addAll below gives [B, A, C]. The break is
                        // needed because removeAt shifts later indices. An empty list gives the
                        // range 0..-1, so the loop does not run.
                        for (index in 0..memberBeans.size - 1) {
                            if (memberBeans[index].isChatRoomAdminUserId) {
                                memberBeanList.add(memberBeans[index])
                                memberBeans.removeAt(index)
                                break
                            }
                        }

                        // Runs while the admin entry is held aside, so only non-admin members are
                        // searched for the current user.
                        for (index in 0..memberBeans.size - 1) {
                            // Both ids are compared as strings, so the two sides need not share a
                            // numeric type.
                            if ("${memberBeans[index].userId}" == "${SPManager.instance(applicationContext).userId}") {
                                userNickName = memberBeans[index].userNickName
                                break
                            }
                        }
                        if (!memberBeanList.isEmpty()) {
                            memberBeans.addAll(0, memberBeanList)
                        }
                        // With 25 members, for example, the first 18 are shown, the more view
                        // appears, and the owner sees 20 cells.
                        if (memberBeans.size > 18) {
                            viewBinding.mMore.visibility = View.VISIBLE
                            lessMemberBeans.clear()
                            for (i in 0..17) {
                                lessMemberBeans.add(memberBeans[i])
                            }
                            if (isOwner) {
                                var memberBeanAdd = GroupMemberBean()
                                memberBeanAdd.nickname = "+"
                                lessMemberBeans.add(
                                    memberBeanAdd
                                )
                                var memberBeanMinus = GroupMemberBean()
                                memberBeanMinus.nickname = "-"
                                lessMemberBeans.add(
                                    memberBeanMinus
                                )
                            }
                            mAdapter.setList(lessMemberBeans)
                        } else {
                            // With 18 or fewer members, the full list is shown and the more view
                            // is hidden.
                            viewBinding.mMore.visibility = View.GONE
                            if (isOwner) {
                                var memberBeanAdd = GroupMemberBean()
                                memberBeanAdd.nickname = "+"
                                memberBeans.add(memberBeanAdd)
                                var memberBeanMinus = GroupMemberBean()
                                memberBeanMinus.nickname = "-"
                                memberBeans.add(memberBeanMinus)
                            }
                            mAdapter.setList(memberBeans)
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })
    }




    private fun logoutGroup(targetUid: Int, chatToUserId: Int){
        showDialog()
        val params = HashMap<String, Any>()
        params["groupId"] = targetUid
        params["chatToUserId"] = chatToUserId
        EasyHttp.post(this)
            .api(ExitChatRoomApi())
            .json(params)
            .request(object : HttpCallback<HttpData<*>>(null) {
                override fun onSucceed(data: HttpData<*>) {
                    // A response that arrives but reports failure goes through onFail, so the
                    // dialog is hidden and the server message is toasted.
                    if (!data.isRequestSucceed) return onFail(Exception(data.message))
                    // With a session id, the local conversation is deleted first and the mDeleted
                    // observer finishes the screen. Without one, the screen finishes here.
                    if (sessionId!=null) {
                       viewModel.deleteConversation()
                    } else {
                        hideDialog()
                        toast("退出成功")
                        finishForResult("$targetUid",true)
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                    hideDialog()
                    toast(e.message)
                }
            })
    }

    /**
     * 删除群成员
     */
    private fun delGroupMemer(targetUid: Int, chatToUserId: Int, position: Int) {
        val params = HashMap<String, Any>()
        params["groupId"] = targetUid
        params["chatToUserId"] = chatToUserId
        EasyHttp.post(this)
            .api(DelGroupMemberApi())
            .json(params)
            .request(object : HttpCallback<HttpData<*>>(this) {
                override fun onSucceed(data: HttpData<*>) {
                    // Removes the tapped row from the adapter's data by the position captured at
                    // click time.
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    // Rebinds the rows after the removed one so their positions match the
                    // shortened list for later clicks.
                    mAdapter.notifyItemRangeChanged(position, mAdapter.itemCount)
                    toast("删除成功")
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }
            })
    }

    companion object {
        /**
         * Opens the settings screen for a room, with an optional session id. A null listener
         * ignores the result entirely.
         */
        fun start(activity: BaseActivity, chatGroupId: Long, sessionId: String?, listener: OnFinishResultListener?) {
            val intent = Intent(activity, ChatRoomSettingActivity::class.java)
            intent.putExtra(IntentKey.TARGETUID, chatGroupId)
            intent.putExtra(IntentKey.SESSIONID, sessionId)
            activity.startActivityForResult(intent) { resultCode: Int, data: Intent? ->
                if (listener == null) {
                    return@startActivityForResult
                }
                if (resultCode == Activity.RESULT_OK) {
                    // Assumes every OK result carries an intent, which finishForResult always
                    // supplies.
                    listener.onSucceed(data!!.getStringExtra("string_date"),data.getBooleanExtra("logout_group",false))
                } else {
                    listener.onFail()
                }
            }
        }
        /**
         * onSucceed receives the room id text and whether the user left. onFail is a no-op unless
         * overridden and runs for any non-OK result, such as a back press.
         */
        abstract class OnFinishResultListener {
            /**
             * 成功的回调
             */
            abstract fun onSucceed(data: String?,isLogout: Boolean)

            /**
             * 失败的回调
             */
            open fun onFail() {}
        }
    }

}
