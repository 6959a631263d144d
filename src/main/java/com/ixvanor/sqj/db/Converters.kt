/*
 * Lets Room store IntArray fields as JSON text through Gson, so [1,2] is saved as "[1,2]" and read
 * back.
 */
package com.ixvanor.sqj.db

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * room数据转换器
 */
class Converters {
    // 创建Gson实例
    private val mGson = Gson()

    @TypeConverter
    fun stringToIntArray(value: String?): IntArray? {
        return mGson.fromJson(value, IntArray::class.java)
    }

    @TypeConverter
    fun intArrayToString(value: IntArray?): String {
        // A null array is saved as the text "null", which reads back as null.
        return mGson.toJson(value)
    }
}
