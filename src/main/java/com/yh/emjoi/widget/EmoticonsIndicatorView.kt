/*
 * Draws a row of page dots for the emoticon page set being shown. playTo and playBy store the page
 * count and the selected index, then redraw. onDraw centres the row horizontally and vertically in
 * the view.
 */
package com.yh.emjoi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.yh.emjoi.data.PageSetEntity

/**
 * One dot per page of the current set; the current page's dot is dark.
 */
class EmoticonsIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRadius = 3 * resources.displayMetrics.density
    private val mSpace = 8 * resources.displayMetrics.density
    private var mCount = 0
    private var mSelected = 0

    fun playTo(position: Int, pageSetEntity: PageSetEntity<*>?) {
        mCount = pageSetEntity?.pages?.size ?: 0
        mSelected = position
        invalidate()
    }

    fun playBy(oldPosition: Int, newPosition: Int, pageSetEntity: PageSetEntity<*>?) {
        playTo(newPosition, pageSetEntity)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A set of one page needs no dots.
        if (mCount <= 1) {
            return
        }
        // Row width in pixels is one diameter per dot plus one gap between each pair of
        // neighbours; for example, 4 pages at density 2 give 4·12 + 3·16 = 96.
        val total = mCount * mRadius * 2 + (mCount - 1) * mSpace
        // x is the first dot's centre, so the row starts half a dot after its left edge; a
        // position outside 0 until mCount leaves no dot selected.
        var x = (width - total) / 2 + mRadius
        for (i in 0 until mCount) {
            mPaint.color = if (i == mSelected) Color.parseColor("#888888") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(x, height / 2f, mRadius, mPaint)
            x += mRadius * 2 + mSpace
        }
    }
}
