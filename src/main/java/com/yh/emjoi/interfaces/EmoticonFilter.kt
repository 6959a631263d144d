package com.yh.emjoi.interfaces

import android.widget.EditText

/**
 * Runs on each text change of an EmoticonsEditText, over the changed range.
 */
interface EmoticonFilter {
    fun filter(editText: EditText, text: CharSequence, start: Int, lengthBefore: Int, after: Int)
}
