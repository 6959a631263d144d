/*
 * Node of a tree: each instance carries ids, names and contact strings, and children holds nested
 * ZoneResidentBean nodes, which stays null until assigned.
 */
package com.ixvanor.sqj.bean;

import java.util.List;

public class ZoneResidentBean {

    public int userPrecinctType;
    public String residentName;
    public long userPrecinctSocpeId;
    public String zoneRoomAddr;
    public long userPrecinctId;
    public int userId;
    public String name;
    public String avatar;
    public String nickName;
    public String residentPhoneNum;

    public boolean isFriend;

    public List<ZoneResidentBean> children;
}
