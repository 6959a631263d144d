/*
 * Request definition for the API.RESIDENT_COMMUNITY_LIST endpoint; implementing IRequestType lets
 * getBodyType declare that the request body is sent as JSON.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;
import com.diskkiller.http.config.IRequestType;
import com.diskkiller.http.model.BodyType;

public final class CommunityListApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return API.RESIDENT_COMMUNITY_LIST;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
