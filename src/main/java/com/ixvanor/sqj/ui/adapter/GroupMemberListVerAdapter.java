/*
 * Renders a vertical list of group members, each row with a display name, a selection mark and an
 * avatar loaded through Glide. Selection lives in each bean's isSelect field, and the adapter only
 * reads it, so a changed flag shows once that row is bound again. The list given to the
 * constructor is passed to the base adapter and also kept in the data field.
 */
package com.ixvanor.sqj.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.GroupMemberBean;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.ixvanor.sqj.utils.StringUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class GroupMemberListVerAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    private LinearLayoutManager mLayoutManager;
    List<GroupMemberBean> data;

    public GroupMemberListVerAdapter(List<GroupMemberBean> data) {
        super(R.layout.sqj_item_add_member_group, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMemberBean bean) {
        // Falls back to userName whenever StringUtils.isNotEmpty rejects the nickname.
        if (StringUtils.isNotEmpty(bean.userNickName)) {
            baseViewHolder.setText(R.id.tv_nickname, bean.userNickName);
        } else {
            baseViewHolder.setText(R.id.tv_nickname, bean.userName);
        }

        boolean isSelect = bean.isSelect;
        ImageView image = baseViewHolder.getView(R.id.iv_select);
        // Both branches set an image, so a recycled row never keeps the previous row's selection
        // mark.
        if (isSelect) {
            image.setImageResource(R.mipmap.share_to_family_selected);
        } else {
            image.setImageResource(R.mipmap.share_to_family_unselected);
        }

        NiceImageView avater = baseViewHolder.getView(R.id.niv_avater);
        GlideApp.with(getContext()).load(bean.residentAvatarUrl).into(avater);
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }
}
