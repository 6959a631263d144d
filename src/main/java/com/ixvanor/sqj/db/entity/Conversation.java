/*
 * Holds one chat conversation for a list. Its getters fill a missing creation time, display time
 * or last message id from the last message and store it. Equality uses the session id, the times,
 * the last message id, the @ flag and the pin priority. The nested DiffUtil callback matches rows
 * by session id and always reports their contents as changed.
 */
package com.ixvanor.sqj.db.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ixvanor.sqj.push.bean.msg.MessageBean;

import java.util.Objects;

public class Conversation {
    public String avatarUrl;//头像地址
    public String nickName;//会话的昵称
    public String sessionId;//会话ID
    public Long createTime;//会话创建时间
    public MessageBean chatBody;//最后一条消息的内容
    public Long systemTime;//客户端显示的时间
    public Integer contentType;//最后一条消息的类型
    public int contactType;//联系人类型
    public int unreadMsgNum;//未读消息数量
    public String lastMessageId;//最后一条消息ID
    public boolean hasAt = false;//是否有@我消息
    public int priority = -1;//置顶标记
    public long mConversationOwner;

    /**
     * Returns null only when createTime and chatBody are both null; otherwise the first call
     * copies the message's time into createTime.
     */
    public Long getCreateTime() {
        if (createTime == null) {
            if (chatBody != null) {
                setCreateTime(chatBody.getCreateTime());
                return chatBody.getCreateTime();
            }
        }
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getSystemTime() {
        if (systemTime == null) {
            if (chatBody != null) {
                setSystemTime(chatBody.getSystemTime());
                return chatBody.getSystemTime();
            }
            // When there is no time and no message, Long.MAX_VALUE is returned but not stored, so
            // a message set later can still supply the time.
            return Long.MAX_VALUE;
        }
        return systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public String getLastMessageId() {
        // An empty string counts as missing too, so "" is replaced by the message id when chatBody
        // is set.
        if (TextUtils.isEmpty(lastMessageId)) {
            if (null != chatBody) {
                setLastMessageId(chatBody.getId());
                return chatBody.getId();
            }
        }
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Conversation)) {
            return false;
        }

        Conversation other = (Conversation) obj;

        // Reads raw fields rather than the getters, so a row whose times were filled lazily can
        // differ from an otherwise identical unfilled one; unread count, names and chatBody are
        // ignored.
        return this.hasAt == other.hasAt
                && this.priority == other.priority
                && Objects.equals(this.sessionId, other.sessionId)
                && Objects.equals(this.createTime, other.createTime)
                && Objects.equals(this.systemTime, other.systemTime)
                && Objects.equals(this.lastMessageId, other.lastMessageId);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, keeping equal objects' hashes equal.
        return Objects.hash(hasAt, sessionId, createTime, systemTime, lastMessageId, priority);
    }

    public static class ConversationCallBack extends DiffUtil.ItemCallback<Conversation> {


        @Override
        public boolean areItemsTheSame(@NonNull Conversation oldItem, @NonNull Conversation newItem) {
            // Throws NullPointerException if the old item's sessionId is null.
            return oldItem.sessionId.equals(newItem.sessionId);
        }

        //始终视为内容已变化,强制刷新
        @Override
        public boolean areContentsTheSame(@NonNull Conversation oldItem, @NonNull Conversation newItem) {
            return false;
        }
    }
}
