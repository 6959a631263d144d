/*
 * Request definition whose getApi returns a literal path string instead of an API constant.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * 退出
 */
public final class LogoutApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/logout";
    }


}
