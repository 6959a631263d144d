/*
 * Fills one sqj_item_join_chat_room row for each chat room the user applied to or joined. It sets
 * the room's name, uses the display name of its check flag as the status text, and loads its
 * avatar through GlideApp into the round image view.
 */
package com.ixvanor.sqj.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.http.api.JoinChatRoomsApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

/**
 * Chat rooms the user applied to or joined; tv_group_status shows the check state.
 */
public final class JoinedChatRoomsAdapter extends BaseQuickAdapter<JoinChatRoomsApi.Bean, BaseViewHolder> {

    public JoinedChatRoomsAdapter() {
        super(R.layout.sqj_item_join_chat_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, JoinChatRoomsApi.Bean item) {
        holder.setText(R.id.tv_nickname, item.chatRoomName);
        // The server's flag name is shown as given; no mapping from a flag value happens here.
        holder.setText(R.id.tv_group_status, item.chatRoomCheckFlagName);
        NiceImageView avater = holder.getView(R.id.niv_avater);
        // Each bind starts a new load into the same view, so a recycled row gets the current
        // room's avatar.
        GlideApp.with(getContext())
                .load(item.chatRoomAvatar)
                .into(avater);
    }
}
