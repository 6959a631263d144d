/*
 * Plain data holder of two longs and two strings, with no behavior.
 */
package com.ixvanor.sqj.bean;

public class VCommunity {

    public long addressCode;
    public String addressName;
    public String value;
    public long key;
}
