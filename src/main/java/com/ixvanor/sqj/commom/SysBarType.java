package com.ixvanor.sqj.commom;

/**
 * Codes run 0 to 6 with no gaps; a new type needs an unused value.
 */
public class SysBarType {
    /**
     * 0原生界面，1H5界面，2第三方，3微信小程序, 4系统通知,  5 功能暂未开放 ，6 功能开发中
     */

    public static final int NATIVE = 0;//原生
    public static final int H5 = 1;//h5类型
    public static final int NATIVE_APP = 2;//三方应用类型
    public static final int NEWS = 3;//微信小程序
    public static final int NOTICE = 4;      // 系统通知 点击
    public static final int FUNCTIONS_TO_DEVELOPED = 5;//功能暂未开放
    public static final int PAGE_TO_DEVELOPED = 6;//功能开发中

}
