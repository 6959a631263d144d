/*
 * Profile data: nickname, avatar, certification status and a read-only patrol account flag.
 */
package com.ixvanor.sqj.bean;

/**
 * 个人资料
 */
public class PersonDataBean {

    public String userNickName;
    public String userAvatarUrl;
    //实名认证状态（2-已认证）
    public int userResidentCertStatus;
    //是否巡查账号
    private boolean patrolAccountFlag;

    public boolean isPatrolAccountFlag() {
        return patrolAccountFlag;
    }
}
