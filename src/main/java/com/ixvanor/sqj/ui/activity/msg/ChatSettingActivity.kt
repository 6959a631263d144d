/*
 * Chat settings for one contact. initData loads the friend's detail to show names, avatar and the
 * current block state. The row and the switch both call updateBlock with the inverse of the
 * switch's selected state, so the switch holds the state the next tap works from. The switch
 * changes only after the server accepts a change, and the result intent then carries the new flag
 * for start's listener.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.app.Activity
import android.content.Intent
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.FriendDetailBean
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityFriendSettingBinding
import com.ixvanor.sqj.http.api.ChatFriendDetailApi
import com.ixvanor.sqj.http.api.ChatUpdateBlacklApi
import com.ixvanor.sqj.http.glide.GlideApp
import com.ixvanor.sqj.http.model.HttpData

class ChatSettingActivity : ViewBindingActivity<SqjActivityFriendSettingBinding>() {

    /**
     * 0 when the extra is missing. It is sent as chatToUserId in both the detail and the block
     * requests.
     */
    private var chatToUserId: Long = 0

    override fun initBinding() = SqjActivityFriendSettingBinding.inflate(layoutInflater)

    override fun initView() {
        chatToUserId = getLong(IntentKey.TARGETUID, 0)
        // The passed nickname shows at once, and initData replaces it with the server's name when
        // the detail arrives.
        getViewBinding().tvNickname.text = getString(IntentKey.NICKNAME)
        // Before the detail loads, the switch is unselected, so a tap then asks to block.
        getViewBinding().mBlacklist.setOnClickListener { updateBlock(!getViewBinding().mBlacklistButton.isSelected) }
        getViewBinding().mBlacklistButton.setOnClickListener { updateBlock(!it.isSelected) }
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["chatToUserId"] = chatToUserId
        EasyHttp.post(this)
            .api(ChatFriendDetailApi())
            .json(params)
            .request(object : HttpCallback<HttpData<FriendDetailBean>>(this) {
                override fun onSucceed(data: HttpData<FriendDetailBean>) {
                    // A null detail leaves the passed nickname and the switch unchanged.
                    val bean = data.data ?: return
                    getViewBinding().tvNickname.text = bean.userNickName
                    getViewBinding().tvFriendNickname.text = bean.chatFriendNiceName
                    GlideApp.with(context).load(bean.userAvatarUrl).into(getViewBinding().nivAvater)
                    showBlock(bean.isInMyBlackList)
                }
            })
    }

    private fun showBlock(block: Boolean) {
        // Keeps the switch and the row's text in step. It runs with the loaded state and after
        // each accepted change.
        getViewBinding().mBlacklistButton.isSelected = block
        getViewBinding().mBlacklist.rightText = if (block) "已拉黑" else "未拉黑"
    }

    /**
     * The result string names the changed flag; ChatFragment reloads the block state when it holds
     * "chatMyBlockFlag".
     */
    private fun updateBlock(block: Boolean) {
        val params = HashMap<String, Any>()
        params["chatToUserId"] = chatToUserId
        // 1 blocks and 0 unblocks, and the same number goes into the result string.
        params["chatMyBlockFlag"] = if (block) 1 else 0
        EasyHttp.post(this)
            .api(ChatUpdateBlacklApi())
            .json(params)
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(data: HttpData<Any>) {
                    toast(data.message)
                    // A refused change keeps the switch as it was and sets no result. Blocking
                    // sets chatMyBlockFlag=1, and a later unblock in the same visit overwrites it
                    // with chatMyBlockFlag=0, so the caller sees only the last accepted change.
                    if (data.isRequestSucceed) {
                        showBlock(block)
                        setResult(Activity.RESULT_OK, Intent().putExtra("string_date", "chatMyBlockFlag=" + (if (block) 1 else 0)))
                    }
                }
            })
    }

    companion object {
        /**
         * The listener runs only once a block change was made, with the result string.
         */
        fun start(activity: BaseActivity, chatToUserId: Long, nickName: String?, listener: ((String?) -> Unit)?) {
            val intent = Intent(activity, ChatSettingActivity::class.java)
            intent.putExtra(IntentKey.TARGETUID, chatToUserId)
            intent.putExtra(IntentKey.NICKNAME, nickName)
            // Always started for a result. The listener gets null when the result intent is
            // missing or has no string_date extra.
            activity.startActivityForResult(intent) { resultCode: Int, data: Intent? ->
                if (listener != null && resultCode == Activity.RESULT_OK) {
                    listener(data?.getStringExtra("string_date"))
                }
            }
        }
    }
}
