/*
 * Request descriptor that submits the new password to API.ME_SECURITY_PASSWORD_SUBMIT.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * @desc :   修改密码，提交设置新的密码
 */
public final class ResetPasswordApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_SECURITY_PASSWORD_SUBMIT;
    }
}
