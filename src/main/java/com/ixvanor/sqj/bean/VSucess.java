/*
 * Plain data holder of a message string and a boolean status.
 */
package com.ixvanor.sqj.bean;

public class VSucess {
    public String message;

    public boolean status;
}
