/*
 * Lays the pages of every added set end to end as one run of pager positions, and builds each page
 * as a grid of emoticons. The order of pageSetEntityList fixes this layout. findPage maps a pager
 * position to a set and page, getPageStart maps a set back to its first position, and getCount is
 * the sum of the page counts. Each grid has one cell per emoticon plus a final delete cell. Both
 * kinds of cell report clicks to the listener given at construction.
 */
package com.yh.emjoi.adpater

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.yh.emjoi.data.EmoticonEntity
import com.yh.emjoi.data.PageSetEntity
import com.yh.emjoi.interfaces.EmoticonClickListener

/**
 * Pages of all sets one after another; each page is a grid of emoticons ending with a delete button.
 */
class PageSetAdapter(private val listener: EmoticonClickListener) : PagerAdapter() {

    /**
     * getCount and the position maps read this list on every call, so adding a set shifts the
     * positions of all sets after it.
     */
    val pageSetEntityList: ArrayList<PageSetEntity<*>> = ArrayList()

    fun add(pageSetEntity: PageSetEntity<EmoticonEntity>) {
        pageSetEntityList.add(pageSetEntity)
    }

    /**
     * The set that holds the given pager position, and the page's index inside it.
     */
    fun findPage(position: Int): Pair<PageSetEntity<*>, Int>? {
        // Walks the sets, adding up their page counts. For example, sets of 3 and 2 pages map
        // position 4 to the second set's page 1. A position past the total gives null.
        var first = 0
        for (set in pageSetEntityList) {
            if (position < first + set.pages.size) {
                return Pair(set, position - first)
            }
            first += set.pages.size
        }
        return null
    }

    /**
     * Sets are matched by identity. An unknown or null set gives 0, the first page.
     */
    fun getPageStart(pageSetEntity: PageSetEntity<*>?): Int {
        var first = 0
        for (set in pageSetEntityList) {
            if (set === pageSetEntity) {
                return first
            }
            first += set.pages.size
        }
        return 0
    }

    override fun getCount(): Int = pageSetEntityList.sumOf { it.pages.size }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // While the list is unchanged, every position below getCount maps to a page, so the
        // non-null assertion holds for positions the pager asks for.
        val (set, page) = findPage(position)!!
        // The set's element type is unknown here, so the page is cast to a list of EmoticonEntity,
        // the type add accepts.
        @Suppress("UNCHECKED_CAST")
        val emoticons = set.pages[page] as List<EmoticonEntity>
        val grid = RecyclerView(container.context)
        grid.layoutManager = GridLayoutManager(container.context, COLUMNS)
        grid.adapter = PageAdapter(emoticons)
        container.addView(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The grid itself is the page's key object. isViewFromObject compares it by identity and
        // destroyItem removes it.
        return grid
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private inner class PageAdapter(val emoticons: List<EmoticonEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The cell after the last emoticon, at index emoticons.size, is the delete button and has
         * view type 1.
         */
        override fun getItemViewType(position: Int): Int = if (position == emoticons.size) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each cell is one third of the grid's measured height, so three rows fill the page;
            // 600 px, for example, gives 200 per cell. Before measurement the height is 0, and
            // cells wrap their content instead.
            val height = parent.measuredHeight / ROWS
            val view = if (viewType == 1) {
                FrameLayout(parent.context).apply {
                    addView(ImageView(context).apply {
                        setImageResource(com.yh.emjoi.R.drawable.emoji_delete)
                        scaleType = ImageView.ScaleType.CENTER
                    })
                    addView(TextView(context).apply {
                        gravity = Gravity.CENTER
                        textSize = 10f
                        setTextColor(Color.WHITE)
                        setText(com.yh.emjoi.R.string.emoji_delete)
                    })
                }
            } else {
                TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    textSize = 24f
                }
            }
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding goes by position, not view type. The delete cell's view is a FrameLayout, so
            // it must never reach the TextView cast below.
            if (position == emoticons.size) {
                holder.itemView.setOnClickListener { listener.onEmoticonClick(null, true) }
            } else {
                val entity = emoticons[position]
                (holder.itemView as TextView).text = entity.content
                holder.itemView.setOnClickListener { listener.onEmoticonClick(entity, false) }
            }
        }

        /**
         * The count is one more than the emoticons to make room for the delete cell. For example,
         * 20 emoticons plus the delete cell fill the 7 by 3 grid exactly.
         */
        override fun getItemCount(): Int = emoticons.size + 1
    }

    companion object {
        /**
         * SimpleCommonUtils derives its page size from these: COLUMNS times ROWS minus one,
         * leaving room for the delete cell.
         */
        const val COLUMNS = 7
        const val ROWS = 3
    }
}
