/*
 * Binds each Conversation row of the chat list. It shows the unread badge, the nickname and a
 * circle-cropped avatar loaded from the files_app_url string joined with avatarUrl. The preview
 * comes from the last message, looked up by lastMessageId through the application view model: a
 * fixed label or the raw content chosen by message type, then the sender nickname for group chats,
 * then a red mention tag when hasAt is set. A long press on a row opens an attached list with one
 * delete entry, which hands the conversation to the listener given to the constructor.
 */
package com.ixvanor.sqj.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppApplication;
import com.ixvanor.sqj.db.entity.Conversation;
import com.ixvanor.sqj.http.glide.GlideApp;
import com.ixvanor.sqj.push.bean.msg.MessageBean;
import com.ixvanor.sqj.push.bean.msg.MsgType;
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter;
import com.lxj.xpopup.XPopup;

/**
 * 消息列表adapter
 */
public final class ConversationListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    /**
     * The tag is six characters long, which matches the end index 6 of the red span in convert, so
     * the whole tag is coloured and nothing after it is.
     */
    private static final String AT = "[有人@你]";
    ConversationItemListener mConversationItemListener;

    public ConversationListAdapter(ConversationItemListener conversationItemListener) {
        super(R.layout.sqj_item_msg_list);
        mConversationItemListener = conversationItemListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return
                super.onCreateViewHolder(parent, viewType);
    }


    @Override
    protected void convert(BaseViewHolder holder, Conversation item) {
        // Runs on every bind, so a recycled row view always gets a long-press listener that
        // captures the conversation it now shows.
        bindPop(holder.getView(R.id.mConversationItem), holder, item);
        if (item.unreadMsgNum > 0) {
            holder.setGone(R.id.tv_unread, false);
        } else {
            holder.setGone(R.id.tv_unread, true);

        }
        TextView tv_nickname = holder.getView(R.id.tv_nickname);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_unread = holder.getView(R.id.tv_unread);
        TextView tv_time = holder.getView(R.id.tv_time);
        ImageView iv_icon = holder.getView(R.id.niv_avater);
        tv_nickname.setText(item.nickName);
        GlideApp
                .with(getContext())
                .load(getContext().getString(R.string.files_app_url) + item.avatarUrl)
                .circleCrop()
                .into(iv_icon);
        if (!TextUtils.isEmpty(item.lastMessageId)) {
            // The looked-up message is stored on item.chatBody, so the conversation carries its
            // last message after it has been bound. When no message is found, both texts are
            // cleared and the method returns early, after the unread badge has already been set.
            MessageBean messageBean = AppApplication.mApplicationViewModel.queryMessages(item.lastMessageId);
            item.chatBody = messageBean;
            if (messageBean == null) {
                tv_content.setText("");
                tv_time.setText("");
                return;
            }
            // Voice, file, image and video messages get fixed labels; any other type shows its own
            // content text.
            if (messageBean.getMsgType() == MsgType.MSG_VOICE.getValue()) {
                tv_content.setText("语音");
            } else if (messageBean.getMsgType() == MsgType.MSG_FILE.getValue()) {
                tv_content.setText("文件");
            } else if (messageBean.getMsgType() == MsgType.MSG_IMAGE.getValue()) {
                tv_content.setText("图片");
            } else if (messageBean.getMsgType() == MsgType.MSG_VIDEO.getValue()) {
                tv_content.setText("视频");
            } else {
                tv_content.setText(messageBean.getContent());
            }
            // 群消息前加上发送者昵称
            if (messageBean.getItemType() == MsgAdapter.SEND_COMBINE || messageBean.getItemType() == MsgAdapter.RECEIVE_COMBINE || item.sessionId.startsWith("g-")) {
                SpannableStringBuilder builder = new SpannableStringBuilder(messageBean.getExtras().getSender().getNickName());
                builder.append(":");
                builder.append(tv_content.getText());
                tv_content.setText(builder);
            }
            // Applied after the nickname prefix, so the tag ends up first, e.g. "[有人@你]Ann:hi",
            // with only the first six characters in red.
            if (item.hasAt) {
                SpannableStringBuilder builder = new SpannableStringBuilder(AT);
                builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(tv_content.getText());
                tv_content.setText(builder);
            }
            // The time is shown relative to now, taken from the message's system time.
            tv_time.setText(TimeUtils.getFriendlyTimeSpanByNow(messageBean.getSystemTime()));
        } else {
            tv_content.setText("");
            tv_time.setText("");
        }
        if (item.unreadMsgNum < 1)
            tv_unread.setVisibility(View.GONE);
    }

    private void bindPop(View itemView, BaseViewHolder baseHolder, Conversation conversation) {
        // watchView lets the builder follow touches on the row, so the attached list can be placed
        // at the press.
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasBlurBg(false) //设置是否显示模糊背景
                .hasShadowBg(false) //关闭弹窗背景，设置全包围弹窗则没有作用
                .watchView(itemView);
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                XPopup.fixLongClick(v);
                builder.asAttachList(new String[]{"删除该聊天"},
                        null,
                        (position, text) -> {
                           // Position 0 is the only entry. Choosing it passes the bound
                           // conversation to onDelete; the adapter does not remove the row itself.
                           if (position == 0){
                               mConversationItemListener.onDelete(conversation);
                }})
         .show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Supplied by the owner of the list, which decides how a conversation is deleted.
     */
    public interface ConversationItemListener {
        void onDelete(Conversation conversation);
    }
}
