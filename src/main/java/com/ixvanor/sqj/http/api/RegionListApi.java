/*
 * Request descriptor for the region list, addressed by API.RESIDENT_REGION_LIST.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;
import com.diskkiller.http.config.IRequestType;
import com.diskkiller.http.model.BodyType;

/**
 *  description ：区地址列表
 */
public final class RegionListApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return API.RESIDENT_REGION_LIST;
    }

    /**
     * Of the request classes shown, this is the only one that implements IRequestType, so it is
     * the only one that declares a JSON body.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
