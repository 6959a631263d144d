/*
 * Binds chat groups with their name and avatar. The ll_apply area is shown on every row only when
 * the adapter was built with isApply true. The mode is fixed for each adapter instance, so a list
 * shows that area on all rows or on none.
 */
package com.ixvanor.sqj.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.bean.GroupListBean
import com.ixvanor.sqj.http.glide.GlideApp
import com.shehuan.niv.NiceImageView

class SelectGroupAdapter(private val isApply: Boolean) : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.sqj_item_group, ArrayList()) {

    private var mLayoutManager: LinearLayoutManager? = null

    override fun convert(baseViewHolder: BaseViewHolder, item: GroupListBean) {
        baseViewHolder.setText(R.id.tv_nickname, item.chatGroupNiceName)
        val nivAvator = baseViewHolder.getView<NiceImageView>(R.id.niv_avater)
        // Visibility is set in both branches because holders are reused across rows.
        if (isApply)
            baseViewHolder.setGone(R.id.ll_apply, false)
        else
            baseViewHolder.setGone(R.id.ll_apply, true)
        GlideApp.with(context).load(item.avatar).into(nivAvator)
    }

    fun setLayoutManager(mLayoutManager: LinearLayoutManager?) {
        this.mLayoutManager = mLayoutManager
    }

}
