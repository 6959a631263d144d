/*
 * Request descriptor for binding a push token; its address is API.PUSH_TOKEN_BIND.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：推送Token上传
 */
public final class PushTokenBind implements IRequestApi {

    @Override
    public String getApi() {
        return API.PUSH_TOKEN_BIND;
    }
}
