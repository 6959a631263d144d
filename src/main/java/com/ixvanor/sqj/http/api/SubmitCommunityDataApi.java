/*
 * Request descriptor that creates community information via API.RESIDENT_SUBMIT_NEW.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：创建小区信息
 */
public final class SubmitCommunityDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.RESIDENT_SUBMIT_NEW;
    }
}
