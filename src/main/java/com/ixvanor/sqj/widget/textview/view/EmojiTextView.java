/*
 * Replaces emoji in any text set on the view with spans from QMUILinkify, and keeps the unspanned
 * input in mOriginText so subclasses can set it again.
 */
package com.ixvanor.sqj.widget.textview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixvanor.sqj.widget.textview.utils.QMUILinkify;

/**
 * 设置文本时为其中的表情添加对应的 span
 */
public class EmojiTextView extends QMUIAlphaTextView {

    /**
     * The text as last passed to setText, before any spans were added, and it may be null.
     */
    protected CharSequence mOriginText;

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, ColorStateList linkBgColor, ColorStateList linkTextColor) {
        this(context, null);
    }

    public EmojiTextView(Context context) {
        this(context, null);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mOriginText = text;
        // Null or empty text skips the span pass and reaches the superclass unchanged.
        if (!TextUtils.isEmpty(text)) {
            // Spans go onto a copy, so the caller's CharSequence is not modified.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            QMUILinkify.addEmojiLinks(getContext(), spannableStringBuilder, text, this);
            text = spannableStringBuilder;
        }
        super.setText(text, type);
    }

}
