/*
 * Key names under which login data, profile data and the soft keyboard height are stored.
 */
package com.ixvanor.sqj.commom;

/**
 * SharedPreferences keys.
 */
public class Constants {

    public static final String USERDATA = "user_data";//登录返回的用户数据
    public static final String USERINFO = "user_info";//个人资料
    public static final String SOFT_INPUT_HEIGHT = "soft_input_height";//软键盘高度

}
