/*
 * Request definition whose getApi returns the API.CHAT_GROUP_LOGOUT endpoint constant.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class GroupLogoutApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.CHAT_GROUP_LOGOUT;
    }


}
