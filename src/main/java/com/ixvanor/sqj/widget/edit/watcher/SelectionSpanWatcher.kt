/*
 * Snaps a selection end to the nearer edge of a span of the watched class when the end lands on
 * one. The text reports moves of its Selection.SELECTION_START and SELECTION_END markers to this
 * watcher. selStart and selEnd remember the last offsets seen, so a report that does not change an
 * offset is skipped. The watcher only hears of these moves once it is set on the Spannable as a
 * span.
 */
package com.ixvanor.sqj.widget.edit.watcher

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * 光标或选区落在 span 内部时移到 span 的边界，使 span 只能整体选中或删除
 */
class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcher, NoCopySpan {
    private var selStart = 0
    private var selEnd = 0

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what === Selection.SELECTION_END && selEnd != nstart) {
            selEnd = nstart
            // Only the first matching span at the new offset is considered. A tie in distance goes
            // to spanEnd: for a span from 4 to 8 and an offset of 6, the end moves to 8.
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.run {
                val spanStart = text.getSpanStart(this)
                val spanEnd = text.getSpanEnd(this)
                // Moves to the nearer edge of the span.
                val index = if (abs(selEnd - spanEnd) > abs(selEnd - spanStart)) spanStart else spanEnd
                // The other end is left as it is, so snapping one end does not collapse an
                // existing selection.
                Selection.setSelection(text, Selection.getSelectionStart(text), index)
            }
        }
        if (what === Selection.SELECTION_START && selStart != nstart) {
            selStart = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.run {
                val spanStart = text.getSpanStart(this)
                val spanEnd = text.getSpanEnd(this)
                val index = if (abs(selStart - spanEnd) > abs(selStart - spanStart)) spanStart else spanEnd
                Selection.setSelection(text, index, Selection.getSelectionEnd(text))
            }
        }
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}
}
