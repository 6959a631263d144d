/*
 * Binds friends with nickname and avatar, and lets a letter index jump the list to the first
 * friend whose section starts with the same character. scrollToSection only moves the list after a
 * LinearLayoutManager has been passed to setLayoutManager.
 */
package com.ixvanor.sqj.ui.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.entity.FriendBean
import com.ixvanor.sqj.http.glide.GlideApp
import com.shehuan.niv.NiceImageView

class MaillListAdapter2 : BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.sqj_item_maillist, ArrayList()) {

    private var mLayoutManager: LinearLayoutManager? = null

    override fun convert(baseViewHolder: BaseViewHolder, contactsListBean: FriendBean) {
        baseViewHolder.setText(R.id.tv_nickname, contactsListBean.userNickName)
        val nivAvator = baseViewHolder.getView<NiceImageView>(R.id.niv_avater)
        GlideApp.with(context).load(contactsListBean.userAvatarUrl).into(nivAvator)
    }

    fun setLayoutManager(mLayoutManager: LinearLayoutManager?) {
        this.mLayoutManager = mLayoutManager
    }

    fun scrollToSection(index: String) {
        // Returns without scrolling when there is no data or the index is empty.
        if (this.data == null || this.data.isEmpty() || TextUtils.isEmpty(index)) {
            return
        }
        val size: Int = this.data.size
        if (size > 0) {
            for (i in 0 until size) {
                // Only the first characters are compared. For example, index "B" with sections A,
                // A, B at positions 0 to 2 and one header scrolls to adapter position 3.
                if (TextUtils.equals(index.substring(0, 1), this.data[i].getSection().substring(0, 1))) {
                    if (mLayoutManager != null) {
                        // headerLayoutCount turns the data index into an adapter position, and
                        // offset 0 puts that row at the top of the list.
                        mLayoutManager!!.scrollToPositionWithOffset(headerLayoutCount + i, 0)
                        break
                    }
                }
            }
        }
    }

}
