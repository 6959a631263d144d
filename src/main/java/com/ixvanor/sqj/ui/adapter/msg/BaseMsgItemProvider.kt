/*
 * Renders one chat message row in a multi-type message list and handles its taps and long presses,
 * leaving the message body, its pop actions and content taps to subclasses. A full bind runs the
 * shared header (selection marker, nickname, avatar), the blacklist notice, the time stamp and
 * then the subclass bindData, in that order. Selection state lives in the adapter's
 * mMsgItemActionHelper, so every provider on that adapter shares it. A tap on mItemClickView
 * toggles selection and sends a Boolean payload, which the partial refresh reads to flip the
 * selection icon. A long press on the content opens a popup whose choice returns through
 * onPopClick and is handed on to mItemListener.
 */
package com.ixvanor.sqj.ui.adapter.msg

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.diskkiller.base.BaseActivity
import com.google.gson.reflect.TypeToken
import com.ixvanor.sqj.R
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.db.statu.MsgStatus
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.ui.activity.msg.AddFriendApplyActivity
import com.ixvanor.sqj.ui.activity.msg.FriendInfoActivity
import com.ixvanor.sqj.ui.popup.MsgActionPopup
import com.ixvanor.sqj.utils.ClipboardManagerUtils
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.utils.TimeUtils
import com.ixvanor.sqj.widget.chatview.ChatView
import com.ixvanor.sqj.widget.edit.SpanAsWeibo
import com.ixvanor.sqj.widget.textview.view.ChatLinkTextView
import com.shehuan.niv.NiceImageView

abstract class BaseMsgItemProvider(val mItemListener: ItemListener) : BaseItemProvider<MessageBean>(),
    MsgActionPopup.Listener {

    /**
     * Rows of the two WITHDARW types register no click ids and get none of the private-chat layout
     * changes.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        if (itemViewType != MsgAdapter.RECEIVE_WITHDARW && itemViewType != MsgAdapter.SEND_WITHDARW) {
            onHolderCreateInit(viewHolder, viewType)
        }
    }

    private fun onHolderCreateInit(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        // Even view types register three clickable ids; odd view types also register mError, so
        // only they can reach onClickError.
        if (itemViewType % 2 == 0) {
            addChildClickViewIds(R.id.mContentLayout, R.id.mAvater, R.id.mItemClickView)
        } else {
            addChildClickViewIds(R.id.mContentLayout, R.id.mAvater, R.id.mItemClickView, R.id.mError)
        }
        addChildLongClickViewIds(R.id.mContentLayout, R.id.mAvater)
        // In a private chat (neither chat room nor group) the nickname is hidden and the bubble
        // arrow is placed at dp_15 from the top, whichever of the two bubble view classes the
        // content layout is.
        if (isPrivate()) {
            viewHolder.setGone(R.id.mNickname, true)
            val mContentLayout = viewHolder.getView<View>(R.id.mContentLayout)
            if (mContentLayout != null) {
                if (mContentLayout is ChatView) {
                    mContentLayout.setArrowUpDistance(context.resources.getDimension(R.dimen.dp_15).toInt())
                }
                if (mContentLayout is ChatLinkTextView) {
                    mContentLayout.setArrowUpDistance(context.resources.getDimension(R.dimen.dp_15).toInt())
                }
            }
        }
    }

    private fun isPrivate() = if (msgAdapter.isChatRoom || msgAdapter.isGroup) false else true

    /**
     * An empty payload list means a full rebind. Otherwise, in check mode, the last payload is
     * cast to Boolean, which matches the value sent by notifyItemChanged in onChildClick, and only
     * the selection icon changes.
     */
    override fun convert(holder: BaseViewHolder, item: MessageBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            LogUtil.d("MsgDebug", "局部刷新 " + holder.hashCode() + "   " + item.id)
            if (itemViewType != MsgAdapter.RECEIVE_WITHDARW && itemViewType != MsgAdapter.SEND_WITHDARW) {
                if (msgAdapter.currentStateIsCheck) {
                    if (payloads[payloads.size - 1] as Boolean) {
                        holder.setImageResource(R.id.mSelect, R.mipmap.ic_selected)
                    } else {
                        holder.setImageResource(R.id.mSelect, R.mipmap.ic_un_select)
                    }
                } else {
                    bindData(holder, item, payloads)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        // Withdrawn rows show only subclass data, with no header, blacklist notice or time.
        if (itemViewType == MsgAdapter.RECEIVE_WITHDARW || itemViewType == MsgAdapter.SEND_WITHDARW) {
            bindData(helper, item)
        } else {
            initCommon(helper, item)
            initBlackList(helper, item)
            bindTime(helper, item)
            bindData(helper, item)
        }
    }

    /**
     * In check mode, items that can be combined get a visible mSelect and mItemClickView with a
     * checked or unchecked icon. Other items have mSelect hidden through setVisible rather than
     * setGone. Outside check mode both views are set gone and the icon is cleared.
     */
    private fun initCommon(holder: BaseViewHolder, message: MessageBean) {
        if (msgAdapter.currentStateIsCheck) {
            if (currentItemCanCombine()) {
                // Visibility is only written when either view is still gone, which skips the calls
                // on rows that already show both.
                if (holder.getView<View>(R.id.mItemClickView).visibility == View.GONE || holder.getView<View>(R.id.mSelect).visibility == View.GONE) {
                    holder.setGone(R.id.mItemClickView, false)
                    holder.setGone(R.id.mSelect, false)
                }
                if (msgItemActionHelper.contains(message)) {
                    holder.setImageResource(R.id.mSelect, R.mipmap.ic_selected)
                } else {
                    holder.setImageResource(R.id.mSelect, R.mipmap.ic_un_select)
                }
            } else {
                holder.setVisible(R.id.mSelect, false)
            }
        } else {
            if (holder.getView<View>(R.id.mItemClickView).visibility != View.GONE || holder.getView<View>(R.id.mSelect).visibility != View.GONE) {
                holder.setGone(R.id.mSelect, true)
                holder.setGone(R.id.mItemClickView, true)
                holder.setImageDrawable(R.id.mSelect, null)
            }
        }

        holder.getView<TextView>(R.id.mNickname).text = message.extras?.sender?.nickName
        val mAvater = holder.getView<NiceImageView>(R.id.mAvater)
        // Relative avatar paths are resolved against the file server
        val url =
            if (message.extras?.sender?.avatarUrl?.startsWith("http://") == true || message.extras?.sender?.avatarUrl?.startsWith(
                    "https://"
                ) == true
            ) message.extras?.sender?.avatarUrl else context.getString(R.string.file1_cdn_url) + message.extras?.sender?.avatarUrl
        mAvater.tag = url
        Glide.with(context).load(url).placeholder(R.mipmap.icon_logo).error(R.mipmap.icon_logo).into(mAvater)
    }

    private fun initBlackList(holder: BaseViewHolder, message: MessageBean) {
        // Only sent messages are checked. Received rows never have mBlackLayout set here, and
        // mError is switched only for the SEND_TEXT type.
        if (message.isSend()) {
            if (message.procState == MsgStatus.SEND_BLACKLIST.value || message.procState == MsgStatus.SEND_BLACKLIST_IN_OTHER.value) {
                holder.setGone(R.id.mBlackLayout, false)
                if (itemViewType == MsgAdapter.SEND_TEXT) {
                    holder.setGone(R.id.mError, false)
                }
                // SEND_BLACKLIST and SEND_BLACKLIST_IN_OTHER each get their own text in
                // mErrorText.
                if (message.procState == MsgStatus.SEND_BLACKLIST.value) {
                    holder.setText(R.id.mErrorText, "对方已被您加入黑名单，消息无法发送成功")
                } else {
                    holder.setText(R.id.mErrorText, "您已被对方加入黑名单，消息无法发送成功")
                }
            } else {
                holder.setGone(R.id.mBlackLayout, true)
                if (itemViewType == MsgAdapter.SEND_TEXT) {
                    holder.setGone(R.id.mError, true)
                }
            }
        }
    }

    /**
     * The row at position 0 always shows its time, because there is no earlier message to compare
     * against.
     */
    private fun bindTime(helper: BaseViewHolder, item: MessageBean) {
        var previousMessage: MessageBean? = null
        if (helper.layoutPosition > 0) {
            previousMessage = getAdapter()?.data?.get(helper.layoutPosition - 1)
        }
        // Hide the time when the previous message is less than three minutes older
        if (previousMessage != null) {
            // The limit is 180000 ms. A previous message at 10:00:00 and this one at 10:02:30
            // differ by 150000, so the time is hidden. A negative difference also hides it.
            if (item.systemTime - previousMessage.systemTime < (3 * 60 * 1000)) {
                helper.setGone(R.id.mTime, true)
                return
            }
        }
        helper.setGone(R.id.mTime, false)
        helper.setText(R.id.mTime, TimeUtils.formatTime(item.systemTime, "yyyy-MM-dd HH:mm:ss"))
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int,
    ) {
        when (view.id) {
            R.id.mContentLayout -> {
                onClickContentLayout(helper, view, data, position)
            }
            R.id.mAvater -> {
                onClickAvater(helper, view, data, position)
            }
            R.id.mItemClickView -> {
                // Items that cannot be combined ignore the tap. The Boolean payload is read back
                // in the payload branch of convert.
                if (currentItemCanCombine()) {
                    msgItemActionHelper.changeCheckState(position, data)
                    msgAdapter.notifyItemChanged(position, msgItemActionHelper.contains(data))
                }
            }
            R.id.mError -> {
                onClickError(helper, view, data, position)
            }
        }
    }

    private fun onClickAvater(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int,
    ) {
        // In a private chat, or for your own message in a group, the profile of data.from opens
        // directly.
        if (isPrivate()) {
            FriendInfoActivity.start(context as BaseActivity, data.from, null)
            return
        }
        //群聊或者聊天室
        val from = data.from
        if (data.isSend()) {
            FriendInfoActivity.start(context as BaseActivity, data.from, null)
        } else {
            var groupMember: GroupMemberBean? = null
            val spManager = SPManager.instance(context)
            // Group members are read from SPManager under the key "g-" plus targetUid. If no list
            // or no matching member is found, nothing opens. If from is not numeric, toInt throws.
            val keyType = object : TypeToken<List<GroupMemberBean>>() {}.type
            val members = spManager.getModelType(
                "g-" + msgAdapter.targetUid,
                keyType
            ) as List<GroupMemberBean>?
            members?.let {
                // forEach does not stop early, so the last member with a matching userId is the
                // one used.
                it.forEach {
                    if (it.userId == from.toInt()) {
                        groupMember = it
                    }
                }
            }
            if (groupMember == null) {
                return
            }
            // A member who is already a friend opens the profile screen. Anyone else opens the
            // friend request screen, filled in from the cached member fields.
            if (groupMember!!.isFriend) {
                FriendInfoActivity.start(context as BaseActivity, data.from, null)
            } else {
                AddFriendApplyActivity.start(
                    context as BaseActivity, groupMember!!.userId,
                    groupMember!!.userName, groupMember!!.userNickName,
                    groupMember!!.residentAvatarUrl, null
                )
            }
        }
    }

    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int,
    ): Boolean {
        // Ids other than the content and the avatar fall back to the base provider's long-click
        // result.
        return when (view.id) {
            R.id.mContentLayout -> {
                onLongClickContentLayout(helper, view, data, position)
            }
            R.id.mAvater -> {
                onLongClickAvater(helper, view, data, position)
            }
            else -> {
                super.onChildLongClick(helper, view, data, position)
            }
        }
    }

    private fun onLongClickAvater(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int,
    ): Boolean {
        // Returning false leaves the long press unconsumed in private chats and on your own
        // messages.
        if (isPrivate()) return false
        if (data.isSend()) return false
        //群聊或者聊天室
        val spManager = SPManager.instance(context)
        val keyType = object : TypeToken<List<GroupMemberBean>>() {}.type
        val members = spManager.getModelType("g-" + msgAdapter.targetUid, keyType) as List<GroupMemberBean>?
        members?.let {
            // Each cached member whose userId equals the sender is appended to the adapter's edit
            // text as a SpanAsWeibo spannable, and the field is given focus. The method returns
            // true even if nothing matched.
            it.forEach {
                if (it.userId == data.from.toInt()) {
                    val newSpannable = SpanAsWeibo.newSpannable(it)
                    msgAdapter.mEdittext.append(newSpannable)
                    if (!msgAdapter.mEdittext.hasFocus()) {
                        msgAdapter.mEdittext.requestFocus()
                    }
                }
            }
        }
        return true
    }

    open fun onLongClickContentLayout(
        helper: BaseViewHolder,
        view: View,
        data: MessageBean,
        position: Int,
    ): Boolean {
        // Withdrawn rows do not consume the long press. An empty action list consumes it without
        // showing a popup.
        if (itemViewType == MsgAdapter.RECEIVE_WITHDARW || itemViewType == MsgAdapter.SEND_WITHDARW) return false
        val actions = genPopActions(data)
        if (actions.isEmpty()) return true
        showPopWindow(position, view, actions)
        return true
    }

    private fun showPopWindow(
        position: Int,
        atView: View,
        actions: List<MsgActionPopup.ActionType>,
        init: ((MsgActionPopup) -> Unit)? = null,
    ) {
        // This provider is passed in as the listener, so the user's choice comes back to
        // onPopClick with the same position.
        msgItemActionHelper.showPopWindow(position, atView, actions, this, init)
    }

    /**
     * The four handled action types each go to an open method that subclasses can override. The
     * click is always reported as handled.
     */
    override fun onPopClick(actionType: MsgActionPopup.ActionType, position: Int): Boolean {
        when (actionType) {
            MsgActionPopup.ActionType.WITHDRAW -> {
                onClickWithDraw(position)
            }
            MsgActionPopup.ActionType.FORWARD -> {
                onClickForward(position)
            }
            MsgActionPopup.ActionType.SELECT -> {
                onClickSelect(position)
            }
            MsgActionPopup.ActionType.COPY -> {
                onClickCopy(position)
            }
        }
        return true
    }

    open fun onClickCopy(position: Int) {
        val message = msgAdapter.getItem(position)
        ClipboardManagerUtils.copyPlainText(message?.content)
    }

    /**
     * Order matters: the bottom action bar is shown and check mode turned on, any earlier
     * selection is cleared, and the pressed item is checked. A full refresh then lets initCommon
     * draw a selector on every row.
     */
    open fun onClickSelect(position: Int) {
        mItemListener.showBottomAction()
        msgAdapter.currentStateIsCheck = true

        msgItemActionHelper.clearCheckedData()
        msgItemActionHelper.changeCheckState(position, msgAdapter.getItem(position))
        msgAdapter.notifyDataSetChanged()
    }

    open fun onClickForward(position: Int) {
        // Reads msgAdapter.data directly by position, while the copy and withdraw actions go
        // through getItem.
        mItemListener.doPopSingleForward(msgAdapter.data[position])
    }

    open fun onClickWithDraw(position: Int) {
        mItemListener.doWithDraw(msgAdapter.getItem(position)!!, position)
    }

    /**
     * Read again from the adapter on each access rather than stored, so this provider never keeps
     * its own copy of the selection state.
     */
    private val msgItemActionHelper get() = msgAdapter.mMsgItemActionHelper

    /**
     * Subclasses return false to keep their rows out of multi-select: no selector is drawn and
     * mItemClickView taps are ignored.
     */
    open fun currentItemCanCombine(): Boolean = true

    abstract fun genPopActions(data: MessageBean): List<MsgActionPopup.ActionType>

    abstract fun onClickContentLayout(helper: BaseViewHolder, view: View, data: MessageBean, position: Int)

    open fun onClickError(helper: BaseViewHolder, view: View, data: MessageBean, position: Int) {}

    abstract fun bindData(helper: BaseViewHolder, item: MessageBean)

    fun bindData(helper: BaseViewHolder, item: MessageBean, payloads: List<Any>) = Unit

    /**
     * Requires the provider to be attached to a MsgAdapter. Any other adapter makes this cast
     * throw.
     */
    val msgAdapter: MsgAdapter
        get() = getAdapter() as MsgAdapter
}
