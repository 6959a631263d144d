/*
 * Binds group members into a selectable list with a nickname, an avatar, a selection icon and an
 * overlay shown for members already added. The adapter keeps its own reference to the list it
 * passes to the base class, and scrollToSection scans that reference. Scrolling only works after
 * the caller has supplied a LinearLayoutManager through setLayoutManager.
 */
package com.ixvanor.sqj.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.GroupMemberBean;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class CreatCallingGroupAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    List<GroupMemberBean> data;
    public CreatCallingGroupAdapter(List<GroupMemberBean> data) {
        super(R.layout.sqj_item_creat_group,data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberBean item) {

        // The v_not_sel_bg overlay is visible only for members already added.
        if (item.isAdd){
            holder.setGone(R.id.v_not_sel_bg,false);
        }else {
            holder.setGone(R.id.v_not_sel_bg,true);
        }
        holder.setText(R.id.tv_nickname,item.userNickName);
        boolean isSelect=item.isSelect;
        boolean isAdd=item.isAdd;
        ImageView iv_select= holder.getView(R.id.iv_select);
        // An added member shows the selected icon even when isSelect is false, so isAdd outranks
        // isSelect.
        if (isSelect||isAdd){
            iv_select.setImageResource(R.mipmap.share_to_family_selected);
        }else {
            iv_select.setImageResource(R.mipmap.share_to_family_unselected);
        }
        NiceImageView niceImageView=holder.getView(R.id.niv_avater);
        GlideApp
                .with(getContext())
                .load(item.residentAvatarUrl)
                .into(niceImageView);
    }

    private LinearLayoutManager mLayoutManager;

    public void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLayoutManager = linearLayoutManager;
    }

    /**
     * 移动到指定字母的位置
     * @param sortLetters
     */
    public void scrollToSection(String sortLetters) {
        //在使用此功能之前, 请先将list按首字母进行排序
        if (data == null || data.isEmpty()) return;
        if (TextUtils.isEmpty(sortLetters)) return;
        int count=data.size();
        // A linear scan compares the first character of sortLetters with the first character of
        // each item's section, so every section must be non-empty. The first match scrolls to the
        // index plus the header count. For example, with one header and the first "B" at index 3,
        // position 4 goes to the top. With no layout manager set, nothing scrolls.
        for (int i = 0; i < count; i++) {
            GroupMemberBean item = data.get(i);
            //遍历, 直至找到所选字母
            if (TextUtils.equals(sortLetters.substring(0, 1), item.getSection().substring(0, 1))){
                //最后调用LinearLayoutManagerd的scrollToPositionWithOffset()
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i + getHeaderLayoutCount(), 0);
                    return;
                }
            }
        }
    }
}
