/*
 * Shows a full-screen popup over a root view while the recording library reports audio recording,
 * and keeps it in step with recorder callbacks. A RECORDING state builds the popup (or re-shows
 * the existing one) and sets the recording tip. PAUSE swaps in the cancel tip, and FINISH, CANCEL
 * and STOP dismiss it. Each sound-size callback maps the decibel level to one of eight volume
 * images. The popup and its two child views are created once and reused, and every tip setter does
 * nothing until that first creation has happened.
 */
package com.ixvanor.sqj

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.ixvanor.sqj.utils.LogUtil
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

class AudioRecordListener(val activity: Activity, private val mRootView: View) :
    RecordStateListener,
    RecordSoundSizeListener {
    /**
     * Null until the first RECORDING state; mStateIV and mStateTV are assigned together with it,
     * so a non-null window means both views are non-null.
     */
    private var mRecordWindow: PopupWindow? = null
    private var mStateIV: ImageView? = null
    private var mStateTV: TextView? = null
    fun initView() {
        // A window that already exists is only shown again, so the layout is inflated once per
        // listener.
        if (mRecordWindow != null) {
            showWindow()
            return
        }
        val view = View.inflate(activity, R.layout.popup_audio_wi_vo, null)
        mStateIV = view.findViewById<View>(R.id.rc_audio_state_image) as ImageView
        mStateTV = view.findViewById<View>(R.id.rc_audio_state_text) as TextView
        // MATCH_PARENT in both directions makes the popup cover the whole screen centred on
        // mRootView.
        mRecordWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showWindow()
    }

    private fun showWindow() {
        // Only reached from initView after mRecordWindow has been assigned, which keeps the !!
        // from throwing.
        mRecordWindow!!.showAtLocation(mRootView, Gravity.CENTER, 0, 0)
        mRecordWindow!!.isFocusable = true
        mRecordWindow!!.isOutsideTouchable = false
        // A non-touchable popup does not take touch events, so they pass to the window underneath.
        mRecordWindow!!.isTouchable = false
    }

    fun setRecordingTipView() {
        if (mRecordWindow != null) {
            // Resets the image to the lowest volume level and restores the recording text and
            // background after a cancel tip may have replaced them.
            mStateIV!!.visibility = View.VISIBLE
            mStateIV!!.setImageResource(R.mipmap.ic_volume_1)
            mStateTV!!.visibility = View.VISIBLE
            mStateTV!!.setText(R.string.voice_rec)
            mStateTV!!.setBackgroundResource(R.drawable.bg_voice_popup)
        }
    }

    fun setCancelTipView() {
        if (mRecordWindow != null) {
            mStateIV!!.visibility = View.VISIBLE
            mStateIV!!.setImageResource(R.mipmap.ic_volume_cancel)
            mStateTV!!.visibility = View.VISIBLE
            mStateTV!!.setText(R.string.voice_cancel)
            mStateTV!!.setBackgroundResource(R.drawable.corner_voice_style)
        }
    }

    /**
     * The window is dismissed but not cleared, so the next RECORDING state re-shows the same
     * instance.
     */
    fun destroyTipView() {
        if (mRecordWindow != null) {
            mRecordWindow!!.dismiss()
        }
    }

    override fun onStateChange(state: RecordHelper.RecordState) {
        when (state) {
            // Both steps are needed: initView only creates or shows the popup, and
            // setRecordingTipView resets its contents.
            RecordHelper.RecordState.RECORDING -> {
                initView()
                setRecordingTipView()
            }
            RecordHelper.RecordState.FINISH -> destroyTipView()
            RecordHelper.RecordState.CANCEL -> destroyTipView()
            RecordHelper.RecordState.PAUSE -> setCancelTipView()
            RecordHelper.RecordState.STOP -> destroyTipView()
            else -> {}
        }
    }

    override fun onError(error: String?) {}
    override fun onSoundSize(db: Int) {
        LogUtil.d("wangfan", "db  =  $db")
        // Sound-size callbacks that arrive before the popup's views exist are ignored.
        if (mStateIV == null) return
        // Steps of 10 dB, checked from the top: for example, 45 matches db >= 40 and shows
        // ic_volume_5, 70 or more shows ic_volume_8, and anything below 10, negatives included,
        // shows ic_volume_1.
        if (db >= 70) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_8)
        } else if (db >= 60) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_7)
        } else if (db >= 50) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_6)
        } else if (db >= 40) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_5)
        } else if (db >= 30) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_4)
        } else if (db >= 20) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_3)
        } else if (db >= 10) {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_2)
        } else {
            mStateIV!!.setImageResource(R.mipmap.ic_volume_1)
        }
    }

}
