/*
 * Request definition for API.NEWS_COLUMN; its Bean pairs a column code with its display name.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

public final class NewsColumnApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.NEWS_COLUMN;
    }

    /**
     * newsColumnCode has the same name as the column field in HomeContentNewsApi news items.
     */
    public static final class Bean {
        public String newsColumnCode;
        public String newsColumnName;
    }
}
