/*
 * Binds each GroupMemberBean to a grid cell, drawing the sentinel items as action buttons and real
 * members with a name, an avatar and an owner label. The isMinus flag is set from outside through
 * setMinus and decides whether non-owner members show a delete badge. setMinus does not notify the
 * adapter, so a new value only shows in cells that are bound after the change.
 */
package com.ixvanor.sqj.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.GroupMemberBean;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

/**
 * Grid of chat room members. An item whose nickname is "+" or "-" is drawn as the add or remove
 * button, not as a member.
 */
public final class ChatRoomMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    /**
     * When true, non-owner members show the delete badge; owners never show it, whatever this flag
     * holds.
     */
    private boolean isMinus;

    public ChatRoomMemberAdapter() {
        super(R.layout.sqj_item_gride_member);
    }

    public void setMinus(boolean minus) {
        isMinus = minus;
    }

    public boolean isMinus() {
        return isMinus;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMemberBean bean) {
        NiceImageView avater = baseViewHolder.getView(R.id.iv_user_photo_center);
        // bean.nickname must not be null, since equals is called on it directly. The sentinel
        // branches clear the image so that a recycled member avatar does not stay drawn over the
        // button background.
        if (bean.nickname.equals("+")) {
            avater.setImageDrawable(null);
            avater.setBackgroundResource(R.drawable.smiley_add_selector);
            baseViewHolder.setText(R.id.tv_title, "添加成员");
            baseViewHolder.setGone(R.id.tv_is_owner, true);
            baseViewHolder.setGone(R.id.badge_delete, true);
        } else if (bean.nickname.equals("-")) {
            avater.setImageDrawable(null);
            avater.setBackgroundResource(R.drawable.smiley_minus_selector);
            baseViewHolder.setText(R.id.tv_title, "删除成员");
            baseViewHolder.setGone(R.id.tv_is_owner, true);
            baseViewHolder.setGone(R.id.badge_delete, true);
        } else {
            // The owner flag hides the delete badge regardless of isMinus.
            if(bean.isChatGroupUserId) {
                baseViewHolder.setGone(R.id.badge_delete, true);
            } else {
                baseViewHolder.setGone(R.id.badge_delete, !isMinus);
            }
            baseViewHolder.setText(R.id.tv_title, bean.userNickName);
            GlideApp.with(getContext()).load(bean.residentAvatarUrl).into(avater);
            // The owner label appears only when isChatGroupUserId is true, which is the same flag
            // that suppressed the delete badge above.
            baseViewHolder.setGone(R.id.tv_is_owner, !bean.isChatGroupUserId);
        }
    }
}
