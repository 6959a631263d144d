/*
 * Binds contacts into a selectable list with a nickname, an avatar and a selection icon. Each
 * non-header row gets a rounded white background and padding according to itemBgType, so
 * consecutive rows can form one grouped card. The adapter keeps its own reference to the list it
 * passes to the base class, and scrollToSection scans it. Scrolling needs a LinearLayoutManager
 * set through setLayoutManager first.
 */
package com.ixvanor.sqj.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.http.api.MailListApi;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class CreatGroupAdapter extends BaseQuickAdapter<MailListApi.Bean, BaseViewHolder> {
    List<MailListApi.Bean> data;
    public CreatGroupAdapter(List<MailListApi.Bean> data) {
        super(R.layout.sqj_item_creat_group,data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MailListApi.Bean item) {

        holder.setText(R.id.tv_nickname,item.userNickName);
        // Rows whose first is "header" skip this styling. "all" rounds both ends with 6dp padding
        // above and below, "top" rounds the top with top padding, "bottom" rounds the bottom with
        // bottom padding, and any other value gets a plain white background.
        if (!"header".equals(item.first)) {
            if ("all".equals(item.itemBgType)) {
                holder.setBackgroundResource(R.id.ll_item, R.drawable.shape_r10_white_bg);
                holder.getView(R.id.ll_item).setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));
            } else if ("top".equals(item.itemBgType)) {
                holder.getView(R.id.ll_item).setPadding(0, SizeUtils.dp2px(6), 0, 0);
                holder.setBackgroundResource(R.id.ll_item, R.drawable.shape_r10_white_top_round_bg);
            } else if ("bottom".equals(item.itemBgType)) {
                holder.setBackgroundResource(R.id.ll_item, R.drawable.shape_r10_white_bottom_round_bg);
                holder.getView(R.id.ll_item).setPadding(0, 0, 0,  SizeUtils.dp2px(6));
            } else {
                holder.setBackgroundColor(R.id.ll_item, ColorUtils.getColor(R.color.white));
            }
        }
        // Here only isSelect decides the icon; there is no added state.
        boolean isSelect=item.isSelect;
        ImageView iv_select= holder.getView(R.id.iv_select);
        if (isSelect){
            iv_select.setImageResource(R.mipmap.share_to_family_selected);
        }else {
            iv_select.setImageResource(R.mipmap.share_to_family_unselected);
        }
        NiceImageView niceImageView=holder.getView(R.id.niv_avater);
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
     * @param sortLetters
     */
    public void scrollToSection(String sortLetters) {
        //在使用此功能之前, 请先将list按首字母进行排序
        if (data == null || data.isEmpty()) return;
        if (TextUtils.isEmpty(sortLetters)) return;
        int count=data.size();
        // The scan takes the first item whose section shares its first character with sortLetters.
        // That item's index plus the header count becomes the adapter position scrolled to the
        // top. If the layout manager is null, nothing happens.
        for (int i = 0; i < count; i++) {
            MailListApi.Bean item = data.get(i);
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
