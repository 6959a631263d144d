/*
 * Handles a delete-key press by removing a whole DataBindingSpan, together with its text, when the
 * selection starts exactly at that span's end.
 */
package com.ixvanor.sqj.widget.edit

import android.text.Editable
import android.text.Selection
import android.util.Log
import com.ixvanor.sqj.widget.edit.span.DataBindingSpan

object KeyCodeDeleteHelper {
    fun onDelDown(text: Editable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        Log.d("wangfan", "$start $end")
        // A span counts only if it ends exactly at the selection start; with no such span, false
        // lets the normal delete run.
        val result = text.getSpans(start, end, DataBindingSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == start } ?: return false

        val canSkipNormalKeyEvent = start == end
        val spanStart = text.getSpanStart(result)
        val spanEnd = text.getSpanEnd(result)
        text.removeSpan(result)
        text.delete(spanStart, spanEnd)
        // With a bare cursor, true consumes the key. When a range was selected, false lets the
        // default delete still act on the selection.
        return canSkipNormalKeyEvent
    }
}
