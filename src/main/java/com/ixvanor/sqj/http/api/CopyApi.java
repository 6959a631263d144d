/*
 * Request definition whose getApi returns an empty string and whose nested Bean declares no
 * fields.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class CopyApi implements IRequestApi {
    @Override
    public String getApi() {
        return "";
    }
    public static final class Bean {

    }
}
