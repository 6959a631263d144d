/*
 * Supplies an Editable factory that attaches the same given NoCopySpan objects to every Editable
 * it creates, each covering the whole text.
 */
package com.ixvanor.sqj.widget.edit

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 *
 * 可编辑的粘性Span
 */
class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        return SpannableStringBuilder.valueOf(source).apply {
            spans.forEach {
                // SPAN_INCLUSIVE_INCLUSIVE makes each span grow when text is typed at either end,
                // so it keeps covering the full content.
                setSpan(it, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
