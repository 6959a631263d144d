/*
 * A text view that turns link span clicks into typed callbacks. mAutoLinkMaskCompat holds the link
 * kinds to detect, all three by default. mLinkTextColor and mLinkBgColor hold the colors, which
 * the spans read through the getters. onSpanClick sorts the clicked text by its prefix and hands
 * the rest to the OnLinkClickListener.
 */
package com.ixvanor.sqj.widget.textview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.method.MovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import com.ixvanor.sqj.widget.textview.interf.QMUIOnSpanClickListener;

/**
 * 识别电话、邮件和网址并可点击的 TextView。链接类型取自 mAutoLinkMaskCompat，点击交给 OnLinkClickListener
 */
public class LinkTextView extends EmojiTextView implements QMUIOnSpanClickListener {

    /**
     * Web, e-mail and phone kinds together; this is also the value the constructor sets.
     */
    public static final int AUTO_LINK_MASK_REQUIRED = Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS;

    protected int mAutoLinkMaskCompat;
    protected ColorStateList mLinkBgColor;
    protected ColorStateList mLinkTextColor;
    private OnLinkClickListener mOnLinkClickListener;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAutoLinkMaskCompat = AUTO_LINK_MASK_REQUIRED;
    }

    /**
     * Sets the movement method without the focus and clicks it turns on, so the item's own clicks
     * and long clicks still reach the row.
     */
    public void setMovementMethodCompat(MovementMethod movement) {
        // The flags are read before setMovementMethod, which can change them, and restored after
        // it.
        boolean focusable = isFocusable();
        boolean clickable = isClickable();
        boolean longClickable = isLongClickable();
        setMovementMethod(movement);
        setFocusable(focusable);
        setClickable(clickable);
        setLongClickable(longClickable);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        mOnLinkClickListener = listener;
    }

    public int getAutoLinkMaskCompat() {
        return mAutoLinkMaskCompat;
    }

    public ColorStateList getLinkTextColor() {
        return mLinkTextColor;
    }

    public ColorStateList getLinkBgColor() {
        return mLinkBgColor;
    }

    @Override
    public boolean onSpanClick(String text) {
        // With no listener or null text it returns false, reporting the click as not handled.
        if (mOnLinkClickListener == null || text == null) {
            return false;
        }
        // The prefixes are stripped by length, 4 characters for "tel:" and 7 for "mailto:". For
        // example, "tel:123" gives "123".
        if (text.startsWith("tel:")) {
            mOnLinkClickListener.onTelLinkClick(text.substring(4));
        } else if (text.startsWith("mailto:")) {
            mOnLinkClickListener.onMailLinkClick(text.substring(7));
        } else {
            mOnLinkClickListener.onWebUrlLinkClick(text.contains("://") ? text : "http://" + text);
        }
        return true;
    }

    public interface OnLinkClickListener {

        void onTelLinkClick(String phoneNumber);

        void onMailLinkClick(String mailAddress);

        void onWebUrlLinkClick(String url);
    }
}
