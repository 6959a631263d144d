/*
 * Copies text to the system clipboard through the application context, so callers need no Context
 * of their own.
 */
package com.ixvanor.sqj.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ixvanor.sqj.app.AppApplication;

/**
 * 剪贴板
 */
public class ClipboardManagerUtils {

    public static void copyPlainText(String text) {
        ClipboardManager manager = (ClipboardManager) AppApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // A null text becomes an empty clip. If the clipboard service is unavailable, the call
            // does nothing.
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
