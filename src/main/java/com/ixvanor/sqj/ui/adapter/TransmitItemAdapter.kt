/*
 * Binds each MailListApi contact to a single avatar image that Glide loads from userAvatarUrl; no
 * name or selection is shown.
 */
package com.ixvanor.sqj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvanor.sqj.R
import com.ixvanor.sqj.http.api.MailListApi
import com.ixvanor.sqj.http.glide.GlideApp
import com.shehuan.niv.NiceImageView

class TransmitItemAdapter :
    BaseQuickAdapter<MailListApi.Bean, BaseViewHolder>(R.layout.sqj_item_transmit) {
    override fun convert(baseViewHolder: BaseViewHolder, item: MailListApi.Bean) {
        val view = baseViewHolder.getView<NiceImageView>(R.id.iv_user_photo_center)
        GlideApp.with(context).load(item.userAvatarUrl).into(view)
    }

}
