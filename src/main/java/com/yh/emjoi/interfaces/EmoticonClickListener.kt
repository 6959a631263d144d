package com.yh.emjoi.interfaces

import com.yh.emjoi.data.EmoticonEntity

/**
 * A click on an emoticon of the panel, or on its delete button (entity null, isDelete true).
 */
interface EmoticonClickListener {
    fun onEmoticonClick(entity: EmoticonEntity?, isDelete: Boolean)
}
