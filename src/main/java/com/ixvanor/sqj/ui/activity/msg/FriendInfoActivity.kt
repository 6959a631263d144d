/*
 * Shows a friend's profile. The target id comes from the start extras as a Long, and initData
 * fetches the friend's detail to fill the nickname, the name given to the friend and the avatar.
 * Nothing here is editable, and the views show only what the server returns.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.FriendDetailBean
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityFriendInfoBinding
import com.ixvanor.sqj.http.api.ChatFriendDetailApi
import com.ixvanor.sqj.http.glide.GlideApp
import com.ixvanor.sqj.http.model.HttpData

class FriendInfoActivity : ViewBindingActivity<SqjActivityFriendInfoBinding>() {

    private var userId: Long = 0

    override fun initBinding() = SqjActivityFriendInfoBinding.inflate(layoutInflater)

    override fun initView() {
        // 0 when the extra is missing. It is sent as chatToUserId in the detail request.
        userId = getLong(IntentKey.TARGETUID, 0)
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["chatToUserId"] = userId
        EasyHttp.post(this)
            .api(ChatFriendDetailApi())
            .json(params)
            .request(object : HttpCallback<HttpData<FriendDetailBean>>(this) {
                override fun onSucceed(data: HttpData<FriendDetailBean>) {
                    // A null detail returns early and leaves the views as laid out.
                    val bean = data.data ?: return
                    getViewBinding().tvNickname.text = bean.userNickName
                    getViewBinding().tvFriendNickname.text = bean.chatFriendNiceName
                    GlideApp.with(context).load(bean.userAvatarUrl).into(getViewBinding().nivAvater)
                }
            })
    }

    companion object {
        /**
         * userId comes as a Long (message sender) or an Int (GroupMemberBean.userId).
         */
        fun start(activity: BaseActivity, userId: Number, callback: BaseActivity.OnActivityCallback?) {
            val intent = Intent(activity, FriendInfoActivity::class.java)
            // Converting to Long makes the extra the same type whichever Number the caller passed,
            // so initView's getLong can read it.
            intent.putExtra(IntentKey.TARGETUID, userId.toLong())
            if (callback == null) activity.startActivity(intent) else activity.startActivityForResult(intent, callback)
        }
    }
}
