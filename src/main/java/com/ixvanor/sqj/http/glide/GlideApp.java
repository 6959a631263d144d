/*
 * Static helper that returns Glide's RequestManager for a context; the class itself cannot be
 * instantiated.
 */
package com.ixvanor.sqj.http.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口（代替注解处理器生成的 GlideApp）
 */
public final class GlideApp {

    private GlideApp() {}

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
