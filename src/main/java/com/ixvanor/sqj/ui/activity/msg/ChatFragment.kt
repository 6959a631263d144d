/*
 * Runs one chat screen for a private chat, a group or a chat room: it reads the target and session
 * from its arguments, binds ChatViewModel to them and hands the view model a MsgAdapter that shows
 * the messages. Every outgoing message (text, image, voice, video, file and the text sent instead
 * of a call) is built here with a GROUP or SINGLE address chosen from the mIsGroup/mIsChatRoom
 * flags. Each one is then stamped with the two black-list flags and passed to a viewModel dispatch
 * method. The black-list flags come from loadUserInfo, and the group member list comes from
 * loadGroupMembers, which writes it to the "g-<targetUid>" cache that the @-mention popup reads. A
 * multi-select mode swaps the bottom bar for forward actions and is left through doCancleForward,
 * either after a forward succeeds or on a back press.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.diskkiller.base.BaseActivity
import com.diskkiller.base.BaseDialog
import com.diskkiller.http.EasyHttp
import com.diskkiller.http.listener.HttpCallback
import com.diskkiller.widget.dialog.MessageDialog
import com.effective.android.panel.utils.SoftInputUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.ixvanor.sqj.R
import com.ixvanor.sqj.aop.Permissions
import com.ixvanor.sqj.app.AppActivity
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.app.BaseSelectActivity
import com.ixvanor.sqj.bean.FriendDetailBean
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.bean.PersonDataBean
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.commom.IntentKey
import com.ixvanor.sqj.http.api.ChatFriendDetailApi
import com.ixvanor.sqj.http.api.GroupMemberDetailApi
import com.ixvanor.sqj.http.model.HttpData
import com.ixvanor.sqj.manager.FileDownloadManager
import com.ixvanor.sqj.manager.FileUploadManager
import com.ixvanor.sqj.push.bean.msg.ChatMsgType
import com.ixvanor.sqj.push.bean.msg.ChatObjectType
import com.ixvanor.sqj.push.bean.msg.FileMessage
import com.ixvanor.sqj.push.bean.msg.ImageMessage
import com.ixvanor.sqj.push.bean.msg.MessageBeaCallBack
import com.ixvanor.sqj.push.bean.msg.MessageBean
import com.ixvanor.sqj.push.bean.msg.TextMessage
import com.ixvanor.sqj.push.bean.msg.VideoMessage
import com.ixvanor.sqj.push.bean.msg.VoiceMessage
import com.ixvanor.sqj.push.bean.msg.WithDrawMessageBean
import com.ixvanor.sqj.ui.activity.me.PersonalDataActivity
import com.ixvanor.sqj.ui.adapter.msg.ItemListener
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.ui.adapter.msg.MsgItemMultiMediaHelper
import com.ixvanor.sqj.ui.dialog.ConfirmMessageDialog
import com.ixvanor.sqj.ui.popup.SelectUserPop
import com.ixvanor.sqj.utils.DPutils
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.viewmodel.ChatViewModel
import com.ixvanor.sqj.widget.edit.SpanAsWeibo
import com.ixvanor.sqj.widget.edit.YhEditText
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.liteav.trtccalling.TUICalling
import com.tencent.liteav.trtccalling.TUICallingImpl
import java.io.File

/**
 *聊天主界面
 */
class ChatFragment : BaseChatFragment<MsgAdapter>(), ItemListener {

    /**
     * Created on first use; the cast requires the host activity to be an AppActivity, and
     * getAdapter is the first place that touches it.
     */
    private val mMsgItemMultiMediaHelper by lazy { MsgItemMultiMediaHelper(requireActivity() as AppActivity) }

    /**
     * Scoped to this fragment, so the bound session and the loaded messages live as long as the
     * fragment does.
     */
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Holds the group or chat room id when mIsGroup or mIsChatRoom is set, and the other user's id
     * in a private chat; every builder below passes it either to groupId or to to.
     */
    private var targetUid = 0L
    /**
     * True when either side has blocked the other; it is set only by loadUserInfo and is copied
     * onto every outgoing message as isBlackMessage.
     */
    private var mInBlackList = false
    /**
     * True only when the current user has blocked the target; it is copied onto outgoing messages
     * as inMyBlackList.
     */
    private var mInMyBlackList = false
    private var mIsGroup = false
    private var mIsChatRoom = false
    /**
     * Must run before getAdapter, because the adapter is built from targetUid, nickName and
     * mChatObjectType, which are only set here.
     */
    override fun initVariables() {
        targetUid = getLong(IntentKey.TARGETUID, 0)
        sessionId = getString(IntentKey.SESSIONID)
        nickName = getString(IntentKey.NICKNAME)
        mIsGroup = getBoolean(IntentKey.KEY_IS_GROUP)
        mIsChatRoom = getBoolean(IntentKey.KEY_IS_CHAT_ROOM)
        mChatObjectType = getInt(IntentKey.KEY_CHAT_OBJECT_TYPE)
        // A null session id skips binding entirely, and the emptiness check below then closes the
        // screen.
        sessionId?.let {
            if (mIsGroup || mIsChatRoom) {
                viewModel.bind(targetUid, null, null, it)
            } else {
                // A private chat binds with the current user's id from the stored USERDATA model
                // plus the target's id, while groups bind with only the group id.
                val chatUid = SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId
                viewModel.bind(null, chatUid, targetUid, it)
            }
        }
        // A null or empty session id shows a toast and finishes the screen, because the chat has
        // no session to load.
        if (TextUtils.isEmpty(sessionId)) {
            ToastUtils.show("无法找到当前聊天对象")
            finish()
        }
    }

    /**
     * Builds the adapter from the arguments read in initVariables and registers it with the view
     * model. The view model can then push list updates, which are diffed with MessageBeaCallBack.
     */
    override fun getAdapter(): MsgAdapter {
        val msgAdapter =
            MsgAdapter(
                targetUid,
                nickName,
                mChatObjectType,
                mIsGroup,
                mIsChatRoom,
                BaseChatFragment.MAX_DURATION,
                getViewBinding().mInput, mMsgItemMultiMediaHelper, this
            )
        viewModel.bindAdapter(msgAdapter)
        msgAdapter.setDiffCallback(MessageBeaCallBack())
        return msgAdapter
    }

    private var notificationManager: NotificationManager? = null
    private var sessionId: String? = null
    private var nickName: String? = null
    override fun iniFragmentViews() {

        // Only groups and chat rooms get @-mentions. When the input reports a trigger at index,
        // the keyboard is hidden and a member picker opens, listing the cached members or an empty
        // list if nothing is cached yet.
        if (mIsChatRoom || mIsGroup) {//群组
            getViewBinding().mInput.setNoticeUserListener(object : YhEditText.NoticeListener {
                override fun showNoticeUser(index: Int) {
                    SoftInputUtil.hideSoftInput(getViewBinding().mInput)
                    SelectUserPop.genSelectUserPop(
                        requireContext(),
                        SPManager.instance(context)
                            .getModelType<List<GroupMemberBean>>(
                                "g-${targetUid}",
                                object : TypeToken<List<GroupMemberBean>>() {}.type
                            ) ?: arrayListOf(),
                        object : SelectUserPop.OnSelectListener {
                            override fun onSelected(mGroupMemberBean: GroupMemberBean) {
                                val editable: Editable? =
                                    getViewBinding().mInput.text
                                if (editable != null) {
                                    LogUtil.d("chatdev", "current index = $index")
                                    // Removes the single trigger character at index, so that the
                                    // member span takes its place rather than following it.
                                    editable.delete(index, index + 1)
                                    val spannable: Spannable =
                                        SpanAsWeibo.newSpannable(
                                            mGroupMemberBean
                                        )
                                    // The inserted span carries the GroupMemberBean itself, which
                                    // is how sendTextMessage later recovers the mentioned user ids
                                    // with getSpans.
                                    editable.insert(index, spannable)
                                    LogUtil.d(
                                        "chatdev",
                                        "spannable.length = " + spannable.length
                                    )
                                    getViewBinding().mInput.requestFocus()
                                    // The selection end is index + span length. For example,
                                    // index 3 with a 5-character span gives an end of 8.
                                    Selection.setSelection(
                                        editable,
                                        Selection.getSelectionStart(editable),
                                        index + spannable.length
                                    )
                                }
                            }
                        })
                }
            })
            // Sets up the input for these mention spans; private chats skip this along with the
            // listener.
            SpanAsWeibo.init(getViewBinding().mInput)
        }

        getViewBinding().tbTitle.setTitle(nickName)
        // Social-worker chats get a right-aligned title icon, and both call buttons are hidden, so
        // videoCall and audioCall cannot be reached from this screen for them.
        if (mChatObjectType == ChatObjectType.SOCIAL_WORKER.value){
            getViewBinding().tbTitle.setTitleIconGravity(Gravity.RIGHT)
            getViewBinding().tbTitle.setTitleIcon(R.drawable.ic_sorl_worker)
            getViewBinding().tbTitle.setLeftIconPadding(DPutils.dp2px(8,requireContext()))
            hideAudioCall(); hideVideoCall()
        }
        notificationManager = requireActivity().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Removes this app's notification with id 1 when the chat opens.
        notificationManager!!.cancel(1)

        // The emitted value is ignored; each emission simply scrolls the list to the bottom.
        viewModel.mScrollToBottom.observe(this@ChatFragment, Observer { t ->
            scrollToBottom()
        })
        // Any result stops the pull-to-refresh spinner, reporting whether the load succeeded.
        viewModel.mLoadResult.observe(this@ChatFragment) { t ->
            if (getViewBinding().mSmartRefreshLayout.isRefreshing) {
                getViewBinding().mSmartRefreshLayout.finishRefresh(t)
            }
        }
    }

    /**
     * Starts the first message load and the two background requests; each request returns early
     * when the chat kind does not need it.
     */
    override fun initData() {
        viewModel.load()
        loadUserInfo()
        loadGroupMembers()
    }

    /**
     * 群聊和聊天室：群成员写入 "g-<groupId>" 缓存，@ 选人和头像点击从这里读取
     */
    private fun loadGroupMembers() {
        // Private chats have no member list, so nothing is fetched or cached for them.
        if (!mIsGroup && !mIsChatRoom) return
        val map: MutableMap<String, Any?> = HashMap()
        map["groupId"] = targetUid
        map["niceName"] = ""
        EasyHttp.post(this)
            .api(GroupMemberDetailApi())
            .json(map)
            .request(object : HttpCallback<HttpData<List<GroupMemberBean>>?>(null) {
                override fun onSucceed(result: HttpData<List<GroupMemberBean>>?) {
                    result?.getData()?.let {
                        // Only a non-null data list overwrites the cache; a failed request or a
                        // null body leaves whatever was cached before.
                        SPManager.instance(AppApplication.getInstances()).putModel("g-${targetUid}", it)
                    }
                }

                override fun onFail(e: Exception) {}
            })
    }

    /**
     * Runs only for private chats with a RESIDENT target, so group and chat room sends always keep
     * both black-list flags false. Until the response arrives, private sends also keep the false
     * defaults.
     */
    fun loadUserInfo() {
        if (!mIsGroup && !mIsChatRoom &&
            mChatObjectType == ChatObjectType.RESIDENT.value
        ) {
            val map: MutableMap<String, Any?> = HashMap()
            map["chatToUserId"] = targetUid
            EasyHttp.post(this)
                .api(ChatFriendDetailApi())
                .json(map)
                .request(object : HttpCallback<HttpData<FriendDetailBean?>?>(null) {
                    override fun onSucceed(result: HttpData<FriendDetailBean?>?) {
                        if (result != null && result.getData() != null) {
                            result.getData()?.let {
                                // For example, if only the target has blocked the user,
                                // mInBlackList becomes true while mInMyBlackList stays false.
                                mInBlackList = it.isInFriendBlackList || it.isInMyBlackList
                                mInMyBlackList = it.isInMyBlackList
                            }
                        }
                    }

                    override fun onFail(e: Exception) {}
                })
        }
    }

    /**
     * An empty list does a fresh load. Otherwise older messages are requested relative to the
     * systemTime of the item at index 0, the top of the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mAdapter.data.isEmpty()) {
            viewModel.load()
        } else {
            viewModel.loadMore(mAdapter.data[0].systemTime)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

    }

    override fun onRightClick(view: View) {
        // Groups and chat rooms open their own settings screens, and a logout result closes
        // ChatActivity with the group id. The private-chat settings screen returns a string, and
        // when it contains "chatMyBlockFlag" the black-list flags are reloaded.
        if (mIsGroup) {
            GroupSettingActivity.start(attachActivity, targetUid, sessionId) { groupId: String?, isLogout: Boolean ->
                if (isLogout) {
                    (attachActivity as ChatActivity).finishForResult(groupId, isLogout)
                }
            }
        } else if (mIsChatRoom) {
            ChatRoomSettingActivity.start(
                getAttachActivity()!!,
                targetUid,
                sessionId,
                object : ChatRoomSettingActivity.Companion.OnFinishResultListener() {
                    override fun onSucceed(groupid: String?, isLogout: Boolean) {
                        if (isLogout) {
                            LogUtil.d("appdev", "TempMessageActivity group_logout")
                            (attachActivity as ChatActivity).finishForResult(groupid, isLogout)
                        }
                    }
                })
        } else {
            ChatSettingActivity.start(attachActivity, targetUid, nickName
            ) { s : String? ->
                s?.let {
                    LogUtil.d("chatdev", "返回了 $s")
                    if (it.contains("chatMyBlockFlag")) {
                        loadUserInfo()
                    }
                }
            }
        }
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    override fun videoCall() {
        // Requires resident certification first. A blocked private chat does not call at all; it
        // dispatches a "video chat" text message marked with the black-list flags instead.
        if (!checkResidentInfo()) return
        if (mInBlackList) {
            val message = TextMessage.Builder()
                .content("视频聊天")
                .extras(TextMessage.TextBean("视频聊天"))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
            message.isBlackMessage = mInBlackList
            message.inMyBlackList = mInMyBlackList
            viewModel.dispatchMessage(message)
        } else {
            // Groups and chat rooms start the group calling screen with TYPE_VIDEO_CALL. A private
            // chat calls the single target id through TUICallingImpl, with the floating call
            // window enabled first.
            if (mIsGroup || mIsChatRoom) {
                CreatGroupCallingActivity.start(
                    attachActivity,
                    TYPE_VIDEO_CALL,
                    targetUid,
                    null
                )
            } else {
                TUICallingImpl.sharedInstance(application)
                    .enableFloatWindow(true)
                TUICallingImpl.sharedInstance(application).call(
                    arrayOf(targetUid.toString() + ""),
                    TUICalling.Type.VIDEO
                )
            }
        }
    }

    @Permissions(Manifest.permission.RECORD_AUDIO)
    override fun audioCall() {
        // Same flow as videoCall, but with the audio wording, TYPE_AUDIO_CALL and
        // TUICalling.Type.AUDIO.
        if (!checkResidentInfo()) return
        if (mInBlackList) {
            val message = TextMessage.Builder()
                .content("语音聊天")
                .extras(TextMessage.TextBean("语音聊天"))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
            message.isBlackMessage = mInBlackList
            message.inMyBlackList = mInMyBlackList
            viewModel.dispatchMessage(message)
        } else {
            if (mIsGroup || mIsChatRoom) {
                CreatGroupCallingActivity.start(
                    attachActivity,
                    TYPE_AUDIO_CALL,
                    targetUid,
                    null
                )
            } else {
                TUICallingImpl.sharedInstance(application)
                    .enableFloatWindow(true)
                TUICallingImpl.sharedInstance(application).call(
                    arrayOf(targetUid.toString() + ""),
                    TUICalling.Type.AUDIO
                )
            }
        }
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * After the certification check, a picked file is sent with its path and display name, and a
     * picking failure is shown as a toast.
     */
    override fun openFileSelect() {
        if (!checkResidentInfo()) return
        mMsgItemMultiMediaHelper.openFileSelect(object : MsgItemMultiMediaHelper.OnFileResultListener {
            override fun onSuccess(path: String, name: String) {
                sendFileMessage(path, name)
            }

            override fun onFail(msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The helper reports whether the captured media is a video, which decides between the video
     * and image send paths; failures are not shown.
     */
    override fun openVideo() {
        if (!checkResidentInfo()) return
        mMsgItemMultiMediaHelper.openVideo(object : MsgItemMultiMediaHelper.OnVideoResultListener {
            override fun onSuccess(isVideo: Boolean, mLocalMedia: LocalMedia) {
                if (isVideo) {
                    sendVideoMessage(mLocalMedia)
                } else {
                    sendImageMessage(mLocalMedia)
                }
            }

            override fun onFail(msg: String) {

            }
        })
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    override fun openAlbum() {
        if (!checkResidentInfo()) return
        mMsgItemMultiMediaHelper.openAlbum(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                // Each picked item is routed by MIME type. An "image/…" item is sent as an image,
                // and a "video/…" item as a video. Anything else, for example "audio/mpeg", is
                // sent as voice from its real path.
                result.forEach { localMedia ->
                    localMedia.mimeType.apply {
                        if (contains("image/")) {
                            sendImageMessage(localMedia)
                        } else if (contains("video/")) {
                            // sendVideoMessage uploads from localMedia.path, so the path is
                            // replaced with the real file path before the call.
                            localMedia.setPath(localMedia.realPath)
                            sendVideoMessage(localMedia)
                        }else {
                            sendVoiceMessage(File(localMedia.realPath))
                        }
                    }
                    LogUtil.e(
                        "aaaaaaaa_selectphoto",
                        localMedia.toString())
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * Length and Editable come from the input; beforeSendTextMessage has already had the chance to
     * reject the text.
     */
    override fun sendTextMessage(editable: Editable?, length: Int, msg: String) {
        val message: MessageBean
        if (mIsGroup || mIsChatRoom) {//群组
            // Every GroupMemberBean span in the text becomes one entry in ats. For example, two
            // mentions give an array of two user ids, and no mentions leave ats null.
            val users = editable?.getSpans(0, length, GroupMemberBean::class.java)
            var ats: IntArray? = null
            if (users != null && users.size > 0) {
                ats = IntArray(users.size)
                for (i in 0..users.size - 1) {
                    ats[i] = users[i].userId
                }
            }
            message = TextMessage.Builder()
                .content(msg)
                .extras(TextMessage.TextBean(msg))
                .groupId(targetUid)
                .chatType(ChatMsgType.GROUP)
                .at(ats)
                .build()
        } else {
            message = TextMessage.Builder()
                .content(msg)
                .extras(TextMessage.TextBean(msg))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
        }
        // Every send method ends the same way: it copies both black-list flags onto the message
        // and then hands it to the view model.
        message.isBlackMessage = mInBlackList
        message.inMyBlackList = mInMyBlackList
        viewModel.dispatchMessage(message)
    }


    /**
     * The message carries only the file name up front, and dispatchPicMessage receives the
     * compressed file path to upload.
     */
    fun sendImageMessage(localMedia: LocalMedia) {
        val message: ImageMessage?
        if (mIsGroup || mIsChatRoom) {
            message = ImageMessage.Builder()
                .content(localMedia.fileName)
                .extras(ImageMessage.ImageBean("", ""))
                .groupId(targetUid)
                .chatType(ChatMsgType.GROUP)
                .build()
        } else {
            message = ImageMessage.Builder()
                .content(localMedia.fileName)
                .extras(ImageMessage.ImageBean("", ""))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
        }
        message.isBlackMessage = mInBlackList
        message.inMyBlackList = mInMyBlackList
        viewModel.dispatchPicMessage(
            message,
            localMedia.compressPath
        )
    }

    /**
     * The voice file's absolute path goes to dispatchVoiceMessage with the message; openAlbum also
     * uses this method for picked items that are neither image nor video.
     */
    override fun sendVoiceMessage(voiceFile: File) {
        var message: VoiceMessage?
        if (mIsGroup || mIsChatRoom) {
            message = VoiceMessage.Builder()
                .content(voiceFile.name)
                .extras(VoiceMessage.AudioBean("", null))
                .groupId(targetUid)
                .chatType(ChatMsgType.GROUP)
                .build()
        } else {
            message = VoiceMessage.Builder()
                .content(voiceFile.name)
                .extras(VoiceMessage.AudioBean("", null))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
        }
        message.isBlackMessage = mInBlackList
        message.inMyBlackList = mInMyBlackList
        viewModel.dispatchVoiceMessage(message, voiceFile.absolutePath)
    }

    /**
     * Uploads from localMedia.path, which openAlbum sets to the real path before calling.
     */
    fun sendVideoMessage(localMedia: LocalMedia) {
        val message: VideoMessage?
        if (mIsGroup || mIsChatRoom) {
            message = VideoMessage.Builder()
                .content(localMedia.fileName)
                .extras(VideoMessage.VideoBean("", ""))
                .groupId(targetUid)
                .chatType(ChatMsgType.GROUP)
                .build()
        } else {
            message = VideoMessage.Builder()
                .content(localMedia.fileName)
                .extras(VideoMessage.VideoBean("", ""))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
        }
        message.isBlackMessage = mInBlackList
        message.inMyBlackList = mInMyBlackList
        viewModel.dispatchVideoMessage(
            message,
            localMedia.path
        )
    }

    /**
     * Receives the path and name reported by the file picker and sends the name as the message
     * content.
     */
    fun sendFileMessage(path: String, fileName: String) {
        val message: FileMessage?
        if (mIsGroup || mIsChatRoom) {
            message = FileMessage.Builder()
                .content(fileName)
                .extras(FileMessage.FileBean("", 0L))
                .groupId(targetUid)
                .chatType(ChatMsgType.GROUP)
                .build()
        } else {
            message = FileMessage.Builder()
                .content(fileName)
                .extras(FileMessage.FileBean("", 0L))
                .to(targetUid)
                .chatType(ChatMsgType.SINGLE)
                .build()
        }
        message.isBlackMessage = mInBlackList
        message.inMyBlackList = mInMyBlackList
        viewModel.dispatchFileMessage(message, path)
    }

    /**
     * 校验是否认证
     */
    private fun checkResidentInfo(): Boolean {
        // Reads the stored USERINFO model; any userResidentCertStatus other than 2 blocks the
        // action. The block shows a non-cancelable dialog whose confirm button opens
        // PersonalDataActivity. The method returns false at once, without waiting for the dialog,
        // so the caller stops.
        val mPersonDataBean = SPManager.instance(AppApplication.getInstances())
            .getModel(
                Constants.USERINFO,
                PersonDataBean::class.java
            )
        if (mPersonDataBean.userResidentCertStatus != 2) {
            MessageDialog.Builder(
                context
            ).setTitle("温馨提示")
                .setMessage("请完成居民认证后再去操作")
                .setCancelable(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        startActivity(
                            Intent(
                                activity,
                                PersonalDataActivity::class.java
                            )
                        )
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                }).show()
            return false
        }
        return true
    }


    /**
     * MessageBean.mListener is static and shared, so it is cleared here to drop any listener still
     * set when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MessageBean.mListener = null
    }

    /**
     * Starts as NONE and is overwritten in initVariables; getAdapter, the title setup, the
     * call-button hiding and loadUserInfo all read it.
     */
    private var mChatObjectType = ChatObjectType.NONE.value

    /**
     * The two call-type values are passed to CreatGroupCallingActivity by audioCall and videoCall.
     */
    companion object {
        const val TAG = "ChatFragment"
        const val TYPE_AUDIO_CALL = 1
        const val TYPE_VIDEO_CALL = 2
    }

    /**
     * Resends the existing message object with true as the second dispatch argument. When
     * showDialog is set, it waits for the user to confirm in a non-cancelable dialog first.
     */
    override fun doReSend(messageBean: MessageBean, showDialog: Boolean) {
        if (showDialog) {
            MessageDialog.Builder(context)
                .setMessage("确认重新发送").setCancelable(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        viewModel.dispatchMessage(messageBean, true)
                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                }).show()
        } else {
            viewModel.dispatchMessage(messageBean, true)
        }

    }

    /**
     * Enters the multi-select layout: it closes the panel and keyboard, clears focus and swaps the
     * input bar for the action bar. doCancleForward reverses each of these steps.
     */
    override fun showBottomAction() {
        closePanel()
        SoftInputUtil.hideSoftInput(getViewBinding().mInput)
        getViewBinding().mInput.clearFocus()
        getViewBinding().mChatBottomInputAction.visibility = View.GONE
        getViewBinding().mChatBottomAction.visibility = View.VISIBLE
    }

    /**
     * Builds a withdraw message from the chosen message and dispatches it directly, without going
     * through the view model.
     */
    override fun doWithDraw(msgBean: MessageBean, position: Int) {
        WithDrawMessageBean.convert(msgBean).dispatch()
    }

    override fun doForwardCombineMessages() {
        // In a private chat the title joins the target's nickname, "和", the current user's stored
        // nickname and "的聊天记录"; groups and chat rooms use a fixed title.
        val title =
            if (!mIsGroup && !mIsChatRoom) nickName + "和" + SPManager.instance(AppApplication.getInstances())
                .getModel(
                    Constants.USERINFO,
                    PersonDataBean::class.java
                ).userNickName + "的聊天记录" else "群聊的聊天记录"
        // The combined forward passes mode 2 with all checked messages, and a successful forward
        // leaves multi-select mode.
        FriendSelectActivity.open(
            requireActivity() as BaseActivity,
            2,
            sessionId,
            title,
            mAdapter.mMsgItemActionHelper.checkedData,
            object : BaseSelectActivity.OnFinishResultListener() {
                override fun onSucceed() {
                    onForwardSucceed()
                }
            })
    }

    override fun doPopSingleForward(messageBean: MessageBean) {
        val title =
            if (!mIsGroup && !mIsChatRoom) nickName + "和" + SPManager.instance(AppApplication.getInstances())
                .getModel(
                    Constants.USERINFO,
                    PersonDataBean::class.java
                ).userNickName + "的聊天记录" else "群聊的聊天记录"
        // Forwards just this one message with mode 3, the same mode that doForwardSingleMessages
        // uses for the checked list.
        FriendSelectActivity.open(
            requireActivity() as BaseActivity,
            3,
            sessionId,
            title,
            arrayListOf(messageBean),
            object : BaseSelectActivity.OnFinishResultListener() {
                override fun onSucceed() {
                    onForwardSucceed()
                }
            })
    }

    override fun doForwardSingleMessages() {
        val title =
            if (!mIsGroup && !mIsChatRoom) nickName + "和" + SPManager.instance(AppApplication.getInstances())
                .getModel(
                    Constants.USERINFO,
                    PersonDataBean::class.java
                ).userNickName + "的聊天记录" else "群聊的聊天记录"
        // Uses mode 3 with every checked message, unlike the combined forward's mode 2.
        FriendSelectActivity.open(
            requireActivity() as BaseActivity,
            3,
            sessionId,
            title,
            mAdapter.mMsgItemActionHelper.checkedData,
            object : BaseSelectActivity.OnFinishResultListener() {
                override fun onSucceed() {
                    onForwardSucceed()
                }
            })
    }

    /**
     * Restores the input bar and clears the checked messages. notifyDataSetChanged then redraws
     * every row, so the selection state disappears from all items.
     */
    override fun doCancleForward() {
        getViewBinding().mChatBottomAction.visibility = View.GONE
        getViewBinding().mChatBottomInputAction.visibility = View.VISIBLE
        mAdapter.mMsgItemActionHelper.clearCheckedData()
        mAdapter.currentStateIsCheck = false
        mAdapter.notifyDataSetChanged()
    }

    fun onForwardSucceed() {
        doCancleForward()
    }

    override fun beforeSendTextMessage(
        editable: Editable?,
        length: Int,
        msg: String
    ): Boolean {
        // Text longer than 250 is rejected with a non-cancelable dialog whose confirm button
        // refocuses the input. For example, a length of 251 returns false and is not sent, while a
        // length of 250 moves on to the certification check.
        if (length > 250) {
            ConfirmMessageDialog.Builder(
                context
            ).setTitle("字数限制")
                .setMessage("最多可输入250字")
                .setCancelable(false)
                .setListener(object : ConfirmMessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        getViewBinding().mInput.requestFocus()
                    }

                    override fun onCancel(dialog: BaseDialog) {

                    }

                }).show()
            return false
        }
        return checkResidentInfo()
    }

    /**
     * Voice recording is allowed only for certified residents, through the same check used for
     * sending.
     */
    override fun beforeRecordAudio(): Boolean {
        return checkResidentInfo()
    }

    override fun onDestroyView() {
        // The adapter is detached before super.onDestroyView, and the upload and download managers
        // drop their callbacks, so no progress update reaches the views of this fragment after
        // they are gone.
        getViewBinding().mRecyclerView.adapter = null
        //移除文件下载和上传回调
        FileDownloadManager.removeCallBacks()
        FileUploadManager.removeCallBacks()
        super.onDestroyView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back key-down while in multi-select mode only leaves that mode and returns true to
        // consume the event; any other key, or back outside that mode, falls through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) && mAdapter.currentStateIsCheck) {
            doCancleForward()
            mAdapter.currentStateIsCheck = false
            mAdapter.notifyDataSetChanged()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
