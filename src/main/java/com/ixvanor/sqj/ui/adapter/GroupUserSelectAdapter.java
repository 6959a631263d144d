/*
 * Shows selectable group users with a nickname and an avatar. It can also jump to the first user
 * whose section shares its first character with a given string. scrollToSection searches the data
 * list kept from the constructor and needs setLayoutManager to have been called first. Without a
 * layout manager it scrolls nowhere.
 */
package com.ixvanor.sqj.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.GroupMemberBean;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public final class GroupUserSelectAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    private LinearLayoutManager mLayoutManager;
    List<GroupMemberBean> data;

    public GroupUserSelectAdapter(List<GroupMemberBean> data) {
        super(R.layout.sqj_pop_select_user_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMemberBean bean) {
        baseViewHolder.setText(R.id.tv_nickname, bean.userNickName);
        NiceImageView avater = baseViewHolder.getView(R.id.niv_avater);
        GlideApp.with(getContext()).load(bean.residentAvatarUrl).into(avater);
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    /**
     * For section "Bob" and items whose sections start with "A" and then "B", the loop stops at
     * index 1 and scrolls to 1 plus the header count.
     */
    public void scrollToSection(String section) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        int size = data.size();
        for (int i = 0; i < size; i++) {
            String itemSection = data.get(i).getSection();
            // Every section checked must be non-null and at least one character long, or
            // substring(0, 1) throws.
            if (TextUtils.equals(section.substring(0, 1), itemSection.substring(0, 1))) {
                if (mLayoutManager != null) {
                    // The header count is added because adapter positions include the header views
                    // ahead of the data, and offset 0 puts the matching row at the top. When
                    // mLayoutManager is null, the break is never reached and the loop runs to the
                    // end without scrolling.
                    mLayoutManager.scrollToPositionWithOffset(i + getHeaderLayoutCount(), 0);
                    break;
                }
            }
        }
    }
}
