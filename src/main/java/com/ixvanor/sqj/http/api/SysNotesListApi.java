/*
 * Request descriptor for the system message list at API.SYSTEM_NOTIES_LIST.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：消息列表
 */
public final class SysNotesListApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.SYSTEM_NOTIES_LIST;
    }
}
