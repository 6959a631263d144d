/*
 * Plain data holder for a friend's names, avatar, remark name and both directions of blacklisting.
 */
package com.ixvanor.sqj.bean;

/**
 * 好友详情（拉黑状态）
 */
public class FriendDetailBean {

    //对方是否把我拉黑
    public boolean isInFriendBlackList;
    //我是否把对方拉黑
    public boolean isInMyBlackList;
    public String userName;
    public String userNickName;
    public String userAvatarUrl;
    //好友备注名
    public String chatFriendNiceName;
}
