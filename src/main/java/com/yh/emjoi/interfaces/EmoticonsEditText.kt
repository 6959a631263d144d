/*
 * Contract for an edit field that manages emoticon filters and reports back-key presses.
 */
package com.yh.emjoi.interfaces

interface EmoticonsEditText {
    fun addEmoticonFilter(emoticonFilter: EmoticonFilter)

    fun removedEmoticonFilter(emoticonFilter: EmoticonFilter)

    fun setOnBackKeyClickListener(listener: OnBackKeyClickListener?)
}
