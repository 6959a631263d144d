/*
 * Plain data holder of fifteen fields, fourteen strings and one int, residentStatus, which sits
 * beside residentStatusName; cardNum is a string, so any leading zeros are kept.
 */
package com.ixvanor.sqj.bean;

public class VResident {

    public String residentStatusName;
    public String userName;
    public String streetName;
    public String zoneUnitName;
    public String residentExamineContent;
    public String zoneLayerName;
    public String zoneName;
    public String zoneRoomName;
    public String zoneRegionName;
    public String provinceName;
    public String cardNum;
    public int residentStatus;

    public String zoneFloorName;
    public String cityName;
    public String areaName;
}
