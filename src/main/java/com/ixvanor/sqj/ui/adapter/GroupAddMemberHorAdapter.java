/*
 * Binds each member into sqj_item_gride_member with a title and a GlideApp-loaded avatar. The
 * adapter keeps its own reference to the list it passes to the base class.
 */
package com.ixvanor.sqj.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.http.api.MailListApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class GroupAddMemberHorAdapter extends BaseQuickAdapter<MailListApi.Bean, BaseViewHolder> {
    List<MailListApi.Bean> data;

    public GroupAddMemberHorAdapter(List<MailListApi.Bean> data) {
        super(R.layout.sqj_item_gride_member, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MailListApi.Bean item) {

        // The title uses chatFriendNiceName, not userNickName as the selectable member lists do.
        holder.setText(R.id.tv_title, item.chatFriendNiceName);
        NiceImageView niceImageView = holder.getView(R.id.iv_user_photo_center);
        GlideApp
                .with(getContext())
                .load(item.userAvatarUrl)
                .into(niceImageView);
    }
}
