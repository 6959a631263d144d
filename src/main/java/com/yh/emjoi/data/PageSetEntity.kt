package com.yh.emjoi.data

import java.util.UUID

/**
 * A set of emoticons split into pages, with the text its toolbar button shows.
 */
class PageSetEntity<T>(val pages: List<List<T>>, val iconText: String) {
    val uuid: String = UUID.randomUUID().toString()
}
