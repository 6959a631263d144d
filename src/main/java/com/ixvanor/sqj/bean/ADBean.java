/*
 * Plain data holder with two public string fields and no behavior.
 */
package com.ixvanor.sqj.bean;

public class ADBean {

    public String appGuideImageUrl;

    public String appGuideUrl;
}
