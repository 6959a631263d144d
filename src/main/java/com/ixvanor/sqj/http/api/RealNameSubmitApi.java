/*
 * Request descriptor for submitting real-name details via API.ME_PERSON_REALNAME_SUBMIT.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：上传实名信息
 */
public final class RealNameSubmitApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_PERSON_REALNAME_SUBMIT;
    }

    /**
     * Holds the submit result; status stays false and message and code stay null until they are
     * filled.
     */
    public static final class Bean{
        public boolean status;
        public String message;
        public String code;
    }
}
