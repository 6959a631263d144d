/*
 * Converts dp to pixels using the screen density.
 */
package com.ixvanor.sqj.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DPutils {

    public static int dp2px(int dp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
