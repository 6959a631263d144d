package com.yh.emjoi.data

/**
 * One emoticon: a Unicode emoji, inserted into the text as it is.
 */
class EmoticonEntity(val content: String)
