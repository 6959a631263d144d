/*
 * Lists group notices with their content and a formatted creation time, and shows the delete
 * control only when the adapter was built for a group owner. The layout id comes from the caller
 * and must contain item_content, item_time and item_del views for convert to bind.
 */
package com.ixvanor.sqj.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.bean.VGroupNotes;
import com.ixvanor.sqj.utils.TimeUtils;

public class GroupNotesAdapter extends BaseQuickAdapter<VGroupNotes, BaseViewHolder> {

    /**
     * Fixed at construction and never changed afterwards, so a change in ownership needs a new
     * adapter.
     */
    boolean isOwner;

    public GroupNotesAdapter(int layoutResId, boolean isOwner) {
        super(layoutResId);
        this.isOwner = isOwner;
    }

    public void clearData() {
        // Returning early skips a full redraw when there is nothing to clear.
        if (getData() == null || getData().size() == 0) {
            return;
        }
        getData().clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VGroupNotes item) {
        TextView content = baseViewHolder.getView(R.id.item_content);
        TextView itemTime = baseViewHolder.getView(R.id.item_time);
        content.setText(item.chatGroupNoticeContent);
        itemTime.setText(TimeUtils.formatDate(item.createdAt));
        baseViewHolder.setGone(R.id.item_del, !isOwner);
    }
}
