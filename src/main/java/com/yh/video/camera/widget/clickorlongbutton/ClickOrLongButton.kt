/*
 * Turns touches into capture and recording events through three states: IDLE, PRESS (finger down,
 * waiting for the long-press timeout) and RECORDING. A delayed runnable on the main handler turns
 * a press into a recording, or reports an error when only capture is allowed. Lifting the finger
 * before it fires counts as a click. While recording, a linear ValueAnimator from 0 to 1 over
 * mDuration drives the progress arc and ends the recording when it completes. endRecord compares
 * the elapsed time with mMinDuration to choose between the short and the normal end callback.
 */
package com.yh.video.camera.widget.clickorlongbutton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import com.yh.video.camera.listener.ClickOrLongListener

/**
 * 拍照/录制按钮：轻触拍照，长按录制，松开结束（最长 duration 毫秒，到时自动结束）。
 * 按钮功能 setButtonFeatures：513 只能拍照，514 只能录制，515 两者都可，516 轻触开始录制、再轻触结束。
 */
class ClickOrLongButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    companion object {
        const val BUTTON_STATE_ONLY_CAPTURE = 513
        const val BUTTON_STATE_ONLY_RECORDER = 514
        const val BUTTON_STATE_BOTH = 515
        const val BUTTON_STATE_CLICK_AND_HOLD = 516

        /**
         * STATE_PRESS lasts only from ACTION_DOWN until either the long-press timeout or the
         * finger lifting.
         */
        private const val STATE_IDLE = 0
        private const val STATE_PRESS = 1
        private const val STATE_RECORDING = 2
    }

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mArcRect = RectF()
    private val mHandler = Handler(Looper.getMainLooper())
    private var mListener: ClickOrLongListener? = null
    private var mTouchable = true
    private var mButtonFeatures = BUTTON_STATE_BOTH
    private var mState = STATE_IDLE
    /**
     * Milliseconds; this is also the animator's length, so the arc is full exactly when the
     * recording must stop.
     */
    private var mDuration = 10000
    private var mMinDuration = 1500
    /**
     * Uses elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock
     * changes, so the recorded time stays correct.
     */
    private var mRecordStartTime = 0L
    private var mProgress = 0f
    private var mProgressAnimator: ValueAnimator? = null

    private val mLongPressRunnable = Runnable {
        // A press that was already lifted or cancelled has left STATE_PRESS, so a late run does
        // nothing.
        if (mState != STATE_PRESS) return@Runnable
        if (mButtonFeatures == BUTTON_STATE_ONLY_CAPTURE) {
            mState = STATE_IDLE
            mListener?.onLongClickError()
        } else {
            startRecord()
        }
    }

    fun setRecordingListener(listener: ClickOrLongListener) {
        mListener = listener
    }

    fun setTouchable(touchable: Boolean) {
        mTouchable = touchable
    }

    /** 最长录制时间，毫秒 */
    fun setDuration(duration: Int) {
        mDuration = duration
    }

    /** 最短录制时间，毫秒 */
    fun setMinDuration(minDuration: Int) {
        mMinDuration = minDuration
    }

    fun setButtonFeatures(buttonFeatures: Int) {
        mButtonFeatures = buttonFeatures
    }

    /**
     * 停止计时和进度
     */
    fun reset() {
        // Cancels a pending long press and the progress animator but leaves mState unchanged;
        // endRecord sets idle itself, and resetState does it for other callers.
        mHandler.removeCallbacks(mLongPressRunnable)
        mProgressAnimator?.cancel()
        mProgressAnimator = null
        mProgress = 0f
        invalidate()
    }

    /**
     * 回到空闲状态
     */
    fun resetState() {
        mState = STATE_IDLE
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Refusing ACTION_DOWN means the view receives no later events of that gesture either.
        if (!mTouchable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // actionDown is sent for every down, before any mode check.
                mListener?.actionDown()
                if (mButtonFeatures == BUTTON_STATE_CLICK_AND_HOLD) {
                    // Recording starts on the first tap and ends on the next one.
                    if (mState == STATE_RECORDING) {
                        endRecord()
                    } else {
                        // In tap mode recording starts on the down itself, without the long-press
                        // delay, and the stop hint follows onLongClick.
                        startRecord()
                        mListener?.onClickStopTips()
                    }
                } else if (mState == STATE_IDLE) {
                    // In the other modes a press starts only from idle; a down in any other state
                    // changes nothing.
                    mState = STATE_PRESS
                    mHandler.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Tap mode ignores lifting the finger; only the next down or the animator reaching
                // mDuration ends the recording.
                if (mButtonFeatures == BUTTON_STATE_CLICK_AND_HOLD) return true
                mHandler.removeCallbacks(mLongPressRunnable)
                when (mState) {
                    STATE_PRESS -> {
                        mState = STATE_IDLE
                        invalidate()
                        // A cancel returns to idle with no callback, and an up in record-only mode
                        // sends the ban hint instead of onClick.
                        if (event.action == MotionEvent.ACTION_UP) {
                            if (mButtonFeatures == BUTTON_STATE_ONLY_RECORDER) {
                                mListener?.onBanClickTips()
                            } else {
                                mListener?.onClick()
                            }
                        }
                    }
                    // Lifting the finger during a recording ends it.
                    STATE_RECORDING -> endRecord()
                }
            }
        }
        return true
    }

    private fun startRecord() {
        mState = STATE_RECORDING
        mRecordStartTime = SystemClock.elapsedRealtime()
        mListener?.onLongClick()
        mProgressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = mDuration.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                mProgress = it.animatedValue as Float
                invalidate()
                // The longest recording ends by itself.
                if (it.animatedFraction >= 1f && mState == STATE_RECORDING) {
                    // The state check keeps endRecord from running a second time once the
                    // recording has already ended.
                    endRecord()
                }
            }
            start()
        }
    }

    private fun endRecord() {
        // For example, with mMinDuration 1500 a release after 1200 ms gives
        // onLongClickShort(1200), and one after 1600 ms gives onLongClickEnd(1600); an automatic
        // stop comes at about mDuration.
        val time = SystemClock.elapsedRealtime() - mRecordStartTime
        mState = STATE_IDLE
        // Clears the progress as well, so the next recording's arc starts from zero.
        reset()
        if (time < mMinDuration) {
            mListener?.onLongClickShort(time)
        } else {
            mListener?.onLongClickEnd(time)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending long press and stops the animator so neither outlives the view; mState
        // keeps its value.
        reset()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 200×160 view gives size 160, an idle ring of radius 60.8 and a disc of
        // 44.8; while pressed or recording they become 80 and 32.
        val size = minOf(width, height).toFloat()
        val cx = width / 2f
        val cy = height / 2f
        val recording = mState == STATE_RECORDING
        // The outer ring grows and the inner disc shrinks while pressed or recording.
        val outer = if (mState == STATE_IDLE) size * 0.38f else size * 0.5f
        val inner = if (mState == STATE_IDLE) size * 0.28f else size * 0.2f
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.parseColor("#EEEEEE")
        canvas.drawCircle(cx, cy, outer, mPaint)
        mPaint.color = Color.WHITE
        canvas.drawCircle(cx, cy, inner, mPaint)
        if (recording && mProgress > 0) {
            val stroke = size * 0.04f
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = stroke
            mPaint.color = Color.parseColor("#1AAD19")
            // The rectangle is inset by half the stroke, so the whole stroke stays inside the
            // outer circle.
            mArcRect.set(cx - outer + stroke / 2, cy - outer + stroke / 2, cx + outer - stroke / 2, cy + outer - stroke / 2)
            // The arc starts at the top and sweeps clockwise; progress 0.25 draws a quarter
            // circle.
            canvas.drawArc(mArcRect, -90f, 360f * mProgress, false, mPaint)
        }
    }
}
