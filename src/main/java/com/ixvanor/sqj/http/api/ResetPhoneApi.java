/*
 * Request descriptor that submits the new phone number to API.ME_SECURITY_SUBMIT.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 * @desc :   修改手机号，提交新的手机号
 */
public final class ResetPhoneApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_SECURITY_SUBMIT;
    }
}
