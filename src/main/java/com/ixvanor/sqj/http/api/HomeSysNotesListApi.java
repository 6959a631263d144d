/*
 * Request definition whose getApi returns the API.HOME_SYSTEM_NOTIES_LIST endpoint constant.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class HomeSysNotesListApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.HOME_SYSTEM_NOTIES_LIST;
    }


}
