/*
 * A ViewPager that reports page moves in terms of a PageSetAdapter's sets. On each page selection
 * it compares the sets of the previous and the new position. A move into another set reports
 * emoticonSetChanged and playTo with the page inside that set. A move within one set reports
 * playBy with the old and new pages. mCurrentPagePosition holds the previous position.
 */
package com.yh.emjoi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.yh.emjoi.adpater.PageSetAdapter
import com.yh.emjoi.data.PageSetEntity

/**
 * Pager of the emoticon pages. Tells its listener when the set changes and which page of the set shows.
 */
class EmoticonsFuncView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var mOnEmoticonsPageViewListener: OnEmoticonsPageViewListener? = null
    private var mCurrentPagePosition = 0

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                checkPageChange(position)
                // The position is updated after checkPageChange, so the check still sees the
                // previous position.
                mCurrentPagePosition = position
            }
        })
    }

    fun setOnIndicatorListener(listener: OnEmoticonsPageViewListener) {
        mOnEmoticonsPageViewListener = listener
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // A new adapter starts at position 0 and reports its first set. An adapter that is not a
        // PageSetAdapter, or one without pages, reports nothing.
        mCurrentPagePosition = 0
        val page = (adapter as? PageSetAdapter)?.findPage(0) ?: return
        mOnEmoticonsPageViewListener?.emoticonSetChanged(page.first)
        mOnEmoticonsPageViewListener?.playTo(0, page.first)
    }

    fun setCurrentPageSet(pageSetEntity: PageSetEntity<*>?) {
        val pageSetAdapter = adapter as? PageSetAdapter ?: return
        // Jumps to the set's first page; an unknown or null set goes to position 0.
        currentItem = pageSetAdapter.getPageStart(pageSetEntity)
    }

    private fun checkPageChange(position: Int) {
        val pageSetAdapter = adapter as? PageSetAdapter ?: return
        val old = pageSetAdapter.findPage(mCurrentPagePosition)
        val new = pageSetAdapter.findPage(position) ?: return
        // A null old means the previous position no longer maps to a page, which is treated as a
        // change of set.
        if (old == null || old.first !== new.first) {
            mOnEmoticonsPageViewListener?.emoticonSetChanged(new.first)
            mOnEmoticonsPageViewListener?.playTo(new.second, new.first)
        } else {
            mOnEmoticonsPageViewListener?.playBy(old.second, new.second, new.first)
        }
    }

    interface OnEmoticonsPageViewListener {
        fun emoticonSetChanged(pageSetEntity: PageSetEntity<*>)

        fun playTo(position: Int, pageSetEntity: PageSetEntity<*>?)

        fun playBy(oldPosition: Int, newPosition: Int, pageSetEntity: PageSetEntity<*>?)
    }
}
