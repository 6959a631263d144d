/*
 * Plain data holder of two int ids, two strings and a list of strings; userAvatarUrl stays null
 * until it is assigned.
 */
package com.ixvanor.sqj.bean;

import java.util.List;

public class GroupListBean {
    /**
     * 聊天群组ID
     */
    public int chatGroupApplyId;

    /**
     * 聊天群组名称
     */
    public String chatGroupNiceName;

    /**
     * 用户头像
     */
    public List<String> userAvatarUrl;

    /**
     * 群组头像
     */
    public String avatar;

    /**
     * 群组ID
     */
    public int groupId;

}
