/*
 * Lists blacklisted users in a vertical RecyclerView, and every load goes through the
 * SmartRefreshLayout's refresh listener. initView connects that listener to loadBlackListData, and
 * initData calls autoRefresh. The first load therefore happens only if initView has already set
 * the listener. Each load posts an empty JSON body to BlackListApi and replaces the adapter's
 * rows. Tapping a row opens ChatSettingActivity for that user, and when that screen calls back,
 * the list is refreshed again.
 */
package com.ixvanor.sqj.ui.activity.me

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.ixvanor.sqj.app.ViewBindingActivity
import com.ixvanor.sqj.databinding.SqjActivityBlackListBinding
import com.ixvanor.sqj.http.api.msg.BlackListApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.ui.activity.msg.ChatSettingActivity
import com.ixvanor.sqj.ui.adapter.BlackListAdapter

class BlackListActivity : ViewBindingActivity<SqjActivityBlackListBinding>(), OnItemClickListener {

    var mAdapter = BlackListAdapter()

    override fun initBinding(): SqjActivityBlackListBinding {
        return SqjActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val manager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.mRecyclerView.layoutManager = manager
        viewBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        viewBinding.mSmartRefreshLayout.setOnRefreshListener {
            loadBlackListData()
        }
    }

    override fun initData() {
        // The argument is a delay in milliseconds before the refresh starts.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

    private fun loadBlackListData() {
        EasyHttp.post(this)
            .api(BlackListApi())
            .json("{}")
            .request(object :
                HttpCallback<HttpData<List<BlackListApi.Bean>>>(this) {
                override fun onSucceed(data: HttpData<List<BlackListApi.Bean>>) {
                    // Both the success and the failure path call finishRefresh, so the refresh
                    // indicator stops whatever the outcome.
                    viewBinding.mSmartRefreshLayout.finishRefresh()
                    // When data is null, the rows already shown stay in place. A non-null list,
                    // even an empty one, replaces them.
                    if (data.data != null) {
                        mAdapter.setNewInstance(data.data.toMutableList())
                    }
                }

                override fun onFail(e: Exception) {
                    // super.onFail keeps the base HttpCallback's own handling of the error before
                    // the refresh is ended.
                    super.onFail(e)
                    viewBinding.mSmartRefreshLayout.finishRefresh()
                }
            })
    }


    /**
     * position indexes the adapter's current data. The trailing lambda is the callback given to
     * ChatSettingActivity, and it reloads this list through the same refresh path.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ChatSettingActivity.start(
            this, mAdapter.getItem(position).chatToUserId,
            mAdapter.getItem(position).chatFriendNiceName
        ) {
            viewBinding.mSmartRefreshLayout.autoRefresh(200)
        }

    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }
    }
}
