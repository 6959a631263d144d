package com.ixvanor.sqj.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvanor.sqj.app.ViewBindingTitleBarFragment;
import com.ixvanor.sqj.databinding.SqjFragmentMsglistBinding;
import com.ixvanor.sqj.db.entity.Conversation;
import com.ixvanor.sqj.ui.activity.HomeActivity;
import com.ixvanor.sqj.ui.activity.msg.ChatActivity;
import com.ixvanor.sqj.ui.adapter.ConversationListAdapter;
import com.ixvanor.sqj.utils.SPManager;
import com.ixvanor.sqj.viewmodel.ConversationViewModel;

import java.util.ArrayList;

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
        mViewModel.bindConversationsObserver(list -> mAdapter.setList(new ArrayList<>(list)));
        mViewModel.bindUnReadCountObserver(count -> {
            if (getAttachActivity() != null) {
                getAttachActivity().getMainTabBar().setUnReadCount(count == null ? 0 : count);
            }
        });
        mViewModel.loadConversations();
    }

    @Override
    public void onDestroy() {
        if (mViewModel != null) {
            mViewModel.removeObservers();
        }
        super.onDestroy();
    }

    private void openChat(Conversation conversation) {
        String sessionId = conversation.sessionId;
        if (sessionId.startsWith("g-")) {
            ChatActivity.openGroup(getAttachActivity(), Long.parseLong(sessionId.substring(2)), sessionId, conversation.nickName, null);
            return;
        }
        // 单聊会话 ID 为 "小ID-大ID"，对方是不等于自己的那个
        long myId = SPManager.instance(getContext()).getUserId();
        String[] ids = sessionId.split("-");
        long uid = Long.parseLong(ids[0]) == myId ? Long.parseLong(ids[1]) : Long.parseLong(ids[0]);
        ChatActivity.open(getAttachActivity(), uid, sessionId, conversation.nickName, conversation.contactType, false, false, null);
    }

    @Override
    public void onDelete(Conversation conversation) {
        mViewModel.deleteConversation(conversation.sessionId);
    }
}
