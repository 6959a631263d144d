/*
 * Callback that receives an emoticon entity to send as a large image.
 */
package com.yh.emjoi.interfaces

import com.yh.emjoi.data.EmoticonEntity

interface ImageSendListener {
    fun sendBigImage(entity: EmoticonEntity)
}
