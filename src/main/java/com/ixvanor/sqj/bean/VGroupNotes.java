/*
 * Plain data holder of an int id and two strings, createdAt among them.
 */
package com.ixvanor.sqj.bean;

public class VGroupNotes {

    public int chatGroupNoticeId;
    public String chatGroupNoticeContent;
    public String createdAt;
}
