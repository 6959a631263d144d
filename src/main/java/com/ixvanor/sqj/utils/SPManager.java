/*
 * Wraps the app's SharedPreferences file and reads and writes session values (token, login flag,
 * user id and phone) plus arbitrary keys. Objects are stored as Gson JSON strings under a key the
 * caller gives, and are rebuilt either by class or by a reflective Type. One instance is kept,
 * bound to the application context, and rebuilt if a different application context is passed.
 * Every write uses apply, so it returns before the data reaches disk.
 */
package com.ixvanor.sqj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixvanor.sqj.R;

import java.lang.reflect.Type;

/**
 * SharedPreferences 存储：登录状态、token、用户信息；对象以 Gson 序列化为 JSON 存储
 */
public class SPManager {

    private static final String SP_NAME = "sqj_sp";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PHONE = "user_phone";

    private static SPManager sInstance;

    /**
     * The application context, kept so that instance can tell whether a new one is needed.
     */
    private final Context mContext;
    private final SharedPreferences mSp;
    private final Gson mGson = new Gson();

    private SPManager(Context context) {
        mContext = context;
        mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPManager instance(Context context) {
        // The comparison is against the application context, so passing an Activity reuses the
        // existing instance instead of rebuilding it on every call.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new SPManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void setToken(String token) {
        mSp.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getToken() {
        // A missing token reads as an empty string, the same value that signOut stores.
        return mSp.getString(KEY_TOKEN, "");
    }

    public void setLogin(boolean login) {
        mSp.edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public boolean isLogin() {
        return mSp.getBoolean(KEY_LOGIN, false);
    }

    public void saveUserId(long userId) {
        mSp.edit().putLong(KEY_USER_ID, userId).apply();
    }

    public long getUserId() {
        // A missing user id reads as 0, the value that signOut writes.
        return mSp.getLong(KEY_USER_ID, 0);
    }

    public void saveUserPhone(String phone) {
        mSp.edit().putString(KEY_USER_PHONE, phone).apply();
    }

    public String getUserPhone() {
        return mSp.getString(KEY_USER_PHONE, "");
    }

    /**
     * 隐私政策地址
     */
    public String getPrivate() {
        // The server_url string resource and the page name are joined directly, with no separator
        // added in between.
        return mContext.getString(R.string.server_url) + "privacy.html";
    }

    /**
     * 用户协议地址
     */
    public String getAgreement() {
        return mContext.getString(R.string.server_url) + "agreement.html";
    }

    public void put(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public void putModel(String key, Object model) {
        // A null model writes a null string, which SharedPreferences treats as removing the key,
        // so getModel then returns null.
        mSp.edit().putString(key, model == null ? null : mGson.toJson(model)).apply();
    }

    /**
     * @return 没有存储时为 null
     */
    public <T> T getModel(String key, Class<T> clazz) {
        String json = mSp.getString(key, null);
        return json == null ? null : mGson.fromJson(json, clazz);
    }

    /**
     * This variant is for generic types such as lists, whose element type a Class object cannot
     * carry.
     */
    public <T> T getModelType(String key, Type type) {
        String json = mSp.getString(key, null);
        return json == null ? null : mGson.fromJson(json, type);
    }
}
