/*
 * Request descriptor that marks system messages as read via API.SYSTEM_NOTIES_UPDATE_STATUS.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：消息更新已读
 */
public final class SysNotesUpdateApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.SYSTEM_NOTIES_UPDATE_STATUS;
    }
}
