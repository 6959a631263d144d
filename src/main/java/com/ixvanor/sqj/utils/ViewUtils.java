/*
 * Turns on anti-aliasing for a TextView's text by OR-ing the flag into its Paint, which keeps the
 * other flags set.
 */
package com.ixvanor.sqj.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * 文字抗锯齿
     */
    public static void setAntiAlias(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.ANTI_ALIAS_FLAG);
    }
}
