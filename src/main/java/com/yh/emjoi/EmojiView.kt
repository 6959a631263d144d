/*
 * Builds an emoticon keyboard panel by inflating one layout into this frame and wiring its paging
 * view, indicator and toolbar together. setAdapter adds a toolbar button for each page set and
 * then hands the adapter to the paging view. Page changes reported by the paging view go to the
 * indicator and select the matching toolbar button, while toolbar clicks switch the paging view's
 * current page set. All three child views are bound during init, before any listener is
 * registered.
 */
package com.yh.emjoi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.yh.emjoi.adpater.PageSetAdapter
import com.yh.emjoi.data.PageSetEntity
import com.yh.emjoi.widget.EmoticonsFuncView
import com.yh.emjoi.widget.EmoticonsIndicatorView
import com.yh.emjoi.widget.EmoticonsToolBarView

// 自定义表情键盘布局
class EmojiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsToolBarView.OnToolBarItemClickListener {
    // 操作底部键盘布局
    protected lateinit var mEmoticonsFuncView: EmoticonsFuncView

    // 底部游标图标
    protected lateinit var mEmoticonsIndicatorView: EmoticonsIndicatorView

    // 底部工具栏View
    protected lateinit var mEmoticonsToolBarView: EmoticonsToolBarView

    init {
        initView()
    }

    /**
     *  初始化界面
     */
    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as parent with attachToRoot false lets the root's layout params resolve,
        // then addView attaches it explicitly.
        val view = inflater.inflate(R.layout.view_func_emoticon, this, false)
        addView(view)

        mEmoticonsFuncView = view.findViewById(R.id.view_epv)
        mEmoticonsIndicatorView = view.findViewById(R.id.view_eiv)
        mEmoticonsToolBarView = view.findViewById(R.id.view_etv)

        mEmoticonsFuncView.setOnIndicatorListener(this)
        mEmoticonsToolBarView.setOnToolBarItemClickListener(this)
        // Fixed toolbar button that only shows a toast when tapped.
        mEmoticonsToolBarView.addFixedToolItemView(false, R.drawable.icon_add, null) {
            Toast.makeText(context, "ADD", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     *  设置适配器，工具栏
     */
    fun setAdapter(pageSetAdapter: PageSetAdapter) {

        // A null list adds no toolbar buttons, yet the adapter is still attached below.
        val pageSetEntityList: ArrayList<PageSetEntity<*>>? = pageSetAdapter.pageSetEntityList
        if (pageSetEntityList != null) {
            for (pageSetEntity in pageSetEntityList) {
                mEmoticonsToolBarView.addToolItemView(pageSetEntity)
            }
        }
        mEmoticonsFuncView.setAdapter(pageSetAdapter)
    }

    /**
     *  切换表情类别选项卡
     */
    override fun emoticonSetChanged(pageSetEntity: PageSetEntity<*>) {
        // Selects the toolbar button whose uuid matches the newly shown page set.
        mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.uuid)
    }

    override fun playTo(position: Int, pageSetEntity: PageSetEntity<*>?) {
        mEmoticonsIndicatorView.playTo(position, pageSetEntity)
    }


    override fun playBy(oldPosition: Int, newPosition: Int, pageSetEntity: PageSetEntity<*>?) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity)
    }

    /**
     *  选中表情类别
     */
    override fun onToolBarItemClick(pageSetEntity: PageSetEntity<*>?) {
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity)
    }
}
