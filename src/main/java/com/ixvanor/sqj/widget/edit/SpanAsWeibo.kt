/*
 * Sets up an EditText so that DataBindingSpan text is deleted as one unit, and builds such
 * spannables from group members. init clears the text and installs a factory that attaches a
 * SelectionSpanWatcher to each new Editable. It also routes delete key-down events to
 * KeyCodeDeleteHelper.
 */
package com.ixvanor.sqj.widget.edit

import android.text.Spannable
import android.view.KeyEvent
import android.widget.EditText
import com.ixvanor.sqj.bean.GroupMemberBean
import com.ixvanor.sqj.widget.edit.span.DataBindingSpan
import com.ixvanor.sqj.widget.edit.watcher.SelectionSpanWatcher

object SpanAsWeibo {

    fun init(editText: EditText) {
        // 替换EditText的工厂类，为每个新的Editable挂上SelectionSpanWatcher
        editText.setText(null)
        editText.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(DataBindingSpan::class)))
        //通过OnKeyListener拦截删除键去删除span
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                // Other keys, and key-up events, return false and are handled normally.
                return@setOnKeyListener false
            }
            // The helper's result decides whether the key press is consumed.
            KeyCodeDeleteHelper.onDelDown((v as EditText).text)
        }
    }

    /**
     * The member's spannedName becomes the text, and the member object itself is set as a span
     * over all of it.
     */
    fun newSpannable(user: GroupMemberBean): Spannable = SpanFactory.newSpannable(user.spannedName,user)
}
