/*
 * Group settings screen whose main action is leaving the group. initData puts the group's name in
 * the title and on a settings row. logoutGroup posts the leave request. With a session id, the
 * view model then deletes the local conversation and the mDeleted observer finishes the screen;
 * without one, the screen finishes straight away. In both cases finishForResult returns the group
 * id as text with a logout flag, which start passes to its listener.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.GroupListBean
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityGroupSettingBinding
import com.ixvanor.sqj.http.api.GroupDetailApi
import com.ixvanor.sqj.http.api.GroupLogoutApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.viewmodel.GroupAndChatRoomViewModel

class GroupSettingActivity : ViewBindingActivity<SqjActivityGroupSettingBinding>() {

    private var groupId: Long = 0

    /**
     * Null when the caller had no session, and then leaving skips the conversation deletion.
     */
    private var sessionId: String? = null

    private val viewModel: GroupAndChatRoomViewModel by viewModels()

    override fun initBinding() = SqjActivityGroupSettingBinding.inflate(layoutInflater)

    override fun initView() {
        groupId = getLong(IntentKey.TARGETUID, 0)
        sessionId = getString(IntentKey.SESSIONID)
        // The session is bound here, before logoutGroup can ever call deleteConversation.
        viewModel.bindSession(sessionId)
        getViewBinding().tvLogoutGroup.text = "退出群聊"
        getViewBinding().tvLogoutGroup.setOnClickListener { logoutGroup() }
        // As in ChatRoomSettingActivity, with a session the screen closes once its conversation is deleted.
        viewModel.mDeleted.observe(this) {
            if (it) {
                hideDialog()
                toast("退出成功")
                finishForResult("$groupId", true)
            }
        }
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["groupId"] = groupId
        EasyHttp.post(this)
            .api(GroupDetailApi())
            .json(params)
            .request(object : HttpCallback<HttpData<GroupListBean>>(this) {
                override fun onSucceed(data: HttpData<GroupListBean>) {
                    val bean = data.data ?: return
                    // The group name becomes both the screen title and the row's right text.
                    title = bean.chatGroupNiceName
                    getViewBinding().sbGroupName.rightText = bean.chatGroupNiceName
                }
            })
    }

    private fun logoutGroup() {
        // The dialog stays up until a branch below, or the mDeleted observer, hides it.
        showDialog()
        val params = HashMap<String, Any>()
        params["groupId"] = groupId
        // The user leaving is the current one, taken from SPManager.
        params["chatToUserId"] = SPManager.instance(applicationContext).userId
        // The callback is built with null rather than this, and both of its methods hide the
        // dialog themselves.
        EasyHttp.post(this)
            .api(GroupLogoutApi())
            .json(params)
            .request(object : HttpCallback<HttpData<Any>>(null) {
                override fun onSucceed(data: HttpData<Any>) {
                    // A refused leave hides the dialog, shows the reason and keeps the screen
                    // open.
                    if (!data.isRequestSucceed) {
                        hideDialog()
                        toast(data.message)
                    } else if (sessionId != null) {
                        // Here the dialog stays open and the screen waits for mDeleted to turn
                        // true before finishing.
                        viewModel.deleteConversation()
                    } else {
                        hideDialog()
                        toast("退出成功")
                        finishForResult("$groupId", true)
                    }
                }

                override fun onFail(e: Exception) {
                    hideDialog()
                    toast(e.message)
                }
            })
    }

    fun finishForResult(date: String?, isLogout: Boolean) {
        // For group 42 the result holds string_date "42" and logout_group true.
        setResult(Activity.RESULT_OK, Intent().putExtra("string_date", date).putExtra("logout_group", isLogout))
        finish()
    }

    companion object {
        fun start(activity: BaseActivity, groupId: Long, sessionId: String?, listener: ((String?, Boolean) -> Unit)?) {
            val intent = Intent(activity, GroupSettingActivity::class.java)
            intent.putExtra(IntentKey.TARGETUID, groupId)
            intent.putExtra(IntentKey.SESSIONID, sessionId)
            // The listener runs only with RESULT_OK and a non-null result intent, and logout_group
            // reads as false when absent.
            activity.startActivityForResult(intent) { resultCode: Int, data: Intent? ->
                if (listener != null && resultCode == Activity.RESULT_OK && data != null) {
                    listener(data.getStringExtra("string_date"), data.getBooleanExtra("logout_group", false))
                }
            }
        }
    }
}
