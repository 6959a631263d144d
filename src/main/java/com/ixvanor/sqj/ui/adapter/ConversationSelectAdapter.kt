/*
 * Lists conversations with name and avatar and, in multiple-choice mode, a selection mark on each
 * row. Selected conversations are kept in checkedCache. changeChecked toggles one of them and
 * sends its new state as a partial-update payload, so the payload overload of convert only swaps
 * the icon. Full binds read the cache directly, and rows already on screen only notice a change of
 * currentIsMultipleChoice when they are bound again.
 */
package com.ixvanor.sqj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.db.entity.Conversation
import com.ixvanor.sqj.http.glide.GlideApp

class ConversationSelectAdapter :
    BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.sqj_item_conversation_select) {

    var currentIsMultipleChoice: Boolean = false
    /**
     * Selected conversations, matched by Conversation's equality. Every full bind reads this list,
     * so a checked state survives scrolling and holder reuse.
     */
    var checkedCache: ArrayList<Conversation> = ArrayList()
    override fun convert(holder: BaseViewHolder, item: Conversation, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            if (currentIsMultipleChoice) {
                // Only the last payload counts, so several queued toggles for one row resolve to
                // the newest one; true then false shows unselected.
                if (payloads[payloads.size - 1] as Boolean)
                    holder.setImageResource(R.id.mSelect, R.mipmap.share_to_family_selected)
                else
                    holder.setImageResource(R.id.mSelect, R.mipmap.share_to_family_unselected)
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, conersation: Conversation) {
        val name = baseViewHolder.getView<TextView>(R.id.mConversationName)
        val avater = baseViewHolder.getView<ImageView>(R.id.mAvater)
        name.text = conersation.nickName
        // The full image address is the files_url string resource with the conversation's avatar
        // path appended.
        GlideApp.with(context).load(context.getString(R.string.files_url) + conersation.avatarUrl).into(avater)

        if (currentIsMultipleChoice) {
            val v: View = baseViewHolder.getView<View>(R.id.mSelect)
            // Holders are reused, so each bind shows or hides the mark to undo whatever mode the
            // previous item left behind.
            if (v.visibility == View.GONE) {
                baseViewHolder.setGone(R.id.mSelect, false)
            }

            if (checkedCache.contains(conersation)) {
                baseViewHolder.setImageResource(R.id.mSelect, R.mipmap.share_to_family_selected)
            } else {
                baseViewHolder.setImageResource(R.id.mSelect, R.mipmap.share_to_family_unselected)
            }
        } else {
            // Hides the mark and clears its image only when it is currently visible, so repeated
            // binds in single mode change nothing.
            if (baseViewHolder.getView<View>(R.id.mSelect).visibility != View.GONE) {
                baseViewHolder.setGone(R.id.mSelect, true)
                baseViewHolder.setImageDrawable(R.id.mSelect, null)
            }
        }
    }

    /**
     * Toggles the conversation in checkedCache and redraws only the mark at postion, passing true
     * when it was just added and false when removed. postion must be the item's adapter position,
     * or another row gets the icon.
     */
    fun changeChecked(postion: Int, conersation: Conversation) {
        if (checkedCache.contains(conersation)) {
            checkedCache.remove(conersation)
            this.notifyItemChanged(postion, false)
        } else {
            checkedCache.add(conersation)
            this.notifyItemChanged(postion, true)
        }
    }

}
