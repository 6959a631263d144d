/*
 * Starts a group audio or video call. initData loads the group's members, drops the current user
 * and sorts the rest by section so the index bar can jump between them. Tapping a row toggles its
 * selection flag. call collects the selected ids as strings, hands them to the TRTC calling engine
 * and closes the screen. type picks audio or video, and groupId picks whose members are loaded;
 * both come from the start extras.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.diskkiller.base.BaseActivity
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.databinding.SqjActivityCreatGroupCallingBinding
import com.ixvanor.sqj.http.api.GroupMemberDetailApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.ui.adapter.CreatCallingGroupAdapter
import com.ixvanor.sqj.utils.SPManager
import com.tencent.liteav.trtccalling.TUICalling
import com.tencent.liteav.trtccalling.TUICallingImpl

class CreatGroupCallingActivity : ViewBindingActivity<SqjActivityCreatGroupCallingBinding>() {

    private var type = 0

    private var groupId: Long = 0

    /**
     * The initial list handed to mAdapter. call reads the selections back from mAdapter.data.
     */
    private val members = arrayListOf<GroupMemberBean>()

    private val mAdapter = CreatCallingGroupAdapter(members)

    override fun initBinding() = SqjActivityCreatGroupCallingBinding.inflate(layoutInflater)

    override fun initView() {
        type = getInt("type")
        groupId = getLong(IntentKey.TARGETUID, 0)
        val manager = LinearLayoutManager(this)
        getViewBinding().rvMaillist.layoutManager = manager
        mAdapter.setLayoutManager(manager)
        getViewBinding().rvMaillist.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.getItem(i).isSelect = !mAdapter.getItem(i).isSelect
            mAdapter.notifyItemChanged(i)
        }
        getViewBinding().sibMaillist.setOverlayTextView(getViewBinding().tvOverlay)
            .setOnIndexChangedListener { index: String, _: Int -> mAdapter.scrollToSection(index) }
        getViewBinding().tvCreatGroup.setOnClickListener { call() }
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
                    val list = data.data ?: return
                    // The current user's id is compared with each userId widened to Long, so the
                    // caller is left out of the list.
                    val me = SPManager.instance(applicationContext).userId
                    // The caller is not offered; sorted by section for the index bar.
                    mAdapter.setList(list.filter { it.userId.toLong() != me }.sortedBy { it.section })
                }
            })
    }

    private fun call() {
        // For example, selecting members 12 and 40 gives ["12", "40"]. The engine is called with
        // string ids.
        val ids = mAdapter.data.filter { it.isSelect }.map { "${it.userId}" }
        if (ids.isEmpty()) {
            toast("请选择成员")
            return
        }
        // Any type other than ChatFragment.TYPE_AUDIO_CALL, a missing extra included, starts a
        // video call.
        TUICallingImpl.sharedInstance(application).call(
            ids.toTypedArray(),
            if (type == ChatFragment.TYPE_AUDIO_CALL) TUICalling.Type.AUDIO else TUICalling.Type.VIDEO
        )
        // The screen closes right after the hand-off with no result set, so a callback does not
        // see RESULT_OK.
        finish()
    }

    companion object {
        /**
         * @param type 1 语音，2 视频（ChatFragment.TYPE_AUDIO_CALL / TYPE_VIDEO_CALL）
         */
        fun start(activity: BaseActivity, type: Int, groupId: Long, callback: BaseActivity.OnActivityCallback?) {
            val intent = Intent(activity, CreatGroupCallingActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra(IntentKey.TARGETUID, groupId)
            if (callback == null) activity.startActivity(intent) else activity.startActivityForResult(intent, callback)
        }
    }
}
