/*
 * Request definition whose getApi returns the API.ME_PERSON_EDIT_SEX endpoint constant.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * 修改用户性别
 */
public final class EditSexApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.ME_PERSON_EDIT_SEX;
    }


}
