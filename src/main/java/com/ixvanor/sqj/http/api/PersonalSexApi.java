/*
 * Request descriptor whose only job is returning API.ME_PERSON_QRY_SEX as its address.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：设置性别
 */
public final class PersonalSexApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_PERSON_QRY_SEX;
    }

}
