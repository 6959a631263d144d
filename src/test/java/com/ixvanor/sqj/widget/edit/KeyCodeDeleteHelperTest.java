/*
 * Checks KeyCodeDeleteHelper.onDelDown on text with a span-marked mention. With the cursor right
 * after the mention, it returns true and removes the spanned range. With the cursor elsewhere, it
 * returns false and leaves the text unchanged.
 */
package com.ixvanor.sqj.widget.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.ixvanor.sqj.widget.edit.span.DataBindingSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting an @mention in the chat's input removes the whole mention, and only a mention ending at the cursor. */
@RunWith(RobolectricTestRunner.class)
public class KeyCodeDeleteHelperTest {

    private static final class Mention implements DataBindingSpan {
        @Override
        public Spannable getSpannedName() {
            return new SpannableString("@Li ");
        }
    }

    private static SpannableStringBuilder textWithMention() {
        SpannableStringBuilder text = new SpannableStringBuilder("hi @Li bye");
        // The span covers offsets 3 to 6, exactly the characters @Li, so a cursor at 6 sits at its
        // end.
        text.setSpan(new Mention(), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Test
    public void deleteAtTheEndOfAMentionRemovesTheWholeMention() {
        SpannableStringBuilder text = textWithMention();
        Selection.setSelection(text, 6);
        assertTrue(KeyCodeDeleteHelper.INSTANCE.onDelDown(text));
        // Only the span's three characters are removed, so both spaces around it remain and become
        // a double space.
        assertEquals("hi  bye", text.toString());
    }

    @Test
    public void deleteElsewhereLeavesTheTextToTheNormalKey() {
        SpannableStringBuilder text = textWithMention();
        // Offset 9 lies inside the trailing word, away from the span's end.
        Selection.setSelection(text, 9);
        assertFalse(KeyCodeDeleteHelper.INSTANCE.onDelDown(text));
        assertEquals("hi @Li bye", text.toString());
    }
}
