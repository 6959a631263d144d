/*
 * Shows the user about to be asked as a friend, using the name and avatar passed through start,
 * and posts a friend request carrying the typed remark. Nothing is loaded from the server:
 * initView fills the header from extras and wires the submit button. A true status sets RESULT_OK
 * and closes the screen, which a caller that passed a callback can react to.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityAddFriendApplyBinding
import com.ixvanor.sqj.http.api.RequestFriendApi
import com.ixvanor.sqj.http.glide.GlideApp
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.utils.StringUtils

class AddFriendApplyActivity : ViewBindingActivity<SqjActivityAddFriendApplyBinding>() {

    /**
     * Read from IntentKey.TARGETUID with getInt, so start puts it as an Int, and it is sent as
     * chatToUserId.
     */
    private var userId = 0

    override fun initBinding() = SqjActivityAddFriendApplyBinding.inflate(layoutInflater)

    override fun initView() {
        userId = getInt(IntentKey.TARGETUID)
        // Falls back to userName when the nickname is empty, as the member lists do.
        val nickName = getString("userNickName")
        getViewBinding().tvNickname.text = if (StringUtils.isNotEmpty(nickName)) nickName else getString("userName")
        GlideApp.with(this).load(getString("avatarUrl")).into(getViewBinding().nivAvater)
        getViewBinding().tvSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
    }

    private fun submit() {
        val params = HashMap<String, Any>()
        params["chatToUserId"] = userId
        // The remark is sent as typed, neither trimmed nor checked, so it may be empty.
        params["remark"] = getViewBinding().etContent.text.toString()
        EasyHttp.post(this)
            .api(RequestFriendApi())
            .json(params)
            .request(object : HttpCallback<HttpData<RequestFriendApi.Bean>>(this) {
                override fun onSucceed(data: HttpData<RequestFriendApi.Bean>) {
                    // The message is shown whatever the outcome. A null payload or a false status
                    // leaves the screen open with no result set.
                    toast(data.message)
                    if (data.data?.status == true) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
    }

    companion object {
        fun start(
            activity: BaseActivity, userId: Int, userName: String?, userNickName: String?, avatarUrl: String?,
            callback: BaseActivity.OnActivityCallback?
        ) {
            val intent = Intent(activity, AddFriendApplyActivity::class.java)
            intent.putExtra(IntentKey.TARGETUID, userId)
            intent.putExtra("userName", userName)
            intent.putExtra("userNickName", userNickName)
            intent.putExtra("avatarUrl", avatarUrl)
            // Without a callback the screen is started plainly and its result is not delivered to
            // anyone.
            if (callback == null) activity.startActivity(intent) else activity.startActivityForResult(intent, callback)
        }
    }
}
