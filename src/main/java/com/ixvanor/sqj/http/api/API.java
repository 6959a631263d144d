/*
 * Holds the relative endpoint paths that request classes return from getApi, grouped by feature:
 * login, resident registration, the user's own profile and security, feedback and reports, home
 * content and notices, friends and chat, groups, chat rooms, uploads and push binding. Each
 * constant is a compile-time String, so Java copies its value into every class that reads it;
 * after a change here, those classes must be rebuilt too. No path starts or ends with a slash.
 */
package com.ixvanor.sqj.http.api;

/**
 * 接口地址（相对 server_url）
 */
public final class API {

    // 登录
    public static final String LOGIN = "user/login";
    /**
     * A deeper path under user/login, so it reaches a different endpoint from LOGIN.
     */
    public static final String LOGIN_VALIDATE_PHONE = "user/login/phone/validate";

    // 居住登记
    public static final String RESIDENT_PROVINCE = "resident/province";
    public static final String RESIDENT_CITY = "resident/city";
    public static final String RESIDENT_STREET = "resident/street";
    public static final String RESIDENT_COMMUNITY = "resident/community";
    /**
     * Differs from RESIDENT_COMMUNITY only by the /list suffix, and each maps to its own endpoint.
     */
    public static final String RESIDENT_COMMUNITY_LIST = "resident/community/list";
    public static final String RESIDENT_REGION_LIST = "resident/region/list";
    public static final String RESIDENT_SUBMIT_NEW = "resident/submit/new";
    public static final String RESIDENT_INIT = "resident/init";

    // 我的
    public static final String ME_PERSON_INIT = "me/person/init";
    /**
     * The edit paths sit under me/person/edit/, with one segment per profile field; this one ends
     * in birthday.
     */
    public static final String ME_PERSON_EDIT_BIR = "me/person/edit/birthday";
    public static final String ME_PERSON_EDIT_HEAD = "me/person/edit/head";
    public static final String ME_PERSON_EDIT_INTRODUCE = "me/person/edit/introduce";
    public static final String ME_PERSON_EDIT_NATION = "me/person/edit/nation";
    public static final String ME_PERSON_EDIT_NICKNAME = "me/person/edit/nickname";
    public static final String ME_PERSON_EDIT_OCCUPATION = "me/person/edit/occupation";
    public static final String ME_PERSON_EDIT_POLITICS = "me/person/edit/politics";
    public static final String ME_PERSON_EDIT_SEX = "me/person/edit/sex";
    /**
     * The query paths for nation, politics and sex drop the edit segment, so me/person/nation and
     * me/person/edit/nation are different endpoints.
     */
    public static final String ME_PERSON_QRY_NATION = "me/person/nation";
    public static final String ME_PERSON_QRY_POLITICS = "me/person/politics";
    public static final String ME_PERSON_QRY_SEX = "me/person/sex";
    /**
     * Real-name init and submit sit one level deeper, under me/person/realname/.
     */
    public static final String ME_PERSON_REALNAME_INIT = "me/person/realname/init";
    public static final String ME_PERSON_REALNAME_SUBMIT = "me/person/realname/submit";
    public static final String ME_FAMILY_INIT = "me/family/init";
    /**
     * Security paths come in code/submit pairs under me/security/. This first pair uses phone/code
     * and phone/submit, and the password and logout pairs follow the same pattern.
     */
    public static final String ME_SECURITY_CODE = "me/security/phone/code";
    public static final String ME_SECURITY_SUBMIT = "me/security/phone/submit";
    public static final String ME_SECURITY_PASSWORD_CODE = "me/security/password/code";
    public static final String ME_SECURITY_PASSWORD_SUBMIT = "me/security/password/submit";
    public static final String ME_SECURITY_LOGOUT_CODE = "me/security/logout/code";
    public static final String ME_SECURITY_LOGOUT_SUBMIT = "me/security/logout/submit";
    /**
     * Feedback and report paths also sit under me/, although their names carry no ME_ prefix.
     * FEEDBACK_CONTENT points at the submit path.
     */
    public static final String FEEDBACK_TYPE = "me/feedback/type";
    public static final String FEEDBACK_CONTENT = "me/feedback/submit";
    public static final String REPORT_TYPE_LIST = "me/report/type/list";
    public static final String REPORT_SUBMIT = "me/report/submit";

    // 首页
    public static final String HOME_CENTER_LIST = "home/center/list";
    public static final String HOME_CONTENT_NEW = "home/content/news";
    /**
     * Not the same endpoint as SYSTEM_NOTIES_LIST below, because this one carries the home/
     * prefix.
     */
    public static final String HOME_SYSTEM_NOTIES_LIST = "home/system/notice/list";
    /**
     * Base message-page path; the edit, task and task/read paths each extend it by one more
     * segment.
     */
    public static final String HOME_NOTICE_MESSAGEPAGE = "home/notice/message/page";
    public static final String HOME_NOTICE_MESSAGEPAGE_EDITE = "home/notice/message/page/edit";
    public static final String HOME_NOTICE_MESSAGEPAGE_TASK = "home/notice/message/page/task";
    public static final String HOME_NOTICE_MESSAGEPAGE_TASK_READ = "home/notice/message/page/task/read";
    /**
     * News columns, notices and system notices use their own top-level prefixes, outside home/.
     */
    public static final String NEWS_COLUMN = "news/column";
    public static final String NOTICE_LIST = "notice/list";
    public static final String SYSTEM_NOTIES_LIST = "system/notice/list";
    public static final String SYSTEM_NOTIES_UPDATE_STATUS = "system/notice/update/status";

    // 消息
    public static final String MSG_BLACK_LIST = "chat/black/list";
    public static final String CHAT_UPDATE_BLOCK = "chat/update/block";
    public static final String MAIL_LIST = "chat/friend/list";
    public static final String CHAT_FRIEND_DETAIL = "chat/friend/detail";
    public static final String CHAT_FRIEND_EDITE_RENAME = "chat/friend/rename";
    public static final String FRIEND_APPLY_COUNT = "chat/friend/apply/count";
    public static final String SUBMIT_FRIEND = "chat/friend/apply/submit";
    public static final String REFUSE_FRIEND = "chat/friend/apply/refuse";
    public static final String CHAT_RESIDENT_LIST = "chat/resident/list";
    public static final String CHAT_ZONE_LIST = "chat/zone/list";
    /**
     * Create and get for chat-history links, returned by CreateChatHistoryLinkApi and
     * GetSharedChatRecordByLink.
     */
    public static final String CHAT_HISTORY_LINK_CREATE = "chat/history/link/create";
    public static final String CHAT_HISTORY_LINK_GET = "chat/history/link/get";

    // 群聊
    public static final String CHAT_GROUP_CREAT = "chat/group/create";
    public static final String CHAT_GROUP_CREAT_LIST = "chat/group/create/list";
    public static final String CHAT_GROUP_JOIN_LIST = "chat/group/join/list";
    public static final String CHAT_GROUP_DETAIL = "chat/group/detail";
    public static final String CHAT_GROUP_LOGOUT = "chat/group/logout";
    public static final String CHAT_GROUP_NEVER = "chat/group/never";
    public static final String CHAT_GROUP_TRANSFER = "chat/group/transfer";
    public static final String CHAT_GROUP_CHANGE_NICKNAME = "chat/group/nickname";
    /**
     * Adds a friend/ segment to the plain group nickname path above it.
     */
    public static final String CHAT_GROUP_CHANGE_FRIEND_NICKNAME = "chat/group/friend/nickname";
    public static final String CHAT_GROUP_FRIEND_LIST = "chat/group/friend/list";
    public static final String CHAT_GROUP_FRIEND_ADD = "chat/group/friend/add";
    public static final String CHAT_GROUP_FRIEND_DEL = "chat/group/friend/del";
    /**
     * Notice list, add and del sit under chat/group/notice/.
     */
    public static final String CHAT_GROUP_NOTICE = "chat/group/notice/list";
    public static final String CHAT_GROUP_NOTICE_ADD = "chat/group/notice/add";
    public static final String CHAT_GROUP_NOTICE_DEL = "chat/group/notice/del";

    // 聊天室
    public static final String CHAT_ROOM_DETAILS = "chat/room/details";
    public static final String CHAT_ROOM_JOIN_LIST = "chat/room/join/list";
    public static final String CHAT_ROOM_APPLY = "chat/room/apply";
    public static final String CHAT_ROOM_LOGOUT = "chat/room/logout";

    // 文件
    public static final String CHAT_IMAGE_UPLOAD = "chat/upload/image";
    public static final String CHAT_FILE_UPLOAD = "chat/upload/file";
    public static final String CHAT_VOICE_FILE_UPLOAD = "chat/upload/voice";
    public static final String CHAT_VOICE_VIDEO_UPLOAD = "chat/upload/video";
    public static final String CHAT_DOWN_LOAD_ADDR = "chat/download/address";
    public static final String COMMON_FILE_UPLOAD = "common/upload/file";
    public static final String COMMON_IMAGE_UPLOAD = "common/upload/image";

    // 推送
    public static final String PUSH_TOKEN_BIND = "push/token/bind";
}
