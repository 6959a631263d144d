/*
 * Binds each blacklisted friend to one sqj_item_blacklist row: the friend's name goes into the
 * nickname text, and the avatar URL is loaded through GlideApp into the round image view.
 */
package com.ixvanor.sqj.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.http.api.msg.BlackListApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

/**
 * Blacklisted friends: avatar and the friend's name, no select mark.
 */
public final class BlackListAdapter extends BaseQuickAdapter<BlackListApi.Bean, BaseViewHolder> {

    public BlackListAdapter() {
        super(R.layout.sqj_item_blacklist);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListApi.Bean item) {
        // The select mark is hidden on every bind, so a recycled row never shows it.
        holder.setGone(R.id.iv_select, true);
        holder.setText(R.id.tv_nickname, item.getChatFriendNiceName());
        NiceImageView avater = holder.getView(R.id.niv_avater);
        // Each bind starts a new load into the same view, so a recycled row shows the current
        // friend's avatar.
        GlideApp.with(getContext())
                .load(item.getUserAvatarUrl())
                .into(avater);
    }
}
