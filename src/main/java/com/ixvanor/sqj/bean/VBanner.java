/*
 * Plain data holder of ten public fields, four ints and six strings, with no behavior; modifiedAt
 * is kept as a string.
 */
package com.ixvanor.sqj.bean;

public class VBanner {

    public int appGuideId;
    public String userName;
    public String appGuideUrl;
    public int appGuideStatus;
    public String appGuideImageUrl;
    public int status;
    public String modifiedAt;
    public String appGuideContent;
    public String appGuideTitle;
    public int appGuideScanNum;
}
