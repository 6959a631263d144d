/*
 * Request definition for API.SYSTEM_NOTIES_LIST whose Bean wraps a content list of notice entries.
 */
package com.ixvanor.sqj.http.api;

import com.diskkiller.http.config.IRequestApi;

import java.util.List;

public final class NotesSysListApi implements IRequestApi {
    @Override
    public String getApi() {
        return API.SYSTEM_NOTIES_LIST;
    }

    public static final class Bean {
        /**
         * Reuses NotesListApi.Bean as the element type instead of declaring its own item class.
         */
        public List<NotesListApi.Bean> content;
    }
}
