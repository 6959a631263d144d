/*
 * Generic response envelope with code, message and a T payload; isRequestSucceed is true only for
 * code 200, and getData may be null, so callers check it first.
 */
package com.ixvanor.sqj.http.model;

/**
 * 统一接口数据结构：{"code":200,"message":"...","data":...}
 */
public class HttpData<T> {

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String message;
    /** 数据 */
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSucceed() {
        return code == 200;
    }
}
