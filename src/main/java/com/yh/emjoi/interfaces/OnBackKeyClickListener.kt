/*
 * Single-method callback for back-key presses, registered through EmoticonsEditText.
 */
package com.yh.emjoi.interfaces

interface OnBackKeyClickListener {
    fun onBackKeyClick()
}
