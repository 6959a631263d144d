/*
 * Binds group rows with the group name and an avatar loaded from avatar. The apply area is shown
 * or hidden on every row alike, according to the flag given at construction.
 */
package com.ixvanor.sqj.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.GroupListBean;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class GroupListAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {
    List<GroupListBean> data;
    private boolean isApply = false;

    public GroupListAdapter(List<GroupListBean> data, boolean isApply) {
        super(R.layout.sqj_item_group, data);
        this.data = data;
        // Fixed for the adapter's lifetime; no setter changes it afterwards.
        this.isApply = isApply;
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupListBean item) {
        holder.setText(R.id.tv_nickname, item.chatGroupNiceName);
        NiceImageView niceImageView = holder.getView(R.id.niv_avater);
        // With isApply true, every row shows ll_apply; otherwise every row hides it.
        if (isApply) {
            holder.setGone(R.id.ll_apply, false);
        } else {
            holder.setGone(R.id.ll_apply, true);
        }
        GlideApp
                .with(getContext())
                .load(item.avatar)
                .into(niceImageView);
    }


    private LinearLayoutManager mLayoutManager;

    public void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLayoutManager = linearLayoutManager;
    }

}
