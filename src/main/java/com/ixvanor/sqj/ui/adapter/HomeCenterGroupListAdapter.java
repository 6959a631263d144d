/*
 * Lists chat rooms on the home screen with a name, an avatar and a status button. The button's
 * text and tint depend on the room's verify and membership flags. Each row ends in one of two
 * states: "进群聊天" (enter chat) tinted #fffd9d72, or "申请入群" (apply to join) tinted #ffff6c2a.
 */
package com.ixvanor.sqj.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.HomeCenterBean;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class HomeCenterGroupListAdapter extends BaseQuickAdapter<HomeCenterBean.ChatRoomVOList, BaseViewHolder> {

    private LinearLayoutManager mLayoutManager;
    List<HomeCenterBean.ChatRoomVOList> data;

    public HomeCenterGroupListAdapter(List<HomeCenterBean.ChatRoomVOList> data) {
        super(R.layout.sqj_item_home_center_group, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeCenterBean.ChatRoomVOList bean) {
        baseViewHolder.setText(R.id.tv_nickname, bean.chatRoomName);
        NiceImageView avater = baseViewHolder.getView(R.id.niv_avater);
        // chatRoomAvatar is appended directly to the file1_cdn_url string, so it is expected to be
        // a path relative to that base.
        GlideApp.with(getContext()).load(getContext().getString(R.string.file1_cdn_url) + bean.chatRoomAvatar).into(avater);
        TextView tv_group_status = baseViewHolder.getView(R.id.tv_group_status);
        // Only rooms that need verification and that the user is not in get the apply label.
        // Unverified rooms always show the enter label, whether or not the user is a member.
        if (bean.isVerify()) {
            if (bean.isInGroup()) {
                tv_group_status.setText("进群聊天");
                // mutate() gives this view its own drawable state, so tinting one row does not
                // recolour other views that share the same background resource.
                tv_group_status.getBackground().mutate().setTint(Color.parseColor("#fffd9d72"));
            } else {
                tv_group_status.setText("申请入群");
                tv_group_status.getBackground().mutate().setTint(Color.parseColor("#ffff6c2a"));
            }
        } else {
            tv_group_status.setText("进群聊天");
            tv_group_status.getBackground().mutate().setTint(Color.parseColor("#fffd9d72"));
        }
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }
}
