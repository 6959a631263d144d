package com.ixvanor.sqj.bean;

/**
 * code is a string, so compare it with equals, not ==.
 */
public class VCode {
    public String message;//成功/失败啊
    public String code;//错误代码
    public boolean status;//成功/失败啊
}
