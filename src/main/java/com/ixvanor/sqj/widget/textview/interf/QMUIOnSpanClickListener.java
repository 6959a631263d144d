package com.ixvanor.sqj.widget.textview.interf;

/**
 * Told the text of a link span that was clicked ("tel:…", "mailto:…" or a web address).
 */
public interface QMUIOnSpanClickListener {
    boolean onSpanClick(String text);
}
