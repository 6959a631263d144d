/*
 * Extends AppCompatEditText to serve as the emoticon library's EmoticonsEditText. Each text change
 * either reports a newly typed '@' to a NoticeListener or runs the registered EmoticonFilter
 * objects. Measuring, gravity changes and setText retry with a plain-string copy of the text when
 * the framework throws ArrayIndexOutOfBoundsException. Back-key events before the IME are
 * forwarded to an OnBackKeyClickListener. The input connection turns a one-character soft-keyboard
 * backspace into a simulated KEYCODE_DEL for the stored OnKeyListener, so key-based delete
 * handling also sees soft-keyboard deletes.
 */
package com.ixvanor.sqj.widget.edit

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.ixvanor.sqj.utils.LogUtil
import com.yh.emjoi.interfaces.EmoticonFilter
import com.yh.emjoi.interfaces.EmoticonsEditText
import com.yh.emjoi.interfaces.OnBackKeyClickListener

class YhEditText : AppCompatEditText, EmoticonsEditText {
    /**
     * Notified on every KEYCODE_BACK event, on both down and up actions; when null, nothing is
     * notified.
     */
    private var onBackKeyClickListener: OnBackKeyClickListener? = null
    // null while the super constructor sets the first text
    private val mYhFilters: MutableList<EmoticonFilter>? = mutableListOf()

    /**
     * Assigned only in the overridden setOnKeyListener, so InnerInputConnection can call the same
     * listener directly.
     */
    private var mKeyListener: View.OnKeyListener? = null
    /**
     * Receives the position of a typed '@'. When it is null, that input still skips the filters.
     */
    private var mNoticeListener: NoticeListener? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * On ArrayIndexOutOfBoundsException the text is replaced by its String form, discarding the
     * spans it carried, and the measure is retried once. A second failure propagates.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: ArrayIndexOutOfBoundsException) {
            setText(text.toString())
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Same recovery as onMeasure: rebuild the text from its String form, then retry once.
     */
    override fun setGravity(gravity: Int) {
        try {
            super.setGravity(gravity)
        } catch (e: ArrayIndexOutOfBoundsException) {
            setText(text.toString())
            super.setGravity(gravity)
        }
    }

    /**
     * On failure, a non-null text is set again as a String through the single-argument setText,
     * which calls back into this override. A null text is just dropped.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        try {
            super.setText(text, type)
        } catch (e: ArrayIndexOutOfBoundsException) {
            text?.run {
                setText(text.toString())
            }
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, after: Int) {
        super.onTextChanged(text, start, lengthBefore, after)
        //用键盘输入@得到某人
        if (!TextUtils.isEmpty(text) && after - lengthBefore == 1 && text[start] == '@') {
            LogUtil.d(
                "wangfan",
                "onTextChanged  =  $start lengthBefore=$lengthBefore after=$after"
            )
            mNoticeListener?.showNoticeUser(start)
        } else {
            // orEmpty covers the null list during super construction. Filters run in registration
            // order, and an exception from one is logged while the rest still run.
            for (filter in mYhFilters.orEmpty()) {
                try {
                    filter.filter(this, text, start, lengthBefore, after)
                } catch (e: Exception) {
                    LogUtil.d("wangfan", e.message)
                }
            }
        }
    }

    /**
     * Duplicates are allowed, so a filter added twice runs twice per change.
     */
    override fun addEmoticonFilter(emoticonFilter: EmoticonFilter) {
        mYhFilters?.add(emoticonFilter)
    }

    override fun removedEmoticonFilter(emoticonFilter: EmoticonFilter) {
        // remove drops only the first occurrence, so one copy of a filter added twice stays.
        if (mYhFilters?.contains(emoticonFilter) == true) {
            mYhFilters.remove(emoticonFilter)
        }
    }

    override fun setOnBackKeyClickListener(listener: OnBackKeyClickListener?) {
        this.onBackKeyClickListener = listener
    }

    fun setNoticeUserListener(listener: NoticeListener) {
        mNoticeListener = listener
    }

    /**
     * The index is where the '@' sits in the text.
     */
    interface NoticeListener {
        fun showNoticeUser(index: Int)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // mutable true allows the wrapped target to be replaced later.
        return InnerInputConnection(super.onCreateInputConnection(outAttrs), true)
    }

    /**
     * The listener is told before the IME sees the key, and the event still continues to normal
     * dispatch.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyClickListener?.onBackKeyClick()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    /**
     * Stores the listener as well as registering it, so a simulated delete can reach it without a
     * real key event.
     */
    override fun setOnKeyListener(l: OnKeyListener) {
        mKeyListener = l
        super.setOnKeyListener(l)
    }

    private inner class InnerInputConnection(target: InputConnection?, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {
        /**
         * Example: a backspace arriving as deleteSurroundingText(1, 0) is offered to the listener
         * as a KEYCODE_DEL down event. With the listener from SpanAsWeibo.init, a span removed at
         * a bare cursor returns true. Requests such as (2, 0) or (0, 1), or a missing listener, go
         * straight to the wrapped connection.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            val consumedByListener =
                if (beforeLength == 1 && afterLength == 0 && mKeyListener != null) {
                    //模拟按下软键盘的删除键
                    mKeyListener!!.onKey(
                        this@YhEditText, KeyEvent.KEYCODE_DEL, KeyEvent(
                            KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL
                        )
                    )
                } else {
                    false
                }
            // || short-circuits, so the wrapped deletion runs only when the listener did not
            // consume the event.
            return consumedByListener || super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

}
