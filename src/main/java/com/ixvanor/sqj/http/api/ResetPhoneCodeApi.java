/*
 * Request descriptor that asks for a phone-change verification code at API.ME_SECURITY_CODE.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * @desc :   修改手机号，发送验证码
 */
public final class ResetPhoneCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_SECURITY_CODE;
    }
}
