/*
 * Request descriptor whose address is API.CHAT_ZONE_LIST; it carries no other data.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class ZoneResidentListApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.CHAT_ZONE_LIST;
    }

}
