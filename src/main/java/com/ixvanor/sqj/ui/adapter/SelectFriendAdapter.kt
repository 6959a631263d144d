/*
 * Lists MailListApi contacts with nickname, avatar and a selection icon, and tracks which contacts
 * are ticked. Ticked contacts live in mCachedList. changeChecked toggles one of them and sends its
 * new state as a partial-update payload, so the payload overload of convert swaps only the icon,
 * while full binds read the list directly. scrollToSection jumps to the first contact whose
 * section shares the index's first character, once a layout manager has been supplied through
 * setLayoutManager.
 */
package com.ixvanor.sqj.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.http.api.MailListApi
import com.ixvanor.sqj.http.glide.GlideApp
import com.shehuan.niv.NiceImageView

class SelectFriendAdapter : BaseQuickAdapter<MailListApi.Bean, BaseViewHolder>(R.layout.sqj_item_creat_group, ArrayList()) {

    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Ticked contacts, matched by Bean equality. Every full bind reads this list, so ticks survive
     * scrolling.
     */
    var mCachedList: MutableList<MailListApi.Bean> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: MailListApi.Bean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // The last payload decides the icon, so several queued toggles resolve to the newest
            // state.
            if (payloads[payloads.size - 1] as Boolean) {
                holder.setImageResource(R.id.iv_select, R.mipmap.share_to_family_selected)
            } else {
                holder.setImageResource(R.id.iv_select, R.mipmap.share_to_family_unselected)
            }
        }
    }

    fun changeChecked(postion: Int, item: MailListApi.Bean) {
        if (mCachedList.contains(item))
            mCachedList.remove(item)
        else
            mCachedList.add(item)
        // The payload is the state after the toggle: true when the item was just added, false when
        // it was just removed.
        this.notifyItemChanged(postion, mCachedList.contains(item))
    }

    override fun convert(baseViewHolder: BaseViewHolder, contactsListBean: MailListApi.Bean) {
        baseViewHolder.setText(R.id.tv_nickname, contactsListBean.userNickName)
        val ivSelect = baseViewHolder.getView<ImageView>(R.id.iv_select)
        // The icon is set in both cases because a reused holder may still show the previous
        // contact's state.
        if (mCachedList.contains(contactsListBean))
            ivSelect.setImageResource(R.mipmap.share_to_family_selected)
        else
            ivSelect.setImageResource(R.mipmap.share_to_family_unselected)
        val nivAvator = baseViewHolder.getView<NiceImageView>(R.id.niv_avater)
        GlideApp.with(context).load(contactsListBean.userAvatarUrl).into(nivAvator)
    }

    fun setLayoutManager(mLayoutManager: LinearLayoutManager?) {
        this.mLayoutManager = mLayoutManager
    }

    fun scrollToSection(index: String?) {
        // Returns early when the data is empty or the index is null.
        if (this.data == null || this.data.isEmpty() || index == null) {
            return
        }
        val size: Int = this.data.size
        if (size > 0) {
            for (i in 0 until size) {
                // Matches on first characters only and stops at the first hit. For example, index
                // "C" with sections A, C, C at positions 0 to 2 and no header scrolls to position
                // 1.
                if (TextUtils.equals(
                        index.substring(0, 1),
                        this.data[i].section.substring(0, 1)
                    )
                ) {
                    if (mLayoutManager != null) {
                        // Adding headerLayoutCount converts the data index into an adapter
                        // position. With no layout manager set, nothing scrolls and the loop runs
                        // to the end.
                        mLayoutManager!!.scrollToPositionWithOffset(headerLayoutCount + i, 0)
                        break
                    }
                }
            }
        }
    }

}
