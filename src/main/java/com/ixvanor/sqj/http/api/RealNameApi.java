/*
 * Request descriptor for the real-name screen, addressed by API.ME_PERSON_REALNAME_INIT.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

/**
 *  description ：初始化界面
 */
public final class RealNameApi implements IRequestApi {

    @Override
    public String getApi() {
        return API.ME_PERSON_REALNAME_INIT;
    }

    /**
     * Holds the user name and card number as two public strings; any field left unset stays null.
     */
    public static final class Bean{
        public String userName;
        public String cardNumber;
    }
}
