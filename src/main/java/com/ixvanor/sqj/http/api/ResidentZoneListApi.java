/*
 * Request descriptor whose address is API.CHAT_RESIDENT_LIST; it carries no other data.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class ResidentZoneListApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.CHAT_RESIDENT_LIST;
    }

}
