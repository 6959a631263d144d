/*
 * Bottom popup listing group members beside a side letter index. Tapping a member passes it to
 * OnSelectListener and closes the popup. genSelectUserPop builds the popup through the XPopup
 * builder in view mode and shows it; the popup is destroyed on dismiss. onCreate connects the
 * index bar so touching a letter scrolls the adapter to that section. The popup's height is capped
 * at 70% of the screen, and a back press is consumed with a toast, so the popup does not close.
 */
package com.ixvanor.sqj.ui.popup

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvanor.sqj.R
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.ui.adapter.GroupUserSelectAdapter
import com.ixvanor.sqj.ui.adapter.SectionItemDecoration3
import com.ixvanor.sqj.widget.SideIndexBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView

class SelectUserPop(context: Context, val list: List<GroupMemberBean>, val mOnSelectListener: OnSelectListener) : BottomPopupView(context), SideIndexBar.OnIndexTouchedChangedListener {

    override fun getImplLayoutId(): Int = R.layout.pop_select_user


    companion object {
        /**
         * Returns the popup already shown, so the caller can keep it and dismiss it later.
         */
        fun genSelectUserPop(context: Context, list: List<GroupMemberBean>, mOnSelectListener: OnSelectListener): BasePopupView {
            val pop = SelectUserPop(context, list, mOnSelectListener)
            return XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show()
        }
    }

    lateinit var mSideIndexBar: SideIndexBar
    lateinit var recyclerView: VerticalRecyclerView
    /**
     * The adapter is built from the same list that the click handler indexes, so an adapter
     * position maps straight to a list entry.
     */
    private var mAdapter: GroupUserSelectAdapter = GroupUserSelectAdapter(list)

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        mSideIndexBar = findViewById(R.id.mSideIndexBar)
        mSideIndexBar.setOnIndexChangedListener(this)
        // The cast assumes the layout gives recyclerView a LinearLayoutManager; the adapter uses
        // it to scroll to sections.
        mAdapter.setLayoutManager(recyclerView.layoutManager as LinearLayoutManager)
        //设置条目点击事件监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mOnSelectListener.onSelected(list[position])
            dismiss()
        }
        recyclerView.adapter = mAdapter
        // Section decoration is added only when there are members, so an empty list gets no
        // headers.
        if (list.size > 0) {
            val itemDecoration = SectionItemDecoration3(context, list)
            recyclerView.addItemDecoration(itemDecoration);
        }

    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "知乎评论 onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "知乎评论 onDismiss")
    }

    override fun getMaxHeight(): Int {
        // For example, a screen 2000 px high gives a maximum height of 1400 px.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        // Returning true consumes the back press, so the popup stays open.
        return true
    }

    override fun onIndexChanged(index: String?, position: Int) {
        // Only the index letter is used; the position reported by the bar is ignored.
        mAdapter.scrollToSection(index)
    }

    interface OnSelectListener {
        fun onSelected(mGroupMemberBean: GroupMemberBean)
    }

}
