/*
 * Request definition returning API.RESIDENT_COMMUNITY, the same constant GetCommunityDataApi uses,
 * but without a body type.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class CommunityDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.RESIDENT_COMMUNITY;
    }


}
