/*
 * Plain data holder of fourteen public fields, seven ints and seven strings; messageStatus and
 * messageType each sit beside a matching Name string.
 */
package com.ixvanor.sqj.bean;

public class VNotes {

    public int userMessageId;
    public int appGuideId;
    public int messageStatus;
    public String appGuideTitle;
    public int refId;
    public String modifiedAt;
    public String messageStatusName;
    public String detailUrl;
    public int messageType;
    public int status;
    public String userName;
    public String appGuideContent;
    public String messageTypeName;
    public int appGuideScanNum;
}
