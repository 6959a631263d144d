/*
 * Serialises any object to JSON with one shared Gson instance.
 */
package com.ixvanor.sqj.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String gsonString(Object object) {
        return GSON.toJson(object);
    }
}
