/*
 * Plain data holder of four public string fields, with no logic of its own.
 */
package com.ixvanor.sqj.bean;

public class AddressBean {

    public String areaId;
    public String areaName;
    public String areaPid;
    public String areaSort;
}
