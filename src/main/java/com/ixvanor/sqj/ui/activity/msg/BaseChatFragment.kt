/*
 * Builds the shared chat screen that concrete chat fragments extend: a message list, a text box
 * with emoji input, press-and-hold voice recording, and a "more" panel of media and call actions.
 * A PanelSwitchHelper moves between the keyboard, the emoji panel and the more panel, and it also
 * decides whether a tap on the send area sends text or opens a panel. Voice touches pass through a
 * permission check into the RecordManager singleton; the recorder's result callback reads
 * mVoiceCancelled, which the touch handler sets first. initView must run its steps in the order
 * shown, because the list setup needs the panel helper. Sending, forwarding, media and calls are
 * left to subclass hooks.
 */
package com.ixvanor.sqj.ui.activity.msg

import android.media.AudioFormat
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.diskkiller.base.BaseDialog
import com.diskkiller.widget.dialog.MessageDialog
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.ixvanor.sqj.AudioRecordListener
import com.ixvanor.sqj.R
import com.ixvanor.sqj.aop.Permissions
import com.ixvanor.sqj.app.AppActivity
import com.ixvanor.sqj.app.ViewBindingTitleBarFragment
import com.ixvanor.sqj.bean.PersonDataBean
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.databinding.FragmentChatBinding
import com.ixvanor.sqj.ui.adapter.msg.MsgAdapter
import com.ixvanor.sqj.utils.FileUtils
import com.ixvanor.sqj.utils.LogUtil
import com.ixvanor.sqj.utils.SPManager
import com.ixvanor.sqj.widget.TextWatcherAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.emjoi.EmojiView
import com.yh.emjoi.data.EmoticonEntity
import com.yh.emjoi.interfaces.ImageSendListener
import com.yh.emjoi.utils.SimpleCommonUtils
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import java.io.File
import java.util.ArrayList

/**
 * Abstract base for chat fragments, where T is the concrete message adapter that getAdapter
 * supplies. The class declares OnRefreshListener and AppBarLayout.OnOffsetChangedListener but
 * defines neither onRefresh nor onOffsetChanged, so a subclass must provide them; the refresh
 * layout calls this fragment's onRefresh.
 */
abstract class BaseChatFragment<T : MsgAdapter> : ViewBindingTitleBarFragment<FragmentChatBinding, AppActivity>(),
    AppBarLayout.OnOffsetChangedListener, OnRefreshListener {

    companion object {
        private const val TAG = "BaseChatFragment"
        /**
         * Longest recording in milliseconds (60 000), passed to the recorder as maxTimes.
         */
        const val MAX_DURATION = 60 * 1000L
        /**
         * Recordings shorter than this (1 000 ms) are rejected with a toast and never sent.
         */
        const val MIN_DURATION = 1000L
    }


    override fun initBinding(): FragmentChatBinding {
        // Inflates without a parent and without attaching, so the base fragment class places the
        // root view.
        return FragmentChatBinding.inflate(layoutInflater, null, false)
    }


    /**
     * Holds the adapter that getAdapter returns; scrollToBottom reads its item count.
     */
    protected lateinit var mAdapter: MsgAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mHelper: PanelSwitchHelper
    /*录音监听*/
    private val mAudioRecordListener: AudioRecordListener by lazy {
        // Created lazily on its first use in initAudio, because it needs the host activity and the
        // bound content view. It is registered as both the recorder's state listener and its
        // sound-level listener.
        AudioRecordListener(requireActivity(), viewBinding.contentView)
    }


    /**
     * The order matters: initPanel must assign mHelper before initRecyclerView hands it to the
     * list, or the lateinit access throws. initVariables runs first so subclass state is ready
     * before getAdapter and iniFragmentViews are called.
     */
    protected override fun initView() {
        initVariables()
        initPanel()
        initRecyclerView()
        initEmoji()
        initListeners()
        iniFragmentViews()
        initAudio()
    }

    private fun initAudio() {
        // Sets up the process-wide RecordManager. Every setting and listener here replaces
        // whatever another chat screen set before, and onDestroy clears the listeners again.
        RecordManager.getInstance().recordConfig.recordDir = FileUtils.getVoiceCacheDirString()
        //设置录音参数 pcm / mp3 录音格式
        RecordManager.getInstance().recordConfig.encodingConfig = AudioFormat.ENCODING_PCM_16BIT
        RecordManager.getInstance().recordConfig.maxTimes = MAX_DURATION
        RecordManager.getInstance().recordConfig.sampleRate = 16000
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3) //pcm 和 wav 没有声音大小动态监听效果

        RecordManager.getInstance().setRecordResultListener(object : RecordResultListener {
            override fun onResult(result: File?, dur: Long) {
                // A gesture that ended in the cancel zone or was cancelled discards its recording.
                if (mVoiceCancelled) {
                    return
                }
                // Example: a 700 ms press gives dur 700, which is below 1 000, so the user sees
                // the "too short" toast and nothing is sent.
                if (dur < MIN_DURATION) {
                    ToastUtils.show("录音时间太短！")
                    return
                }
                if (result != null) {
                    sendVoiceMessage(result)
                }
            }

            override fun onCanceled() {
                LogUtil.d("devtester", "录音取消了")
            }
        })

        // The state and sound-size callbacks go to the same AudioRecordListener, which is bound to
        // the content view.
        RecordManager.getInstance().setRecordStateListener(mAudioRecordListener)

        RecordManager.getInstance().setRecordSoundSizeListener(mAudioRecordListener)
    }

    private fun initEmoji() {
        // Emoji taps in the EmojiView are inserted into mInput through the common click listener.
        SimpleCommonUtils.initEmoticonsEditText(viewBinding.mInput)
        val commonAdapter = SimpleCommonUtils.getCommonAdapter(requireContext(), SimpleCommonUtils.getCommonEmoticonClickListener(
            viewBinding.mInput, object : ImageSendListener {
                override fun sendBigImage(mEmoticonEntity: EmoticonEntity) {

                }
            }
        ))
        findViewById<EmojiView>(R.id.mEmojiView).setAdapter(commonAdapter)
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(getContext())
        viewBinding!!.mRecyclerView.setLayoutManager(mLinearLayoutManager)
        mAdapter = getAdapter()
        //禁止RecyclerView的默认动画
        (viewBinding.mRecyclerView.getItemAnimator() as SimpleItemAnimator)
            .setSupportsChangeAnimations(false)
        findViewById<RecyclerView>(R.id.mRecyclerView).getItemAnimator()?.setChangeDuration(0)
        findViewById<RecyclerView>(R.id.mRecyclerView).getItemAnimator()?.setAddDuration(0)
        findViewById<RecyclerView>(R.id.mRecyclerView).getItemAnimator()?.setRemoveDuration(0)
        findViewById<RecyclerView>(R.id.mRecyclerView).getItemAnimator()?.setMoveDuration(0)
        viewBinding.mRecyclerView.setAdapter(mAdapter)
        // Lets the list work with the panel helper, for example when the keyboard or a panel opens
        // over it.
        viewBinding.mRecyclerView.setPanelSwitchHelper(mHelper)
        viewBinding!!.mSmartRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // Tracks whether the text box holds anything besides whitespace. The activated state of
        // mSubmit is what the trigger interceptor checks to decide between sending and opening a
        // panel. Example: "  hi " trims to "hi" and activates the button, while "   " trims to
        // empty and deactivates it.
        viewBinding.mInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val msg = s.toString().trim()
                viewBinding.mSubmit.isActivated = !TextUtils.isEmpty(msg)
            }
        })
        //分享转发，单条转发
        viewBinding.mForwardSingle.setOnClickListener { doForwardSingleMessages() }
        //分享转发，合并转发
        viewBinding.mForwardCombine.setOnClickListener { doForwardCombineMessages() }
        viewBinding.mForwardCancel.setOnClickListener { doCancleForward() }
        // Makes the box focusable again if it has lost focus. It returns false, so the touch still
        // reaches the EditText's normal handling and the panel helper.
        viewBinding.mInput.setOnTouchListener { v, event ->
            if (!viewBinding.mInput.isFocused()) {
                viewBinding.mInput.setFocusable(true)
                viewBinding.mInput.setFocusableInTouchMode(true)
            }
            false
        }
        //语音输入
        viewBinding.mShowVoiceLayout.setOnClickListener {
            scrollToBottom()
            if (viewBinding.mVoice.getVisibility() == View.VISIBLE) {
                viewBinding.mInputLayout.setVisibility(View.VISIBLE)
                viewBinding.mVoice.setVisibility(View.GONE)
                viewBinding.mShowVoice.setActivated(false)
                viewBinding.mSubmit.isActivated = !TextUtils.isEmpty(viewBinding.mInput.getText().toString().trim())
                mHelper.toKeyboardState(false)
            } else {
                viewBinding.mInputLayout.setVisibility(View.GONE)
                viewBinding.mVoice.setVisibility(View.VISIBLE)
                viewBinding.mShowVoice.setActivated(true)
                viewBinding.mSubmit.isActivated = false
                mHelper.hookSystemBackByPanelSwitcher()
            }
        }
        // Consumes every event of the gesture (it returns true even when the subclass gate
        // refuses), so the recorder button keeps receiving MOVE and UP. If beforeRecordAudio
        // returns false, the touch is swallowed and no recording starts.
        viewBinding.mVoice.setOnTouchListener { v,event ->
            if (!beforeRecordAudio()) {
                return@setOnTouchListener true
            }
            checkPermission(v, event)
            return@setOnTouchListener true
        }
    }

    /**
     * With permission granted, every event goes straight to handleVoice. Without it, only
     * ACTION_DOWN shows the explanation dialog; the MOVE and UP events of that gesture are
     * ignored.
     */
    private fun checkPermission(v: View, event: MotionEvent ) {
        if (XXPermissions.isGranted(getActivity(), Permission.RECORD_AUDIO,Permission.WRITE_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)) {
            handleVoice(v, event)
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            // Copies the DOWN event as an ACTION_CANCEL. Confirming the dialog therefore sends
            // handleVoice into its cancel branch, which marks the gesture cancelled and stops the
            // recorder rather than starting a recording from a gesture that has already ended.
            val cancelEvent = MotionEvent.obtain(event)
            cancelEvent.action = MotionEvent.ACTION_CANCEL
            MessageDialog.Builder(getActivity())
                .setMessage("社区家APP需要获取您的麦克风和文件存储权限，用于发送语音消息，拒绝则无法使用该功能")
                // 确定按钮文本
                .setConfirm(R.string.common_web_location_permission_allow)
                // 设置 null 表示不显示取消按钮
                .setCancel(R.string.common_web_location_permission_reject)
                .setCancelable(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        handleVoice(v, cancelEvent)
                    }

                    override fun onCancel(dialog: BaseDialog) {

                    }
                }).show()
        }
    }

    @Permissions(Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)
    private fun handleVoice(view: View, event: MotionEvent ) {
        // Maps the press-and-hold gesture onto the recorder: DOWN starts, MOVE pauses or resumes
        // depending on the cancel zone, UP stops, and CANCEL stops and discards.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cleared on every new press, so an earlier cancelled gesture cannot suppress this
                // recording's result.
                mVoiceCancelled = false
                RecordManager.getInstance().start()
                Log.d("devtester", "开始录音")
            }

            MotionEvent.ACTION_UP -> {
                // The flag is set before stop(), so the result callback sees whether the finger
                // was lifted inside the cancel zone. Lifting there discards the recording instead
                // of sending it.
                mVoiceCancelled = isCancelled(view, event)
                RecordManager.getInstance().stop()
                Log.d("devtester", "结束录音")
            }

            MotionEvent.ACTION_CANCEL -> {
                mVoiceCancelled = true
                RecordManager.getInstance().stop()
            }

            // Sliding into the cancel zone pauses the recording, and sliding back out resumes it.
            // The pause has no effect on mVoiceCancelled; only UP or CANCEL decides whether the
            // recording is discarded.
            MotionEvent.ACTION_MOVE -> if (isCancelled(
                    view,
                    event
                )
            ) {
                RecordManager.getInstance().pause()
                Log.d("devtester", "取消录音")
            } else {
                RecordManager.getInstance().resume()
                Log.d("devtester", "继续录音")
            }
        }
    }


    /**
     * 初始化面板
     */
    private fun initPanel() {
        // The helper is built against this fragment. Its listeners keep the emoji, voice and
        // submit button states in line with whichever input surface is showing.
        mHelper = PanelSwitchHelper.Builder(this@BaseChatFragment) //可选
            .addKeyboardStateListener(object : OnKeyboardStateListener {
                override fun onKeyboardChange(visible: Boolean, height: Int) {
                    LogUtil.d(
                        TAG, "系统键盘是否可见 : " + visible + " 高度为：" + height
                    )
                }
            }) //可选
            .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    Log.d(TAG, "输入框是否获得焦点 : $hasFocus")
                    if (hasFocus) {
                        // Scrolls when the text box gains focus, so the newest message stays
                        // visible above the keyboard.
                        scrollToBottom()
                    }
                }
            }) //可选
            .addViewClickListener(object : OnViewClickListener {
                override fun onClickBefore(view: View?) {
                    val viewId = view?.getId()
                    // Only taps on the text box, emoji button or send area scroll the list; other
                    // tapped views are just logged.
                    if (viewId != null && (viewId == R.id.mInput || viewId == R.id.mEmoji || viewId == R.id.mSubmitLayout)) {
                        scrollToBottom()
                    }
                    Log.d(TAG, "点击了View : $view")
                }
            }) //可选
            .setTriggerViewClickInterceptor(object : TriggerViewClickInterceptor {
                //返回true 来阻断 PanelViewGroup 中的点击事件处理，自行做处理
                override fun intercept(triggerId: Int): Boolean {
                    // A tap on mSubmitLayout counts as "send" only while submit is activated.
                    // Otherwise the interceptor returns false and the helper treats the tap as the
                    // trigger for the panel that mSubmitLayout is registered to.
                    if (triggerId == R.id.mSubmitLayout && viewBinding.mSubmit.isActivated()) {
                        val text = viewBinding.mInput.getText()
                        // A null Editable gives length 0 and an empty message, and both are still
                        // passed to the subclass gate.
                        val position = text?.length ?: 0
                        val msg = text?.toString() ?: ""
                        // The text is cleared only when the subclass accepts the send. The method
                        // returns true in both cases, so a rejected send still does not open the
                        // panel.
                        if (beforeSendTextMessage(text, position, msg)) {
                            sendTextMessage(text, position, msg)
                            viewBinding.mInput.setText("")
                        }
                        return true
                    }
                    return false
                }
            }) //可选
            .addPanelChangeListener(object : OnPanelChangeListener {
                override fun onKeyboard() {
                    Log.d(TAG, "唤起系统输入法")
                    // Showing the keyboard or hiding every panel turns off the emoji button's
                    // activated state.
                    viewBinding.mEmoji.isActivated = false
                }

                override fun onNone() {
                    Log.d(TAG, "隐藏所有面板")
                    viewBinding.mEmoji.isActivated = false
                }

                override fun onPanel(panel: IPanelView?) {
                    Log.d(TAG, "唤起面板 : $panel")
                    // Opening the emoji or more panel forces text mode: the input shows, the voice
                    // button is hidden, and submit reflects the current trimmed text. mInputLayout
                    // is not restored in this path.
                    if (panel is PanelView) {
                        when (panel.getId()) {
                            R.id.mPanelEmotion -> {
                                viewBinding.mEmoji.isActivated = true
                                viewBinding.mInput.visibility = View.VISIBLE
                                viewBinding.mVoice.visibility = View.INVISIBLE
                                viewBinding.mShowVoice.isActivated = false
                                viewBinding.mSubmit.isActivated = !TextUtils.isEmpty(viewBinding.mInput.getText().toString().trim())
                            }

                            R.id.mPanelMore -> {
                                viewBinding.mEmoji.isActivated = false
                                viewBinding.mInput.visibility = View.VISIBLE
                                viewBinding.mVoice.visibility = View.INVISIBLE
                                viewBinding.mShowVoice.isActivated = false
                                viewBinding.mSubmit.isActivated = !TextUtils.isEmpty(
                                    viewBinding.mInput.getText().toString().trim())
                            }
                        }
                    }
                }

                override fun onPanelSizeChange(
                    panel: IPanelView?,
                    portrait: Boolean,
                    oldWidth: Int,
                    oldHeight: Int,
                    width: Int,
                    height: Int
                ) {

                }
            }) //可选
            .addPanelHeightMeasurer {
                getTargetPanelDefaultHeight {
                    return@getTargetPanelDefaultHeight  SPManager.instance(requireContext()).getInt(Constants.SOFT_INPUT_HEIGHT, 0)
                }
                getPanelTriggerId{
                    return@getPanelTriggerId  R.id.mSubmitLayout
                }
            }
            .addPanelHeightMeasurer {
                getTargetPanelDefaultHeight {
                    return@getTargetPanelDefaultHeight  SPManager.instance(requireContext()).getInt(Constants.SOFT_INPUT_HEIGHT, 0)
                }
                getPanelTriggerId{
                    return@getPanelTriggerId  R.id.mEmoji
                }
            }
            .addContentScrollMeasurer(object : ContentScrollMeasurer {
                // Scrolls the content by the helper's default distance minus the empty space below
                // the last message. Example: a default of 800 px with 300 px unfilled scrolls 500
                // px.
                override fun getScrollDistance(defaultDistance: Int): Int {
                    //判断父布局 ScrollView 或者 RecyclerView 是否填满
                    return defaultDistance - unfilledHeight
                }

                override fun getScrollViewId(): Int {
                    return R.id.mRecyclerView
                }
            }) //可选
            .logTrack(true)
            .build()

        // Recomputes unfilledHeight after each scroll from the bottom edge of the last attached
        // child. Example: a list height of 1 200 with bottom padding 0 and the last child's bottom
        // at 700 gives 1200 − 0 − 700 − 10 = 490. Nothing changes while the list has no children.
        viewBinding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                /*判断RecyclerView子View总高是否已经填满父布局*/if (recyclerView
                        .getLayoutManager() is LinearLayoutManager
                ) {
                    val childCount = recyclerView.childCount
                    if (childCount > 0) {
                        val lastChild = recyclerView.getChildAt(
                            childCount - 1
                        )
                        val bottom = lastChild.bottom
                        unfilledHeight =
                            viewBinding.mRecyclerView.height - viewBinding.mRecyclerView.paddingBottom - bottom - 10
                    }
                }
            }
        })
        initEmojiPanel()
        initMorePanel()
        // Reads the stored user profile. Patrol accounts get no bottom bar, so they cannot type,
        // record or open the panels.
        val model = SPManager.instance(getActivity()).getModel(Constants.USERINFO, PersonDataBean::class.java)
        if(model.isPatrolAccountFlag()){
            viewBinding.mChatBottom.visibility = View.GONE
        }
    }

    private fun initEmojiPanel() {
    }

    private fun initMorePanel() {
        // Each action builds its own permission list and message, then passes a type code to
        // checkPermission; show maps that code back to a subclass hook. The video call, video and
        // audio call actions close the panel right after the check, even while the dialog is still
        // open. Photo and file leave the panel open.
        viewBinding.mPanelMore.findViewById<View>(R.id.mPhoto).setOnClickListener {
            val permissions: MutableList<String> =
                ArrayList()
            permissions.add(Permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Permission.READ_EXTERNAL_STORAGE)
            permissions.add(Permission.CAMERA)
            val tips = "社区家APP需要获取您的相机和文件存储权限，用于拍照和上传图片视频资源"
            val IMAGE = 1
            checkPermission(tips, permissions, IMAGE)
        }
        viewBinding.mPanelMore.findViewById<View>(R.id.mVideoCall).setOnClickListener {
            val permissions: MutableList<String> =
                ArrayList()
            permissions.add(Permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Permission.READ_EXTERNAL_STORAGE)
            permissions.add(Permission.CAMERA)
            permissions.add(Permission.RECORD_AUDIO)
            val tips = "社区家APP需要获取您的相机和文件存储权限，用于视频聊天"
            val VIDEO_CALL = 2
            checkPermission(tips, permissions, VIDEO_CALL)
            closePanel()
        }
        viewBinding.mPanelMore.findViewById<View>(R.id.mVideo).setOnClickListener {
            val permissions: MutableList<String> =
                ArrayList()
            permissions.add(Permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Permission.READ_EXTERNAL_STORAGE)
            permissions.add(Permission.CAMERA)
            val tips = "社区家APP需要获取您的相机和文件存储权限，用于拍照和上传图片视频资源"
            val VIDEO = 3
            checkPermission(tips, permissions, VIDEO)
            closePanel()
        }
        viewBinding.mPanelMore.findViewById<View>(R.id.mAudioCall).setOnClickListener {
            val permissions: MutableList<String> =
                ArrayList()
            permissions.add(Permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Permission.READ_EXTERNAL_STORAGE)
            permissions.add(Permission.RECORD_AUDIO)
            val tips = "社区家APP需要获取您的麦克风和文件存储权限，用于语音聊天"
            val AUDIO_CALL = 4
            checkPermission(tips, permissions, AUDIO_CALL)
            closePanel()
        }
        viewBinding.mPanelMore.findViewById<View>(R.id.mFile).setOnClickListener {
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.READ_EXTERNAL_STORAGE)
            val tips = "社区家APP需要获取您的文件存储权限，用于聊天发送文件"
            val FILE = 5
            checkPermission(tips, permissions, FILE)
        }
    }

    /**
     * Runs the action at once if every listed permission is granted. Otherwise a non-cancelable
     * dialog explains the reason, and confirming runs the same action without checking again.
     * Declining does nothing.
     */
    private fun checkPermission(tips: String, permissions: MutableList<String>, type: Int) {
        if (XXPermissions.isGranted(getActivity(), permissions)) {
            show(type)
        } else {
            MessageDialog.Builder(getActivity())
                .setMessage(tips)
                // 确定按钮文本
                .setConfirm(R.string.common_web_location_permission_allow)
                // 设置 null 表示不显示取消按钮
                .setCancel(R.string.common_web_location_permission_reject)
                .setCancelable(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        show(type)
                    }

                     override fun onCancel(dialog: BaseDialog) {

                    }
                }).show()
        }
    }

    /**
     * Type codes: 1 opens the album, 2 starts a video call, 3 opens the video action, 4 starts an
     * audio call, and 5 opens the file picker. Any other value is ignored.
     */
    fun show(type: Int) {
        if (type == 1) {
            openAlbum()
        } else if (type == 2) {
            videoCall()
        } else if (type == 3) {
            openVideo()
        } else if (type == 4) {
            audioCall()
        } else if (type == 5) {
            openFileSelect()
        }
    }


    abstract fun initVariables()
    abstract fun getAdapter(): T
    /**
     * Returning true lets the send go ahead and clears the text box. length is the Editable's
     * length, or 0 when it is null.
     */
    abstract fun beforeSendTextMessage(editable: Editable?, length: Int, msg: String): Boolean
    abstract fun sendTextMessage(editable: Editable?, length: Int, msg: String)
    /**
     * Returning false blocks recording, and the touch is still consumed.
     */
    abstract fun beforeRecordAudio(): Boolean
    /**
     * Called only for a completed, non-cancelled recording of at least MIN_DURATION with a
     * non-null file.
     */
    abstract fun sendVoiceMessage(voiceFile: File)
    abstract fun iniFragmentViews()
    abstract fun doForwardSingleMessages()
    abstract fun doForwardCombineMessages()
    abstract fun doCancleForward()
    abstract fun videoCall()
    abstract fun audioCall()
    abstract fun openVideo()
    abstract fun openAlbum()
    abstract fun openFileSelect()



    /**
     * A touch counts as cancelled if it is left or right of the view, or more than 40 px above the
     * view's top; anything below the view never cancels. Example: a view at x=100 and width 200
     * with its top at y=1500: rawX 50 cancels, while rawX 150 with rawY 1470 does not, since 1470
     * ≥ 1460.
     */
    private fun isCancelled(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return (event.rawX < location[0] || event.rawX > location[0] + view.getWidth()
                || event.rawY < location[1] - 40)
    }

    /**
     * These hide methods let a subclass remove entries from the more panel by hiding their
     * container layouts.
     */
    fun hideVideoCall() {
        viewBinding.mPanelMore.findViewById<View>(R.id.mVideoCallLayout).visibility = View.GONE
    }

    fun hideAudioCall() {
        viewBinding.mPanelMore.findViewById<View>(R.id.mAudioCallLayout).visibility = View.GONE
    }

    fun hideFileSelect() {
        viewBinding.mPanelMore.findViewById<View>(R.id.mFileLayout).visibility = View.GONE
    }

    fun hideAlbum() {
        viewBinding.mPanelMore.findViewById<View>(R.id.mPhotoLayout).visibility = View.GONE
    }

    fun closePanel() {
        // Uses the helper's back-press handling to collapse whichever panel is open.
        mHelper.hookSystemBackByPanelSwitcher()
    }

    override fun onLeftClick(view: View) {
        finish()
    }

    fun scrollToBottom() {
        // The item count is read when the delayed action runs after 200 ms, so messages added
        // during the delay are included.
        viewBinding.root.postDelayed({
            mLinearLayoutManager.scrollToPosition(mAdapter.itemCount - 1)
        }, 200)
    }
    
    override fun onDestroy() {
        // RecordManager is a singleton, so its listeners are cleared here. Otherwise it would keep
        // this fragment's callbacks and send later results into a destroyed screen.
        RecordManager.getInstance().setRecordResultListener(null)
        RecordManager.getInstance().setRecordStateListener(null)
        RecordManager.getInstance().setRecordSoundSizeListener(null)
        super.onDestroy()
    }

    /**
     * Pixels of empty space below the last visible message, used by the content scroll measurer.
     * It starts at 0 and changes only after the list scrolls, and it goes negative when the last
     * child extends past the padded bottom.
     */
    private var unfilledHeight = 0

    /** Set when the current voice gesture ends in the cancel zone or is cancelled. */
    private var mVoiceCancelled = false

}
