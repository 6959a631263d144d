/*
 * Wraps text in a SpannableString and sets each given object as a span over its whole length.
 */
package com.ixvanor.sqj.widget.edit

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

/**
 *
 * 快速简捷方便的Span工厂
 */
object SpanFactory {
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        return SpannableString.valueOf(source).apply {
            spans.forEach {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at
                // their edges.
                setSpan(it, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
