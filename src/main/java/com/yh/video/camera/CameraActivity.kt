/*
 * Runs a capture screen on a CameraView where a tap on the record button takes a photo and a long
 * press records a video, then hands the chosen file back to the caller as an activity result. A
 * photo becomes a bitmap that is saved, shown full screen with cancel and confirm buttons, and on
 * confirm is compressed, added to the gallery and returned as a LocalFile with the video flag
 * false. A video goes to PreviewVideoActivity, and that result is forwarded through
 * onActivityResult with the video flag true. Settings come from CameraHelper.mCameraSpec, and the
 * flags mIsShort and mIsBreakOff carry state from the button and close handlers into onVideoTaken,
 * which clears them.
 */
package com.yh.video.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.yh.video.R
import com.yh.video.camera.bean.BitmapData
import com.yh.video.camera.bean.LocalFile
import com.yh.video.camera.listener.ClickOrLongListener
import com.yh.video.camera.listener.CompressCallBack
import com.yh.video.camera.utils.DisplayMetricsUtils
import com.yh.video.camera.utils.FileUtil
import com.yh.video.camera.utils.MediaStoreUtils
import com.yh.video.camera.widget.clickorlongbutton.ClickOrLongButton
import com.zhongjh.circularprogressview.CircularProgress
import com.zhongjh.circularprogressview.CircularProgressListener

import it.sephiroth.android.library.imagezoom.ImageViewTouch

import java.io.File

class CameraActivity : AppCompatActivity() {
    companion object {
        const val TAG = "CameraFragment"
        const val REQUEST_CODE = 4000
        /**
         * Intent extra key for the returned LocalFile, used for both photo and video results.
         */
        const val EXTRA_RESULT_SELECTION_LOCAL_FILE = "extra_result_selection_local_file"
        /**
         * Boolean extra key: false for a confirmed photo, true for a video forwarded from
         * PreviewVideoActivity.
         */
        const val VIDEO = "video"

        /**
         * The result goes to the fragment's onActivityResult with requestCode, 4000 by default;
         * the enter animation is applied on the hosting activity and is skipped when that activity
         * is null.
         */
        fun open(fragment: Fragment, requestCode: Int = REQUEST_CODE) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), CameraActivity::class.java), requestCode)
            fragment.activity?.overridePendingTransition(R.anim.activity_open_zjh, 0)
        }

        /**
         * Same as the fragment version, but the result goes to the activity's own
         * onActivityResult.
         */
        fun open(activity: Activity, requestCode: Int = REQUEST_CODE) {
            activity.startActivityForResult(Intent(activity, CameraActivity::class.java), requestCode)
            activity.overridePendingTransition(R.anim.activity_open_zjh, 0)
        }
    }

    /**
     * Child clicks are turned off while a picture is being taken, and turned on again in the
     * toBitmap callback or in onCameraError.
     */
    private lateinit var mRoot: ChildClickableFrameLayout
    private lateinit var mCameraView: CameraView
    private lateinit var mMenu: ConstraintLayout
    private lateinit var mClose: ImageView
    private lateinit var mImgPhoto: ImageViewTouch
    private lateinit var mFalsh: ImageView
    private lateinit var mSwitch: ImageView

    /** 两个按钮操作 取消或者是确认 */
    private lateinit var mCancel: CircularProgress
    private lateinit var mConfirm: CircularProgress
    private lateinit var mTip: TextView
    private lateinit var mPrePhotoLayout: View

    /** 录制button */
    private lateinit var mBtnClickOrLong: ClickOrLongButton

    /** 是否第一次 */
    private var mIsFirst = true

    /** 闪关灯模式 */
    private var mFlashModel = CameraHelper.mCameraSpec.flashModel

    /** 是否录制过短 */
    var mIsShort = false

    /** 终止录制标志位 */
    private var mIsBreakOff = false

    /** 预览Bitmap */
    var mBitmapData: BitmapData? = null

    /**
     * Creates the video file on the first recording; the same file is reused by later recordings.
     */
    private val mVideoMediaStoreCompat = CameraHelper.mCameraSpec.mVideoMediaStoreCompat
    /**
     * Saves captured bitmaps to files and resolves paths to URIs for preview and for the result.
     */
    private val mPictureMediaStoreCompat = CameraHelper.mCameraSpec.mPictureMediaStoreCompat

    /** 录制时间 */
    private var mSectionRecordTime = 0L
    /**
     * Deleted after a recording that was too short or aborted, after a confirmed photo, and after
     * a video result or a cancelled video preview.
     */
    var mVideoFile: File? = null
    /**
     * Holds the uncompressed capture; it is deleted only after the compressed copy reaches the
     * gallery.
     */
    var mPhotoFile: File? = null

    /**
     * 获取屏幕宽度
     */
    val width by lazy { DisplayMetricsUtils.getScreenWidthAndHeight(this)[0] }

    /** 两个按钮显示的动画 */
    val mAnimatorConfirm: ObjectAnimator by lazy { ObjectAnimator.ofFloat(mConfirm, "translationX", -width / 4f, 0f) }
    /**
     * Both animators start a quarter of the screen width away from their layout position, for
     * example 270 px on a 1080 px screen, and end at 0. Cancel starts to the right and confirm to
     * the left. They are lazy, so the views and width are read only after onCreate.
     */
    val mAnimatorCancel: ObjectAnimator by lazy { ObjectAnimator.ofFloat(mCancel, "translationX", width / 4f, 0f) }
    /**
     * Main-thread handler used to delay the picture after the torch is switched on, and to delay
     * the stop after a too-short long press.
     */
    private val mCameraTakePictureHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lateinit view below must be bound before initConfig and the listeners use it.
        setContentView(R.layout.activity_photo_video_camera)
        mCameraView = findViewById(R.id.cameraView)
        mClose = findViewById(R.id.imgClose)
        mFalsh = findViewById(R.id.imgFlash)
        mSwitch = findViewById(R.id.imgSwitch)
        mBtnClickOrLong = findViewById(R.id.mBtnClickOrLong)
        mRoot = findViewById(R.id.rlMain)
        mMenu = findViewById(R.id.clMenu)
        mImgPhoto = findViewById(R.id.imgPhoto)
        mPrePhotoLayout = findViewById(R.id.mPrePhotoLayout)
        mTip = findViewById(R.id.mTip)
        mCancel = findViewById(R.id.btnCancel)
        mConfirm = findViewById(R.id.btnConfirm)
        // Ties the camera to the activity lifecycle; onResume and onPause also open and close the
        // camera explicitly.
        mCameraView.setLifecycleOwner(this)
        // The order matters: the mode and flash are set first, then the button features and tip
        // text, then the listeners that rely on both.
        initConfig()
        initPvLayoutButtonFeatures()
        initListener()
    }

    private fun initListener() {
        initImgFlashListener()
        initImgSwitchListener()
        initPhotoVideoListener()
        initOperateListener()
        initCameraViewListener()
        initImgCloseListener()
    }

    /**
     * 保存、取消监听
     */
    private fun initOperateListener() {
        // Confirm and cancel share the same styling, and each has progress mode turned off.
        mConfirm.apply {
            // 设置主题颜色
            setPrimaryColor(R.color.operation_background)
            // 设置为满圆ICON
            setFullStyle(true)
            // 为各种状态设置ICON
            setFunctionImage(R.drawable.ic_baseline_done, R.drawable.avd_done_to_stop, R.drawable.avd_stop_to_done)
            // 设置进度动画完成后颜色
            setFullProgressColor(R.color.click_button_inner_circle_no_operation_interval)
            // 是否开启进度动画模式
            setProgressMode(false)
        }
        mCancel.apply {
            // 设置主题颜色
            setPrimaryColor(R.color.operation_background)
            // 设置为满圆ICON
            setFullStyle(true)
            // 为各种状态设置ICON
            setFunctionImage(R.drawable.ic_baseline_keyboard_arrow_left_24, R.drawable.avd_done_to_stop, R.drawable.avd_stop_to_done)
            // 是否开启进度动画模式
            setProgressMode(false)
            setCircularProgressListener(object : CircularProgressListener {
                override fun onStart() {
                    // do nothing
                }

                // Leaves the photo preview: the preview layer and buttons are reset, and the
                // camera that showSinglePicture closed is opened again.
                override fun onClick() {
                    hideTipTextViewAlphaAnimation()
                    // 隐藏预览
                    resetPhotoPre()
                    mCameraView.open()
                }

                override fun onStop() {
                    // do nothing

                }

                override fun onDone() {
                    // do nothing

                }
            })
        }
        mConfirm.setCircularProgressListener(object : CircularProgressListener {
            override fun onStart() {
                // do nothing

            }

            // Starts the chain compressFile → saveFile(File), which ends in finish on success.
            override fun onClick() {
                hideTipTextViewAlphaAnimation()
                saveFile()
            }

            override fun onStop() {
                // do nothing

            }

            override fun onDone() {
                // do nothing

            }
        })
    }

    private fun initImgCloseListener() {
        mClose.setOnClickListener {
            // If a recording is still running, onVideoTaken sees this flag and deletes the file
            // instead of opening the preview.
            mIsBreakOff = true
            finish()
        }
    }

    private fun initCameraViewListener() {
        mCameraView.addCameraListener(object : CameraListener() {
            override fun onVideoRecordingStart() {
                Log.d(TAG, "onVideoRecordingStart")
                super.onVideoRecordingStart()
                // Locks the record, confirm and cancel buttons for the whole recording; they are
                // unlocked in onVideoTaken or onCameraError.
                setEnabled(false)
            }

            override fun onVideoTaken(result: VideoResult) {
                Log.d(TAG, "onVideoTaken")
                super.onVideoTaken(result)
                // mIsShort comes from stopRecord(true) after a too-short press, and mIsBreakOff
                // comes from the close button; either way the recording is discarded.
                if (mIsShort || mIsBreakOff) {
                    Log.d(TAG, "onVideoTaken delete ${mVideoFile!!.path}")
                    FileUtil.deleteFile(mVideoFile)
                } else {
                    // Opens the preview for result; the outcome comes back in onActivityResult
                    // under PreviewVideoActivity.REQUEST_CODE.
                    PreviewVideoActivity.open(this@CameraActivity, result.file.path)
                    Log.d(TAG, "onVideoTaken ${result.file.path}")
                    Log.d(TAG, "onVideoTaken ${result.file.path}")
                }
                // Both flags are cleared here so the next recording starts clean.
                mIsShort = false
                mIsBreakOff = false
                // 开启按钮可点击
                setEnabled(true)
            }

            override fun onPictureTaken(result: PictureResult) {
                // 把闪光灯关闭
                if (mFlashModel == 257) {
                    // In flash model 257, takePhoto switched the torch on before shooting, so it
                    // is switched off once the picture exists.
                    mCameraView.flash = Flash.OFF
                }
                // toBitmap decodes asynchronously. A null bitmap skips the preview, but clicks are
                // still turned back on so the screen does not stay locked.
                result.toBitmap { bitmap ->
                    bitmap?.let { addCaptureData(it) }
                    // 开启点击事件
                    mRoot.setChildClickable(true)
                }
                super.onPictureTaken(result)
            }

            override fun onCameraError(exception: CameraException) {
                Log.d(TAG, "onCameraError")
                // The button set is re-enabled (after a recording) and child clicks are restored
                // (after takePhoto), whichever operation failed.
                super.onCameraError(exception)
                // 开启按钮可点击
                setEnabled(true)
                // 开启点击事件
                mRoot.setChildClickable(true)
            }
        })
    }

    private fun addCaptureData(bitmap: Bitmap) {
        // The bitmap is written to a file first; the preview and the result then work from that
        // file's path and URI, never from the bitmap.
        mPhotoFile = mPictureMediaStoreCompat.saveFileByBitmap(bitmap, true)
        val uri = mPictureMediaStoreCompat.getUri(mPhotoFile!!.path)
        Log.d(TAG, "file:${mPhotoFile!!.absolutePath}")
        val bitmapData = BitmapData(mPhotoFile!!.path, uri, bitmap.width, bitmap.height)
        // 回收bitmap，释放内存
        if (!bitmap.isRecycled) {
            // Recycling is possible here because showSinglePicture loads the image from
            // bitmapData.uri, not from this bitmap.
            bitmap.recycle()
        }
        // Only a hint to the runtime to collect garbage; it does not force a collection.
        System.gc()
        mBitmapData = bitmapData
        showSinglePicture(mBitmapData!!)
    }

    /**
     * 显示回调后的图片
     */
    private fun showSinglePicture(bitmapData: BitmapData) {
        // Swaps the live camera for the still image. Cancel undoes each step through resetPhotoPre
        // and mCameraView.open.
        mMenu.visibility = View.INVISIBLE
        // Clears any zoom or pan left over from an earlier preview.
        mImgPhoto.resetMatrix()
        mImgPhoto.visibility = View.VISIBLE
        // 载入图片
        CameraHelper.mCameraSpec.mImageEngine.loadImage(this, mImgPhoto, bitmapData.uri)
        // 关闭摄像头
        mCameraView.close()
        mPrePhotoLayout.visibility = View.VISIBLE
        hideTipTextViewAlphaAnimation()
        startShowLeftRightButtonsAnimator()
        // 隐藏拍摄按钮
        mBtnClickOrLong.visibility = View.INVISIBLE
    }

    /**
     * 设置是否可点击
     *
     * @param enabled boolean 是否点击
     */
    fun setEnabled(enabled: Boolean) {
        // Called with false when a recording starts, and with true when it ends or the camera
        // fails.
        mBtnClickOrLong.setTouchable(enabled)
        mConfirm.isEnabled = enabled
        mCancel.isEnabled = enabled
    }

    private fun initPhotoVideoListener() {
        // Maps button gestures: a tap takes a photo, a long press starts recording, a release
        // stops it, and a release before the minimum duration goes through longClickShort.
        mBtnClickOrLong.setRecordingListener(object : ClickOrLongListener {
            override fun actionDown() {
                Log.d(TAG, "按钮 actionDown")
            }

            override fun onClick() {
                // 拍照
                Log.d(TAG, "按钮 onClick")
                takePhoto()
            }

            override fun onLongClickShort(time: Long) {
                // 长按时间过短
                Log.d(TAG, "按钮 onLongClickShort")
                longClickShort(time)
            }

            override fun onLongClick() {
                // 长按拍摄
                Log.d(TAG, "按钮 onLongClick ")
                recordVideo()
                hideTipTextViewAlphaAnimation()
            }

            override fun onLongClickEnd(time: Long) {
                // 长按结束
                Log.d(TAG, "按钮 onLongClickEnd $time")
                // Keeps the held duration reported by the button on release.
                mSectionRecordTime = time
                // false means the recording is kept, so onVideoTaken opens the preview.
                stopRecord(false)
            }

            override fun onLongClickError() {
                // 长按失败
                Log.d(TAG, "按钮 onLongClickError ")
            }

            override fun onClickStopTips() {
                // Fades in the given tip text, then fades it out, using the animation in
                // showTipTextViewAlphaAnimation.
                showTipTextViewAlphaAnimation("轻触结束")
            }

            override fun onBanClickTips() {
                // do nothing
            }
        })
    }

    /**
     * 录制视频
     */
    private fun recordVideo() {
        // Nothing happens if the camera is not open, so the long press produces no recording.
        if (mCameraView.isOpened) {
            if (mVideoFile == null) {
                mVideoFile = mVideoMediaStoreCompat.createFile(1, true, "mp4")
            }
            // High definition records through takeVideo; otherwise takeVideoSnapshot records from
            // the preview stream.
            if (CameraHelper.mCameraSpec.enableVideoHighDefinition) {
                mCameraView.takeVideo(mVideoFile!!)
            } else {
                mCameraView.takeVideoSnapshot(mVideoFile!!)
            }
            // The menu stays hidden until stopRecord shows it again.
            mMenu.visibility = View.INVISIBLE
        }
    }

    /**
     * 长按时长太短
     *
     * @param time 时间
     */
    private fun longClickShort(time: Long) {
        Log.d(TAG, "longClickShort $time")
        showTipTextViewAlphaAnimation("录制时间过短")
        // Waits out the rest of the minimum duration before stopping, and marks the recording as
        // short. For example, minDuration 1500 and time 600 stop it after 900 ms, and onVideoTaken
        // then deletes it. A non-positive delay runs as soon as possible.
        mCameraTakePictureHandler.postDelayed({
            stopRecord(true)
        }, CameraHelper.mCameraSpec.minDuration - time)
    }

    /**
     * 第一次才显示的Alpha动画
     */
    fun hideTipTextViewAlphaAnimation() {
        // 第一次隐藏提示
        if (mIsFirst) {
            // The initial tip fades out only once; after mIsFirst turns false, later calls do
            // nothing.
            ObjectAnimator.ofFloat(mTip, "alpha", 1f, 0f).apply {
                duration = 500
                start()
            }
            mIsFirst = false
        }
    }

    /**
     * 显示文字的Alpha动画
     */
    fun showTipTextViewAlphaAnimation(tip: String) {
        mTip.text = tip
        // The four keyframes split 2500 ms into three equal parts of about 833 ms each: fade in,
        // hold at full opacity, fade out.
        ObjectAnimator.ofFloat(mTip, "alpha", 0f, 1f, 1f, 0f).apply {
            duration = 2500
            start()
        }
    }

    /**
     * 左右两个按钮显示的动画
     */
    fun startShowLeftRightButtonsAnimator() {
        mConfirm.visibility = View.VISIBLE
        mCancel.visibility = View.VISIBLE
        // The buttons stay unclickable until the 300 ms slide ends, so a tap during the animation
        // is ignored.
        mConfirm.isClickable = false
        mCancel.isClickable = false
        AnimatorSet().apply {
            // The lazy animators are reused, so each run starts again from the quarter-width
            // offset.
            playTogether(mAnimatorCancel, mAnimatorConfirm)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mConfirm.isClickable = true
                    mCancel.isClickable = true
                }
            })
            duration = 300
            start()
        }
    }

    private fun stopRecord(isShort: Boolean) {
        Log.d(TAG, "stopRecord")
        // The flag must be stored before stopVideo, because onVideoTaken reads it when the
        // recording finishes.
        mIsShort = isShort
        mCameraView.stopVideo()
        mMenu.visibility = View.VISIBLE
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        if (mCameraView.isOpened) {
            // 关闭点击事件，等待回调之后出现预览图片
            mRoot.setChildClickable(false)
            // In flash model 257 the torch is switched on, and the shot waits 1000 ms for it; the
            // other models shoot at once.
            if (mFlashModel == 257) {
                mCameraView.flash = Flash.TORCH
                // 开启补光后延时拍照
                mCameraTakePictureHandler.postDelayed(mCameraTakePictureRunnable, 1000)
            } else {
                mCameraTakePictureRunnable.run()
            }
        }
    }

    private val mCameraTakePictureRunnable = Runnable {
        // High definition captures through takePicture; otherwise takePictureSnapshot grabs the
        // picture from the preview.
        if (CameraHelper.mCameraSpec.enableImageHighDefinition) {
            mCameraView.takePicture()
        } else {
            mCameraView.takePictureSnapshot()
        }
    }

    /**
     * 初始化设置数据
     */
    private fun initConfig() {
        // 设置模式
        if (CameraHelper.mCameraSpec.enableImageHighDefinition) {
            // 设置为拍照
            mCameraView.mode = Mode.PICTURE
        } else if (CameraHelper.mCameraSpec.enableVideoHighDefinition) {
            // 设置为录制
            mCameraView.mode = Mode.VIDEO
        } else {
            // 都没就是默认录制了
            mCameraView.mode = Mode.VIDEO
        }
        // 闪光灯
        setFlashLamp()
        // The spec duration is multiplied by 1000, for example 10 becomes 10000, while minDuration
        // is passed unchanged; longClickShort uses minDuration directly as a millisecond delay.
        mBtnClickOrLong.setDuration(CameraHelper.mCameraSpec.duration * 1000)
        mBtnClickOrLong.setMinDuration(CameraHelper.mCameraSpec.minDuration)
    }

    /**
     * 闪光灯监听
     */
    private fun initImgFlashListener() {
        mFalsh.setOnClickListener {
            // Cycles through the values 257 → 258 → 259 and then back to 257.
            mFlashModel++
            if (mFlashModel > 259) {
                mFlashModel = 257
            }
            setFlashLamp()
        }
    }

    /**
     * 相机切换的点击监听
     */
    private fun initImgSwitchListener() {
        mSwitch.setOnClickListener {
            // Flash is applied again after switching cameras, so the new facing gets the current
            // model.
            mCameraView.toggleFacing()
            setFlashLamp()
        }
    }

    /**
     * 设置闪光灯状态
     */
    private fun setFlashLamp() {
        // 判断闪光灯状态
        when (mFlashModel) {
            // 257 maps to AUTO, 258 to TORCH and 259 to OFF, each with its icon from the spec; any
            // other value leaves both the icon and the flash unchanged.
            257 -> {
                mFalsh.setImageResource(CameraHelper.mCameraSpec.imageFlashAuto)
                mCameraView.flash = Flash.AUTO
            }
            258 -> {
                mFalsh.setImageResource(CameraHelper.mCameraSpec.imageFlashOn)
                mCameraView.flash = Flash.TORCH
            }
            259 -> {
                mFalsh.setImageResource(CameraHelper.mCameraSpec.imageFlashOff)
                mCameraView.flash = Flash.OFF
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "CameraLayout onResume")
        // Restores the button and its features when returning to the screen, for example from the
        // video preview, and then reopens the camera that onPause closed.
        mBtnClickOrLong.reset()
        initPvLayoutButtonFeatures()
        mCameraView.open()
    }

    /**
     * 初始化Button
     */
    private fun initPvLayoutButtonFeatures() {
        // Click-to-record mode takes priority; otherwise the button mode follows whether the spec
        // supports only images, only videos or both.
        if (CameraHelper.mCameraSpec.isClickRecord) {
            mBtnClickOrLong.setButtonFeatures(ClickOrLongButton.BUTTON_STATE_CLICK_AND_HOLD)
            mTip.text = resources.getString(R.string.z_multi_library_light_touch_camera)
        } else {
            if (CameraHelper.mCameraSpec.onlySupportImages()) {
                mBtnClickOrLong.setButtonFeatures(ClickOrLongButton.BUTTON_STATE_ONLY_CAPTURE)
                mTip.text = resources.getString(R.string.z_multi_library_light_touch_take)
            } else if (CameraHelper.mCameraSpec.onlySupportVideos()) {
                mBtnClickOrLong.setButtonFeatures(ClickOrLongButton.BUTTON_STATE_ONLY_RECORDER)
                mTip.text = resources.getString(R.string.z_multi_library_long_press_camera)
            } else {
                mBtnClickOrLong.setButtonFeatures(ClickOrLongButton.BUTTON_STATE_BOTH)
                mTip.text = resources.getString(R.string.z_multi_library_light_touch_take_long_press_camera)
            }
        }
    }

    /**
     * 用户拍照之后取消
     */
    fun reset() {
        // Hides the confirm and cancel buttons and restores the capture button. onActivityResult
        // uses it without touching the photo preview layer.
        mBtnClickOrLong.reset()
        mBtnClickOrLong.resetState()
        mCancel.visibility = View.GONE
        mConfirm.visibility = View.GONE
        mBtnClickOrLong.visibility = View.VISIBLE
    }

    fun resetPhotoPre() {
        // Also shows the menu and hides the photo layer; callers reopen the camera themselves.
        mMenu.visibility = View.VISIBLE
        mPrePhotoLayout.visibility = View.GONE
        reset()
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "CameraLayout onPause")
        // Releases the camera whenever the activity leaves the foreground; onResume opens it
        // again.
        mCameraView.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending callbacks so none of them touch the camera after destroy.
        mCameraViewGoneHandler.removeCallbacks(mCameraViewGoneRunnable)
        mCameraViewVisibleHandler.removeCallbacks(mCameraViewVisibleRunnable)
        mCameraTakePictureHandler.removeCallbacks(mCameraTakePictureRunnable)
        mCameraView.destroy()
    }

    private val mCameraViewGoneHandler = Handler(Looper.getMainLooper())
    private val mCameraViewGoneRunnable = Runnable { mCameraView.close() }
    private val mCameraViewVisibleHandler = Handler(Looper.getMainLooper())
    private val mCameraViewVisibleRunnable = Runnable { mCameraView.open() }

    /**
     * Shows a failure toast and returns the user to live capture.
     */
    private fun onSaveFileFailed() {
        Toast.makeText(this, "保存失败", Toast.LENGTH_LONG).show()
        resetPhotoPre()
        mCameraView.open()
    }

    private fun saveFile() {
        // 压缩图片
        compressFile()
    }

    private fun saveFile(mCompressFile: File) {
        // 作为图片返回
        val localFile = LocalFile()
        localFile.path = mCompressFile.absolutePath
        // With inJustDecodeBounds, only the image dimensions are read into outWidth and outHeight,
        // without decoding the pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(mCompressFile.absolutePath, bounds)
        localFile.width = bounds.outWidth
        localFile.height = bounds.outHeight
        localFile.size = mCompressFile.length()

        // 保存到多媒体
        if (localFile.path != null) {
            // 保存到相册
            val uri = MediaStoreUtils.displayToGallery(
                this, File(localFile.path!!),
                1, -1L,
                localFile.width,
                localFile.height,
                mPictureMediaStoreCompat.saveStrategy.directory,
                mPictureMediaStoreCompat
            )
            // The media id is taken from the URI that displayToGallery returned for the gallery
            // entry.
            localFile.id = MediaStoreUtils.getId(uri)
            localFile.mimeType = "image/jpeg"
            localFile.uri = mPictureMediaStoreCompat.getUri(localFile.path!!)

            // 都成功就删除缓存
            if (mPhotoFile != null) {
                // The raw capture and any recording file are deleted only once the gallery copy
                // has been made.
                FileUtil.deleteFile(mPhotoFile)
            }
            if (mVideoFile != null) {
                FileUtil.deleteFile(mVideoFile)
            }

            val intent = Intent()
            // LocalFile is written into the intent as the selection extra; the caller reads it
            // under EXTRA_RESULT_SELECTION_LOCAL_FILE.
            intent.putExtra(EXTRA_RESULT_SELECTION_LOCAL_FILE, localFile)
            intent.putExtra(VIDEO, false)
            setResult(RESULT_OK, intent)
            finish()

            Log.d(TAG, "captureSuccess")
        } else {
            onSaveFileFailed()
        }
    }

    /**
     * 压缩文件
     */
    private fun compressFile() {
        // Takes the path from mBitmapData, which addCaptureData set. Only a successful compression
        // continues the flow, through saveFile(file).
        val file = File(mBitmapData!!.path)
        CameraHelper.mCameraSpec.mImageCompressionInterface.compressionFile(
            this, file,
            object : CompressCallBack {
                override fun onSuccess(file: File) {
                    saveFile(file)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed video preview forwards its LocalFile with the video flag true, deletes the
        // source recording and finishes. With RESULT_OK but null data, nothing happens.
        if (resultCode == RESULT_OK && requestCode == PreviewVideoActivity.REQUEST_CODE) {
            data?.let {
                val intent = Intent()
                intent.putExtra(
                    EXTRA_RESULT_SELECTION_LOCAL_FILE,
                    it.getParcelableExtra<Parcelable>(PreviewVideoActivity.LOCAL_FILE)
                )
                intent.putExtra(VIDEO, true)
                setResult(RESULT_OK, intent)
                // 返回RESULT_OK之后，删除源文件
                FileUtil.deleteFile(mVideoFile)
                finish()
            }
        } else {
            // 取消就全部重置吧
            reset()
            FileUtil.deleteFile(mVideoFile)
        }
    }
}
