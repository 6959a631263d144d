/*
 * Plain data holder of a boolean status, a message, a long user id and a token string.
 */
package com.ixvanor.sqj.bean;

public class UserData {

    public boolean status;
    public String message;
    public long userId;
    public String token;
}
