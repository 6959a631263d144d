package com.yh.video.camera.listener

/**
 * Events of ClickOrLongButton. Times are in milliseconds.
 */
interface ClickOrLongListener {
    fun actionDown()

    fun onClick()

    /** 录制结束时不足最短时长 */
    fun onLongClickShort(time: Long)

    /** 开始录制 */
    fun onLongClick()

    /** 录制结束 */
    fun onLongClickEnd(time: Long)

    /** 当前模式不能录制时长按 */
    fun onLongClickError()

    /** 点击录制模式下开始录制，提示轻触结束 */
    fun onClickStopTips()

    /** 当前模式不能拍照时轻触 */
    fun onBanClickTips()
}
