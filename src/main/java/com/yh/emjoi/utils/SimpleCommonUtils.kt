/*
 * Builds a single-set emoji panel and connects it to an edit text. getCommonAdapter splits the 80
 * emoticons into pages of PAGE_SIZE. The click listener inserts the chosen emoji at the selection,
 * or sends a delete key. initEmoticonsEditText adds a filter that enlarges emoji as they enter the
 * text.
 */
package com.yh.emjoi.utils

import android.content.Context
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.widget.EditText
import com.yh.emjoi.adpater.PageSetAdapter
import com.yh.emjoi.data.EmoticonEntity
import com.yh.emjoi.data.PageSetEntity
import com.yh.emjoi.interfaces.EmoticonClickListener
import com.yh.emjoi.interfaces.EmoticonFilter
import com.yh.emjoi.interfaces.EmoticonsEditText
import com.yh.emjoi.interfaces.ImageSendListener

/**
 * The common emoji panel: the Unicode emoticons U+1F600 to U+1F64F, 20 a page.
 */
object SimpleCommonUtils {

    /**
     * 7 times 3 minus 1 gives 20: a full grid minus the delete cell.
     */
    private const val PAGE_SIZE = PageSetAdapter.COLUMNS * PageSetAdapter.ROWS - 1

    /**
     * Emoji typed or inserted into the edit text are drawn a little larger than the text.
     */
    fun initEmoticonsEditText(editText: EmoticonsEditText?) {
        editText?.addEmoticonFilter(object : EmoticonFilter {
            override fun filter(editText: EditText, text: CharSequence, start: Int, lengthBefore: Int, after: Int) {
                val editable = editText.text ?: return
                var i = start
                // The changed range runs from start to start plus after, clipped to the current
                // length in case the text is now shorter.
                val end = minOf(start + after, editable.length)
                while (i < end) {
                    // The loop steps by code point so a surrogate pair is read as one character.
                    // U+1F600, for example, takes two chars and advances i by 2.
                    val codePoint = Character.codePointAt(editable, i)
                    val count = Character.charCount(codePoint)
                    // Only symbols needing two chars, which lie outside the Basic Multilingual
                    // Plane, are enlarged. One-char symbols such as © keep their normal size.
                    if (Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() && count == 2) {
                        editable.setSpan(RelativeSizeSpan(1.2f), i, i + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    i += count
                }
            }
        })
    }

    /**
     * Inserts a clicked emoticon at the cursor; the delete button sends a delete key, so a whole
     * emoji (or mention) goes at once.
     */
    fun getCommonEmoticonClickListener(editText: EditText, imageSendListener: ImageSendListener): EmoticonClickListener {
        return object : EmoticonClickListener {
            override fun onEmoticonClick(entity: EmoticonEntity?, isDelete: Boolean) {
                if (isDelete) {
                    // A down and up pair of KEYCODE_DEL goes through the edit text's own key
                    // handling, just as a typed backspace would.
                    editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                } else if (entity != null) {
                    // A negative selection offset, which means there is no cursor, is treated as
                    // 0. Reversed ends are put in order before the replace.
                    val start = maxOf(editText.selectionStart, 0)
                    val end = maxOf(editText.selectionEnd, 0)
                    editText.text.replace(minOf(start, end), maxOf(start, end), entity.content)
                }
            }
        }
    }

    fun getCommonAdapter(context: Context, emoticonClickListener: EmoticonClickListener): PageSetAdapter {
        // Each code point becomes a one-emoji string. The first one also becomes the set's toolbar
        // label.
        val emoticons = (0x1F600..0x1F64F).map { EmoticonEntity(String(Character.toChars(it))) }
        val adapter = PageSetAdapter(emoticonClickListener)
        adapter.add(PageSetEntity(emoticons.chunked(PAGE_SIZE), emoticons[0].content))
        return adapter
    }
}
