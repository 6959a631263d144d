/*
 * Binds contacts into a selectable list for adding members to a group, with an overlay and a
 * forced selected icon for people already added. The nickname falls back to the user name. The
 * adapter keeps its own reference to the list it passes to the base class, and scrollToSection
 * scans it. Scrolling needs a LinearLayoutManager set through setLayoutManager first.
 */
package com.ixvanor.sqj.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.http.api.MailListApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.ixvanor.sqj.utils.StringUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class GroupAddMemberVerAdapter extends BaseQuickAdapter<MailListApi.Bean, BaseViewHolder> {
    List<MailListApi.Bean> data;

    public GroupAddMemberVerAdapter(List<MailListApi.Bean> data) {
        super(R.layout.sqj_item_add_member_group, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MailListApi.Bean item) {
        // The overlay is shown only for contacts already added.
        if (item.isAdd) {
            holder.setGone(R.id.v_not_sel_bg, false);
        } else {
            holder.setGone(R.id.v_not_sel_bg, true);
        }
        // When userNickName is empty, userName is shown instead.
        if (StringUtils.isNotEmpty(item.userNickName)) {
            holder.setText(R.id.tv_nickname, item.userNickName);
        } else {
            holder.setText(R.id.tv_nickname, item.userName);
        }

        boolean isSelect = item.isSelect;
        boolean isAdd = item.isAdd;
        ImageView iv_select = holder.getView(R.id.iv_select);
        // Added contacts always show as selected, whatever isSelect holds.
        if (isSelect || isAdd) {
            iv_select.setImageResource(R.mipmap.share_to_family_selected);
        } else {
            iv_select.setImageResource(R.mipmap.share_to_family_unselected);
        }
        NiceImageView niceImageView = holder.getView(R.id.niv_avater);
        GlideApp
                .with(getContext())
                .load(item.userAvatarUrl)
                .into(niceImageView);
    }

    private LinearLayoutManager mLayoutManager;

    public void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLayoutManager = linearLayoutManager;
    }

    /**
     * 移动到指定字母的位置
     *
     * @param sortLetters
     */
    public void scrollToSection(String sortLetters) {
        //在使用此功能之前, 请先将list按首字母进行排序
        if (data == null || data.isEmpty()) return;
        if (TextUtils.isEmpty(sortLetters)) return;
        int count = data.size();
        // The first item whose section starts with the same character as sortLetters is scrolled
        // to the top, at its index plus the header count. Each section must be non-empty, and
        // nothing scrolls without a layout manager.
        for (int i = 0; i < count; i++) {
            MailListApi.Bean item = data.get(i);
            //遍历, 直至找到所选字母
            if (TextUtils.equals(sortLetters.substring(0, 1), item.getSection().substring(0, 1))) {
                //最后调用LinearLayoutManagerd的scrollToPositionWithOffset()
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i + getHeaderLayoutCount(), 0);
                    return;
                }
            }
        }
    }
}
