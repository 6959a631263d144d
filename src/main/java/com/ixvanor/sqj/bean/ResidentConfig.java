/*
 * Int constants on an interface, so each is implicitly public static final; the levels run 2
 * through 8 in sequence, with 0 as the default and 1 unassigned.
 */
package com.ixvanor.sqj.bean;

public interface ResidentConfig {
    /**
     * 街道
     */
    int level_street = 2;
    /**
     * 小区
     */
    int level_community = 3;
    /**
     * 园区/片区
     */
    int level_quarters = 4;
    /**
     * 门店 5
     */
    int level_number = 5;
    /**
     * 单元（楼栋／号楼）6
     */
    int level_unit = 6;
    /**
     * 楼层 7
     */
    int level_floor = 7;
    /**
     * 房间 8
     */
    int level_room = 8;
    /**
     * 普通用户（默认）0
     */
    int level_normal = 0;

}
