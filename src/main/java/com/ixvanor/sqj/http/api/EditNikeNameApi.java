/*
 * Request definition whose getApi returns the API.ME_PERSON_EDIT_NICKNAME endpoint constant.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class EditNikeNameApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.ME_PERSON_EDIT_NICKNAME;
    }

}
