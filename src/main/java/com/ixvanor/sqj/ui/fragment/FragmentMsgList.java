/*
 * Messages tab listing conversations from ConversationViewModel, with the unread total shown on
 * the home tab bar. initData binds the observers and loads once. A tap opens the chat in
 * ChatActivity, and a delete goes back through the view model. onDestroy removes the observers.
 */
package com.ixvanor.sqj.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.diskkiller.http.EasyHttp;
import com.diskkiller.http.listener.HttpCallback;
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.databinding.SqjFragmentMsglistBinding;
import com.ixvanor.sqj.db.entity.Conversation;
import com.ixvanor.sqj.http.api.JoinChatRoomsApi;
import com.ixvanor.sqj.http.model.HttpData;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.msg.ChatActivity;
import com.ixvanor.sqj.ui.adapter.ConversationListAdapter;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.viewmodel.ConversationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：会话列表（cmd 25 → 26），未读数显示在底部栏
 */
public final class FragmentMsgList extends ViewBindingTitleBarFragment<SqjFragmentMsglistBinding, HomeActivity>
        implements ConversationListAdapter.ConversationItemListener {

    private ConversationViewModel mViewModel;
    private ConversationListAdapter mAdapter;

    @Override
    public SqjFragmentMsglistBinding initBinding() {
        return SqjFragmentMsglistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mAdapter = new ConversationListAdapter(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> openChat(mAdapter.getItem(position)));
        getViewBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // Each update is copied into a new ArrayList before it reaches the adapter, so the adapter
        // never holds the view model's own list.
        mViewModel.bindConversationsObserver(list -> mAdapter.setList(new ArrayList<>(list)));
        mViewModel.bindUnReadCountObserver(count -> {
            // The count is skipped while no activity is attached, and a null count shows as zero.
            if (getAttachActivity() != null) {
                getAttachActivity().getMainTabBar().setUnReadCount(count == null ? 0 : count);
            }
        });
        // Loading starts only after both observers are bound, so the first result is not missed.
        mViewModel.loadConversations();
    }

    @Override
    public void onDestroy() {
        // The view model exists only once initData has run; its observers are removed before the
        // fragment is destroyed.
        if (mViewModel != null) {
            mViewModel.removeObservers();
        }
        super.onDestroy();
    }

    private void openChat(Conversation conversation) {
        String sessionId = conversation.sessionId;
        // E.g. "g-1024" gives group id 1024; any id without the prefix is treated as a one-to-one
        // session.
        if (sessionId.startsWith("g-")) {
            // 会话不区分群聊和聊天室：已加入的聊天室按聊天室打开
            long groupId = Long.parseLong(sessionId.substring(2));
            // The joined rooms list is fetched on every such tap to tell a chat room from a plain
            // group.
            EasyHttp.post(this)
                    .api(new JoinChatRoomsApi())
                    .request(new HttpCallback<HttpData<List<JoinChatRoomsApi.Bean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<JoinChatRoomsApi.Bean>> result) {
                            for (JoinChatRoomsApi.Bean room : result.getData()) {
                                // A matching joined room opens the chat room view; if none
                                // matches, the id is opened as a group.
                                if (room.chatGroupId == groupId) {
                                    ChatActivity.openChatRoom(getAttachActivity(), groupId, sessionId, conversation.nickName, null);
                                    return;
                                }
                            }
                            ChatActivity.openGroup(getAttachActivity(), groupId, sessionId, conversation.nickName, null);
                        }
                    });
            return;
        }
        // 单聊会话 ID 为 "小ID-大ID"，对方是不等于自己的那个
        long myId = SPManager.instance(getContext()).getUserId();
        String[] ids = sessionId.split("-");
        // E.g. with my id 57, "12-57" gives 12 and "57-90" gives 90.
        long uid = Long.parseLong(ids[0]) == myId ? Long.parseLong(ids[1]) : Long.parseLong(ids[0]);
        ChatActivity.open(getAttachActivity(), uid, sessionId, conversation.nickName, conversation.contactType, false, false, null);
    }

    @Override
    public void onDelete(Conversation conversation) {
        // Deletion is keyed by the conversation's sessionId.
        mViewModel.deleteConversation(conversation.sessionId);
    }
}
