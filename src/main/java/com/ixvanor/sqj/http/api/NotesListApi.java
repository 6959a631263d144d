/*
 * Request definition for API.NOTICE_LIST; its Bean describes one notice entry with its read flag.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class NotesListApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.NOTICE_LIST;
    }
    /**
     * Also the element type of NotesSysListApi.Bean.content, so adding, removing or renaming a
     * field here changes the shape of both responses.
     */
    public static final class Bean {

        public String userName; //公告发布人
        public String appGuideTitle; //公告标题
        public String appGuideContent; //公告内容
        public String modifiedAt; //发布时间
        public int appGuideStatus;//公告状态
        public String detailUrl; // H5详情链接
        public int appGuideScanNum;//浏览次数
        public int appGuideId;//公告id
        public int status;//	按钮标签 0未读 1已读


    }
}
