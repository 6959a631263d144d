/*
 * Request descriptor for the street list, addressed by API.RESIDENT_STREET.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：List街道
 */
public final class StreetListDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.RESIDENT_STREET;
    }
}
