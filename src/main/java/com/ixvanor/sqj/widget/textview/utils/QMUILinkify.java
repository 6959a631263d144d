package com.ixvanor.sqj.widget.textview.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvanor.sqj.widget.textview.interf.QMUIOnSpanClickListener;
import com.ixvanor.sqj.widget.textview.view.LinkTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 为 LinkTextView 的文本添加可点击的网址、邮件和电话 span（按其 mAutoLinkMaskCompat）
 */
public final class QMUILinkify {

    /** 只认带协议或 www. 开头的网址，避免把 "a.b" 这样的文字当成链接；结尾的标点不算在内 */
    private static final Pattern QMUI_WEB_URL = Pattern.compile(
            "(?:(?:https?|ftp)://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]*[\\w\\-~/#=%&]", Pattern.CASE_INSENSITIVE);

    /** 手机号（可带 +86）和带区号的座机号 */
    private static final Pattern PHONE = Pattern.compile(
            "(?<![\\d.])(?:(?:\\+?86)?1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})(?![\\d.])");

    private static Pattern sWebUrlPattern = Patterns.WEB_URL;

    private QMUILinkify() {
    }

    public static void useQmuiWebUrlMatcher() {
        sWebUrlPattern = QMUI_WEB_URL;
    }

    /**
     * Adds the link spans to ssb, which holds text. Only a LinkTextView gets them, for the kinds in its
     * mask; the spans click through the view's QMUIOnSpanClickListener.
     */
    public static void addEmojiLinks(Context context, SpannableStringBuilder ssb, CharSequence text, TextView textView) {
        if (!(textView instanceof LinkTextView)) {
            return;
        }
        int mask = ((LinkTextView) textView).getAutoLinkMaskCompat();
        if ((mask & Linkify.WEB_URLS) != 0) {
            addLinks(ssb, text, sWebUrlPattern, "", (LinkTextView) textView);
        }
        if ((mask & Linkify.EMAIL_ADDRESSES) != 0) {
            addLinks(ssb, text, Patterns.EMAIL_ADDRESS, "mailto:", (LinkTextView) textView);
        }
        if ((mask & Linkify.PHONE_NUMBERS) != 0) {
            addLinks(ssb, text, PHONE, "tel:", (LinkTextView) textView);
        }
    }

    private static void addLinks(SpannableStringBuilder ssb, CharSequence text, Pattern pattern, String prefix,
                                 LinkTextView textView) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // A part of an earlier link (an e-mail inside a URL, digits of a URL) is not linked again.
            // A longer match that wholly holds earlier links (a domain inside an e-mail) takes their place.
            LinkSpan[] spans = ssb.getSpans(start, end, LinkSpan.class);
            if (!replacesAll(ssb, spans, start, end)) {
                continue;
            }
            for (LinkSpan span : spans) {
                ssb.removeSpan(span);
            }
            ssb.setSpan(new LinkSpan(prefix + matcher.group(), textView), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static boolean replacesAll(SpannableStringBuilder ssb, LinkSpan[] spans, int start, int end) {
        for (LinkSpan span : spans) {
            int s = ssb.getSpanStart(span);
            int e = ssb.getSpanEnd(span);
            if (s < start || e > end || e - s >= end - start) {
                return false;
            }
        }
        return true;
    }

    /**
     * A link whose colors come from its LinkTextView; pressed state is set by QMUILinkTouchMovementMethod.
     */
    public static final class LinkSpan extends ClickableSpan {

        private final String mUrl;
        private final LinkTextView mTextView;
        private boolean mPressed;

        LinkSpan(String url, LinkTextView textView) {
            mUrl = url;
            mTextView = textView;
        }

        void setPressed(boolean pressed) {
            mPressed = pressed;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof QMUIOnSpanClickListener) {
                ((QMUIOnSpanClickListener) widget).onSpanClick(mUrl);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            int[] state = mPressed ? new int[]{android.R.attr.state_pressed} : new int[]{};
            ColorStateList textColor = mTextView.getLinkTextColor();
            ds.setColor(textColor != null ? textColor.getColorForState(state, textColor.getDefaultColor()) : ds.linkColor);
            ColorStateList bgColor = mTextView.getLinkBgColor();
            ds.bgColor = bgColor != null ? bgColor.getColorForState(state, 0) : 0;
            ds.setUnderlineText(false);
        }
    }
}
