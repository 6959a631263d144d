/*
 * Request descriptor for the province list; getApi returns API.RESIDENT_PROVINCE and nothing else.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：省份
 */
public final class ProvinceDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.RESIDENT_PROVINCE;
    }
}
