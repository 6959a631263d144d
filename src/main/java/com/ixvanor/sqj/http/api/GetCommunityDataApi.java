/*
 * Request definition for API.RESIDENT_COMMUNITY sent with a JSON body, unlike CommunityDataApi,
 * which names the same constant without implementing IRequestType.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;
import com.diskkiller.http.config.IRequestType;
import com.diskkiller.http.model.BodyType;

public final class GetCommunityDataApi implements IRequestApi, IRequestType {


    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return API.RESIDENT_COMMUNITY;
    }

}
