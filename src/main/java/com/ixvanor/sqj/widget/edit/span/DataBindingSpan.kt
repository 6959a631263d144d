/*
 * Requires implementers to expose their displayed text as a Spannable.
 */
package com.ixvanor.sqj.widget.edit.span

import android.text.Spannable

interface DataBindingSpan {
    val spannedName: Spannable
}
