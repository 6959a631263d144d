/*
 * Builds a horizontal bar in which a scrolling row holds one text button per emoticon set, and
 * fixed image buttons can be placed before or after that row. Set buttons are remembered by uuid,
 * so setToolBtnSelect can shade the chosen one. A click on a set button goes to the registered
 * OnToolBarItemClickListener, while each fixed button calls its own lambda.
 */
package com.yh.emjoi.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.emjoi.data.PageSetEntity

/**
 * Bottom bar: one button per emoticon set (the selected one shaded) between the fixed buttons.
 */
class EmoticonsToolBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mItemWidth = (48 * resources.displayMetrics.density).toInt()
    private val mSetBar = LinearLayout(context)
    /**
     * Keyed by set uuid in insertion order; a repeated uuid replaces the entry, so only the newest
     * button for that uuid is shaded by setToolBtnSelect.
     */
    private val mSetViews = LinkedHashMap<String, View>()
    private var mItemClickListener: OnToolBarItemClickListener? = null

    init {
        orientation = HORIZONTAL
        val scrollView = HorizontalScrollView(context)
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.addView(mSetBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Zero width with weight 1 lets the scroll area take whatever space the fixed buttons at
        // either end leave over.
        addView(scrollView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun setOnToolBarItemClickListener(listener: OnToolBarItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * A fixed button at the right end (isRight) or left end: the word 添加 on the drawable rec.
     */
    fun addFixedToolItemView(isRight: Boolean, rec: Int, pageSetEntity: PageSetEntity<*>?, onClick: (View) -> Unit) {
        val view = FrameLayout(context)
        val image = ImageView(context)
        image.setImageResource(rec)
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        view.addView(image)
        val word = TextView(context)
        word.gravity = Gravity.CENTER
        word.textSize = 12f
        word.setTextColor(Color.parseColor("#333333"))
        word.setText(com.yh.emjoi.R.string.emoji_add)
        view.addView(word)
        view.setOnClickListener { onClick(it) }
        // Index childCount appends after the scroll area and anything already there; index 0 puts
        // the button before everything, ahead of any earlier left button.
        addView(view, if (isRight) childCount else 0, LayoutParams(mItemWidth, LayoutParams.MATCH_PARENT))
    }

    fun addToolItemView(pageSetEntity: PageSetEntity<*>) {
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.textSize = 20f
        view.text = pageSetEntity.iconText
        // The listener is read at click time, so a listener set after the buttons were added still
        // receives their clicks.
        view.setOnClickListener { mItemClickListener?.onToolBarItemClick(pageSetEntity) }
        mSetBar.addView(view, LayoutParams(mItemWidth, LayoutParams.MATCH_PARENT))
        mSetViews[pageSetEntity.uuid] = view
    }

    fun setToolBtnSelect(uuid: String) {
        // Every known set button is repainted, so a uuid that matches none clears the shading from
        // all of them.
        for ((key, view) in mSetViews) {
            view.setBackgroundColor(if (key == uuid) Color.parseColor("#E5E5E5") else Color.TRANSPARENT)
        }
    }

    interface OnToolBarItemClickListener {
        fun onToolBarItemClick(pageSetEntity: PageSetEntity<*>?)
    }
}
