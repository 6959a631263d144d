/*
 * Request descriptor that asks for a password-change verification code at
 * API.ME_SECURITY_PASSWORD_CODE.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * @desc :   修改密码，发送验证码
 */
public final class ResetPasswordCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_SECURITY_PASSWORD_CODE;
    }
}
